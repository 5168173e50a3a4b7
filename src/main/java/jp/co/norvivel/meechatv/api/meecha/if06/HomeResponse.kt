package jp.co.norvivel.meechatv.api.meecha.if06

import jp.co.norvivel.meechatv.data.Home

/**
 * Home画面用APIレスポンス
 *
 * @property success リクエスト失敗の場合false
 * @property code ステータスコード
 * @property message リクエスト失敗の場合エラーメッセージ
 * @property data Home画面の情報
 *
 * @see Home
 */
data class HomeResponse(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: Home
) {
    /**
     * リクエストの結果
     */
    sealed class Result {
        data class Success(val data: Home): Result()

        /**
         * Unlike the Information and video responses, Home has no NotFound or InvalidParameter
         * case; its request sends only a course list.
         */
        object UnauthorizedError: Result()
        object ExpiredTokenError: Result()
        object InternalServerError: Result()
    }

    /**
     * レスポンスのバリデーションチェック
     */
    fun isValid() = success && code == 200
}
