/*
 * Pairs a user sequence number with a uuid, also buildable from a User.
 */
package jp.co.norvivel.meechatv.app

import jp.co.norvivel.meechatv.data.User

data class AppUser(
    val userSeqNo: Int,
    val uuid: String
) {
    constructor(user: User, uuid: String) : this(user.user_seq_no, uuid)
}
