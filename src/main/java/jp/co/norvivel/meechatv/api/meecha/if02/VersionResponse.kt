/*
 * Holds a version reply whose data maps string keys to Platform values.
 */
package jp.co.norvivel.meechatv.api.meecha.if02

import jp.co.norvivel.meechatv.data.Platform

data class VersionResponse (
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: Map<String, Platform>
) {
    /**
     * Valid only when success is true and code is exactly 200.
     */
    fun isValid(): Boolean = success && code == 200

    sealed class Result {
        data class Success(val data: Platform) : Result()
        object InternalServerError : Result()
    }
}
