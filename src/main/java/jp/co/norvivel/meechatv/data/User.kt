/*
 * Immutable value pairing a user sequence number with token fields.
 */
package jp.co.norvivel.meechatv.data

data class User(val user_seq_no: Int, val token: String, val token_type: String, val expires_in: Int)
