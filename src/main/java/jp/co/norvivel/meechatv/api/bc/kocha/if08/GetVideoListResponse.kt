/*
 * Models a video list reply and turns its entries into playable items; Result separates success
 * from a server error.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if08

import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.data.kochare.VideoListItem

data class GetVideoListResponse(
    val responseCode: String,
    val numOfTotalVideo: Int,
    val videoList: List<VideoListItem>
) {
    sealed class Result {
        data class Success(val videos: List<KocharePlayableItem>) : Result()
        object InternalServerError : Result()
    }

    /**
     * Maps entries one to one and keeps their order, so an empty videoList gives an empty list.
     */
    fun toKocharePlayableItems(): List<KocharePlayableItem> =
        videoList.map { it.toKocharePlayableItem() }
}
