/*
 * Wraps the login endpoints by sending form fields and reducing each HTTP reply to a Result value.
 * Authentication takes credentials directly. Session renewal and logout read the stored session
 * and auth keys from AppSharedPreference. Missing credentials or stored keys are sent as empty
 * strings rather than rejected before the request. Network failures thrown by the service calls
 * are not caught here and reach the caller.
 */
package jp.co.norvivel.meechatv.api.bc.login

import jp.co.norvivel.meechatv.api.bc.login.if01.LocalAppAuthRequest
import jp.co.norvivel.meechatv.api.bc.login.if01.LocalAppAuthResponse
import jp.co.norvivel.meechatv.api.bc.login.if02.UpdateSessionKeyRequest
import jp.co.norvivel.meechatv.api.bc.login.if02.UpdateSessionKeyResponse
import jp.co.norvivel.meechatv.api.bc.login.if03.LogoutRequest
import jp.co.norvivel.meechatv.api.bc.login.if03.LogoutResponse
import jp.co.norvivel.meechatv.app.AppSharedPreference

object BcLoginApi {
    private val service: BcLoginService = BcLoginService.create()

    suspend fun localAppAuth(userName: String?, userPassword: String?): LocalAppAuthResponse.Result {
        val request = LocalAppAuthRequest(userName ?: "", userPassword ?: "").toFieldMap()
        val response = service.localAppAuth(request)

        return if (response.isSuccessful && response.code() == 200) {
            // Only a body result of exactly "OK" counts as success. Even then, the session key,
            // auth id and user id must all be non-empty, or the reply is treated as a server
            // error.
            if (response.body()?.result == "OK") {
                val sessionKey = response.body()?.sessionKey()
                val authId = response.body()?.authId()
                val userId = response.body()?.userid
                if (!sessionKey.isNullOrEmpty() && !authId.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                    LocalAppAuthResponse.Result.Success(sessionKey, authId, userId)
                } else {
                    LocalAppAuthResponse.Result.InternalServerError
                }
            } else {
                // Only these two result codes are reported as LoginFailedError. Any other non-OK
                // code, or a null body, falls through to InternalServerError.
                if (response.body()?.resultcode == "AUTH0001" || response.body()?.resultcode == "AUTH1011") {
                    LocalAppAuthResponse.Result.LoginFailedError
                } else {
                    LocalAppAuthResponse.Result.InternalServerError
                }
            }
        } else {
            LocalAppAuthResponse.Result.InternalServerError
        }
    }

    suspend fun updateSessionKey(): UpdateSessionKeyResponse.Result {
        val request = UpdateSessionKeyRequest(AppSharedPreference.getSessionKey() ?: "", AppSharedPreference.getAuthKey() ?: "").toFieldMap()
        val response = service.updateSessionKey(request)

        return if (response.isSuccessful && response.code() == 200) {
            // Renewal is stricter than login: it requires both result "OK" and result code
            // "UPDATE0000". Every failure, including a rejected key, maps to InternalServerError,
            // since no separate login-failed case exists here.
            if (response.body()?.result == "OK" && response.body()?.resultcode == "UPDATE0000") {
                val sessionKey = response.body()?.sessionKey()
                val authId = response.body()?.authId()
                val userId = response.body()?.userid
                if (!sessionKey.isNullOrEmpty() && !authId.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                    UpdateSessionKeyResponse.Result.Success(sessionKey, authId, userId)
                } else {
                    UpdateSessionKeyResponse.Result.InternalServerError
                }
            } else {
                UpdateSessionKeyResponse.Result.InternalServerError
            }
        } else {
            UpdateSessionKeyResponse.Result.InternalServerError
        }
    }

    suspend fun logout(): LogoutResponse.Result {
        val request = LogoutRequest(AppSharedPreference.getSessionKey() ?: "").toFieldMap()
        // The reply is not inspected, so Success is returned whenever the call completes without
        // throwing, whatever the HTTP status.
        service.logout(request)
        return LogoutResponse.Result.Success
    }
}
