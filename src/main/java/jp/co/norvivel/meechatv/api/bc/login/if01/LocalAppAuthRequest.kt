/*
 * Holds login credentials plus fixed app, service and session-creation values, and flattens all
 * five into a string-keyed field map.
 */
package jp.co.norvivel.meechatv.api.bc.login.if01

data class LocalAppAuthRequest(
    /** ログインID */
    val user_name: String,
    /** パスワード */
    val user_password: String
) {
    private val app_id = "YOUR_APP_ID"
    private val service_code = "ZKP"
    private val create_session = "ON"

    /**
     * Keys are literal strings, so renaming a property does not change the key sent.
     */
    fun toFieldMap(): Map<String, String> {
        return mapOf(
            "user_name" to user_name,
            "user_password" to user_password,
            "app_id" to app_id,
            "service_code" to service_code,
            "create_session" to create_session
        )
    }
}
