/*
 * Models the authentication reply, whose IDs and session list may be absent, with a Result type
 * for success, bad-credential and server-error outcomes.
 */
package jp.co.norvivel.meechatv.api.bc.login.if01

data class LocalAppAuthResponse(
    val result: String,
    val loginid: String?,
    val userid: String?,
    val resultcode: String,
    val session: List<Session>?,
    val authid: String?,
) {
    data class Session(
        val secure: String,
        val name: String,
        val id: String
    )

    /**
     * Returns the ID of the first session whose secure flag equals the string "true"; null when
     * the list is missing, empty or has no such entry.
     */
    fun sessionKey(): String? = session?.firstOrNull { it.secure == "true" }?.id
    fun authId(): String? = authid

    sealed class Result {
        data class Success(
            /** BCアカウントのセッションID */
            val sessionId: String,
            /** BC認証ID */
            val authId: String,
            /** BCアカウントのユーザID */
            val userId: String
        ) : Result()

        /** ログインID、またはパスワードが誤っています */
        object LoginFailedError : Result()

        /** サーバー内部エラー */
        object InternalServerError : Result()
    }
}
