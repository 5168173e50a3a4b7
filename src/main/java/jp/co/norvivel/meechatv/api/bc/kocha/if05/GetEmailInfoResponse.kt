/*
 * Models the email info response, where every field except responseCode is optional, and a Result
 * holding either a non-null email, registration date and opt entries, or a server error.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if05

/**
 * メール情報取得レスポンス
 */
data class GetEmailInfoResponse(
    val responseCode: String,
    val emailAddress: String? = null,
    val registerDate: String? = null,
    val optInfo: List<OptInfoItem>? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
) {
    sealed class Result {
        data class Success(
            val emailAddress: String,
            val registerDate: String,
            val optInfo: List<OptInfoItem>
        ) : Result()
        
        object InternalServerError : Result()
    }
}
