/*
 * Holds a paged information-list reply whose data pairs the page conditions with the Information
 * items; Result carries that Data or one of three errors.
 */
package jp.co.norvivel.meechatv.api.meecha.if04

import jp.co.norvivel.meechatv.data.Information

data class InformationsResponse (
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: Data
) {
    fun isValid(): Boolean = success && code == 200

    data class Data(
        val conditions: Conditions,
        val informations: List<Information>
    ) {
        /**
         * Page number and per-page size that accompany the returned list.
         */
        data class Conditions(
            val page: Int,
            val per_page: Int
        )
    }

    sealed class Result {
        data class Success(val data: Data) : Result()
        object UnauthorizedError : Result()
        object ExpiredTokenError : Result()
        object InternalServerError : Result()
    }
}
