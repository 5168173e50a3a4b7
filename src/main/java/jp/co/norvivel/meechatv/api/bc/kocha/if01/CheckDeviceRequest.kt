/*
 * Device-check request body: the caller's device ID plus a fixed appID.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if01

data class CheckDeviceRequest(
    val deviceID: String
) {
    val appID = "kocha002"
}
