/*
 * Holds an information-count reply; its sealed Result carries the plain count on success or one of
 * four error cases.
 */
package jp.co.norvivel.meechatv.api.meecha.if03

import jp.co.norvivel.meechatv.data.NumberOfInformations

data class InformationCountResponse (
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: NumberOfInformations
) {
    /**
     * For example, success true with code 401 still yields false.
     */
    fun isValid(): Boolean = success && code == 200

    sealed class Result {
        data class Success(val number_of_informations: Int) : Result()
        object InvalidParameterError : Result()
        object UnauthorizedError : Result()
        object ExpiredTokenError : Result()
        object InternalServerError : Result()
    }
}
