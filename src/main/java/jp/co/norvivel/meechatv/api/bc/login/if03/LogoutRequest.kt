/*
 * Holds a session ID for logout and flattens it, with a fixed app ID, into form fields.
 */
package jp.co.norvivel.meechatv.api.bc.login.if03

/**
 * ログアウト
 *
 * @property sessionid セッションID
 */
data class LogoutRequest(
    val sessionid: String
) {
    private val app_id = "YOUR_APP_ID"

    fun toFieldMap(): Map<String, String> = mapOf(
        "sessionid" to sessionid,
        "app_id" to app_id
    )
}
