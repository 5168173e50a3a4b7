/*
 * Models the response for fetching one video by ID, where the envelope wraps a single SvodVideo.
 * isValid requires both success true and code 200.
 */
package jp.co.norvivel.meechatv.api.meecha.if11

import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo

/**
 * IF-11: ID指定動画取得レスポンス
 */
data class VideoByIdResponse(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: SvodVideo
) {
    /** レスポンスの有効性チェック（success && code==200）*/
    fun isValid(): Boolean = success && code == 200

    /**
     * Success holds a PlayableItem rather than the body's SvodVideo type. Unlike the category
     * result, this result adds a NotFoundError case.
     */
    sealed class Result {
        data class Success(val data: PlayableItem) : Result()
        object InvalidParameterError : Result()
        object NotFoundError : Result()
        object UnauthorizedError : Result()
        object ExpiredTokenError : Result()
        object InternalServerError : Result()
    }
}
