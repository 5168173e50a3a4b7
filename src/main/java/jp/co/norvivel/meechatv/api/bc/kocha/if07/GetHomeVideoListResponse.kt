/*
 * Models the home-video reply, where videos come grouped by kind, and flattens the groups into the
 * single list a Success carries.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if07

import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.data.kochare.VideoListItem

/**
 * 動画取得レスポンスのデータクラス
 */
data class GetHomeVideoListResponse(
    val responseCode: String,
    val videoKindList: List<VideoKindListItem>
) {
    /**
     * 全動画種類の動画を再生可能アイテムの一覧にまとめる
     */
    fun toKocharePlayableItems(): List<KocharePlayableItem> {
        // Keeps kind order then video order; kinds with 2 and 3 videos give 5 items.
        return videoKindList.map { it.videoList.map { video -> video.toKocharePlayableItem() } }.flatten()
    }

    /**
     * 動画種類リストの項目
     */
    data class VideoKindListItem(
        val videoKind: String,
        val videoList: List<VideoListItem>
    )

    /**
     * 送信結果のデータクラス
     */
    sealed class Result {
        data class Success(val videos: List<KocharePlayableItem>) : Result()
        /**
         * Has no fields for error detail.
         */
        object InternalServerError: Result()
    }
}
