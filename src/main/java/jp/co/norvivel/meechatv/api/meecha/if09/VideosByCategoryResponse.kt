/*
 * Models the category video list response as an envelope (success flag, code, message) around a
 * Data payload. The payload holds the query conditions and the list of SvodVideo items. isValid
 * accepts the response only when success is true and code is exactly 200, so a true flag with any
 * other code still counts as invalid.
 */
package jp.co.norvivel.meechatv.api.meecha.if09

import jp.co.norvivel.meechatv.data.SvodVideo

/**
 * IF-09: 動画一覧取得レスポンス
 */
data class VideosByCategoryResponse(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: Data
) {
    /** レスポンスの有効性チェック（success && code==200）*/
    fun isValid(): Boolean = success && code == 200

    data class Data(
        val conditions: Conditions,
        val videos: List<SvodVideo>
    ) {
        /**
         * Has the same fields as VideosByCategoryRequest, including page and per_page.
         */
        data class Conditions(
            val courses: List<String>,
            val category: String,
            val page: Int,
            val per_page: Int
        )
    }

    /**
     * Success carries the same Data type as the body, while each error case is a payload-free
     * singleton.
     */
    sealed class Result {
        data class Success(val data: Data) : Result()
        object InvalidParameterError : Result()
        object UnauthorizedError : Result()
        object ExpiredTokenError : Result()
        object InternalServerError : Result()
    }
}
