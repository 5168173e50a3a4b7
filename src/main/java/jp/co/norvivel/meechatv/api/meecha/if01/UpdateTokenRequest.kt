/*
 * Carries a uuid and a user sequence number, which default to empty and zero.
 */
package jp.co.norvivel.meechatv.api.meecha.if01

data class UpdateTokenRequest(
    val uuid: String? = "",
    val user_seq_no: Int? = 0
)
