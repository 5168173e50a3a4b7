/*
 * Turns an optional parent customer id into form fields, sending none when it is null.
 */
package jp.co.norvivel.meechatv.api.bc.kodomo.if01

data class CheckAgreementRequest(val parentCustomerId: String? = null) {
    fun toFieldMap(): Map<String, String> {
        return parentCustomerId?.let { mapOf("parentCustomerId" to it) } ?: emptyMap()
    }
}
