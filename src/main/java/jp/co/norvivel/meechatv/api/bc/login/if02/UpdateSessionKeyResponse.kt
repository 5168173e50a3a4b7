/*
 * Models the session key update reply, whose fields are non-null unlike the login reply, with a
 * Result type holding session, auth and user IDs or a server error.
 */
package jp.co.norvivel.meechatv.api.bc.login.if02

data class UpdateSessionKeyResponse(
    val result: String,
    val userid: String,
    val resultcode: String,
    val session: List<Session>,
    val authid: String
) {
    data class Session(
        val secure: String,
        val name: String,
        val id: String
    )

    /**
     * The list itself is non-null, so this is null only when no session has secure set to "true".
     */
    fun sessionKey(): String? = session.firstOrNull { it.secure == "true" }?.id
    fun authId(): String = authid

    sealed class Result {
        data class Success(
            /** BCアカウントのセッションID */
            val sessionId: String,
            /** BC認証ID */
            val authId: String,
            /** BCアカウントのユーザID */
            val userId: String
        ) : Result()

        /** サーバー内部エラー */
        object InternalServerError : Result()
    }
}
