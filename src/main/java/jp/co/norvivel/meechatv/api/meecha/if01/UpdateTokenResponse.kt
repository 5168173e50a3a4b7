/*
 * Holds a token-update reply's status, message and User, plus a Result type that separates success
 * from parameter and server errors.
 */
package jp.co.norvivel.meechatv.api.meecha.if01

import jp.co.norvivel.meechatv.data.User

data class UpdateTokenResponse(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: User
) {
    /**
     * Both checks must pass: success false with code 200 is still invalid.
     */
    fun isValid() = success && code == 200

    sealed class Result {
        data class Success(val data: User) : Result()
        object InvalidParameterError : Result()
        object InternalServerError : Result()
    }
}
