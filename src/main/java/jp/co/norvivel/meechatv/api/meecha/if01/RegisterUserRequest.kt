/*
 * Carries a device uuid and an OS name, which defaults to android.
 */
package jp.co.norvivel.meechatv.api.meecha.if01

data class RegisterUserRequest(
    val uuid: String,
    val os: String = "android"
)
