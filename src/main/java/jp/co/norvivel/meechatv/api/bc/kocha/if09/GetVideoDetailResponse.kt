/*
 * Models a single-video detail reply; Result separates one playable item from a server error.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if09

import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.data.kochare.VideoListItem

data class GetVideoDetailResponse(
    val responseCode: String,
    val videoInfo: VideoListItem
) {
    /**
     * Success holds a single item rather than a list.
     */
    sealed class Result {
        data class Success(val video: KocharePlayableItem) : Result()
        object InternalServerError : Result()
    }
}
