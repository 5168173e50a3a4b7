/*
 * Device-deletion reply as raw strings, with Success as the only Result.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if02

data class DeleteDeviceResponse(
    val responseCode: String,
    val result: String
) {
    sealed class Result {
        object Success : Result()
    }
}
