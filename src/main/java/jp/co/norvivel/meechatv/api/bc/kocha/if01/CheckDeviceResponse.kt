/*
 * Device-check reply holding raw code and result strings, while Result names the success,
 * device-limit and server-error outcomes.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if01

data class CheckDeviceResponse(
    val responseCode: String,
    val result: String
) {
    sealed class Result {
        object Success : Result()
        object NumberOfDeviceLimitError : Result()
        object InternalServerError : Result()
    }
}
