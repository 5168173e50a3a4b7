/*
 * Device-deletion request body: the device ID plus a fixed appID.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if02

data class DeleteDeviceRequest(
    val deviceID: String
) {
    val appID = "kocha002"
}
