/*
 * Models the information-detail API reply: success flag, status code and message around one
 * Information record, plus a sealed Result naming the outcomes a caller can map it to.
 */
package jp.co.norvivel.meechatv.api.meecha.if05

import jp.co.norvivel.meechatv.data.Information

/**
 * お知らせ詳細の返却値
 *
 * @property success リクエスト成功の場合true
 * @property code ステータスコード
 * @property data お知らせ情報
 *
 * @see jp.co.norvivel.meechatv.data.Information
 * */
data class InformationBySeqNoResponse(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: Information
) {

    /**
     * リクエストの結果
     */
    sealed class Result {
        /**
         * The only outcome that carries data; each error case is a payload-free singleton.
         */
        data class Success(val data: Information): Result()

        object NotFoundError: Result()
        object InvalidParameterError: Result()
        object UnauthorizedError: Result()
        object ExpiredTokenError: Result()
        object InternalServerError: Result()
    }

    /**
     * レスポンスのバリデーションチェック
     */
    fun isValid() = success && code == 200
}
