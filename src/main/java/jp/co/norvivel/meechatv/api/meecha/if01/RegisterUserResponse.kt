/*
 * Holds a registration reply's status, message and User, plus a Result type for its outcomes.
 */
package jp.co.norvivel.meechatv.api.meecha.if01

import jp.co.norvivel.meechatv.data.User

data class RegisterUserResponse(
  val success: Boolean,
  val code: Int,
  val message: String,
  val data: User
) {
  /**
   * True only when success is set and code is exactly 200, so success with code 201 is invalid.
   */
  fun isValid() = success && code == 200

  sealed class Result {
    data class Success(val data: User) : Result()
    object InvalidParameterError : Result()
    object InternalServerError : Result()
  }
}
