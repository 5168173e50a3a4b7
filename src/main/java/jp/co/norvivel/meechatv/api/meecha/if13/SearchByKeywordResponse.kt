/*
 * Holds the keyword search reply: a success flag, code and message wrapping the echoed search
 * conditions and the matching video list, plus a sealed Result for success or one of several named
 * error kinds.
 */
package jp.co.norvivel.meechatv.api.meecha.if13

import jp.co.norvivel.meechatv.data.SvodVideo

/**
 * SVODキーワード情報取得レスポンス
 *
 */
data class SearchByKeywordResponse (
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: Data
) {
    sealed class Result {
        data class Success(
            val data: Data
        ) : Result()
        object InvalidParameterError : Result()
        object NotFoundError :Result()
        object UnauthorizedError : Result()
        object ExpiredTokenError : Result()
        object InternalServerError : Result()
    }

    data class Data(
        val conditions: Conditions,
        val videos: List<SvodVideo>
    ) {
        data class Conditions(
            val keyword: String,
            val courses: List<String>,
            val page: Int,
            val per_page: Int
        )
    }

    /**
     * True only when the flag is set and the code is exactly 200; for example, success with code
     * 201 counts as invalid.
     */
    val isValid: Boolean
        get() = success && code == 200
}
