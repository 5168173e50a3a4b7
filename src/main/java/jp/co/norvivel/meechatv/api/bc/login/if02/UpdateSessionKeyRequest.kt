/*
 * Builds the session key update request: a session ID and auth ID plus a fixed app ID, flattened
 * into a field map.
 */
package jp.co.norvivel.meechatv.api.bc.login.if02

data class UpdateSessionKeyRequest(
    /** セッションID */
    val sessionid: String,
    /** 認証ID */
    val authid: String
) {
    private val app_id = "YOUR_APP_ID"

    fun toFieldMap(): Map<String, String> {
        return mapOf(
            "sessionid" to sessionid,
            "authid" to authid,
            "app_id" to app_id
        )
    }
}
