/*
 * Posts a contract check, with an optional parent customer id and the stored session key, and
 * reduces the HTTP reply to a Result value. An unsuccessful or non-200 reply becomes
 * InternalServerError. Otherwise the reply becomes Success, holding the body's
 * childrenContractList for the given date string.
 */
package jp.co.norvivel.meechatv.api.bc.kodomo

import jp.co.norvivel.meechatv.api.bc.kodomo.if01.CheckAgreementRequest
import jp.co.norvivel.meechatv.api.bc.kodomo.if01.CheckAgreementResponse
import jp.co.norvivel.meechatv.app.AppSharedPreference

object BcKodomoApi {
    private val service: BcKodomoService = BcKodomoService.create()

    suspend fun checkAgreement(parentCustomerId: String? = null, systemDate: String? = null): CheckAgreementResponse.Result {
        val request = CheckAgreementRequest(parentCustomerId).toFieldMap()
        val response = service.checkAgreement(sessionKey = AppSharedPreference.getSessionKey(), request = request)

        return if (response.isSuccessful && response.code() == 200) {
            // A null systemDate is passed as an empty string. A missing body yields Success with
            // an empty list rather than an error.
            val list = response.body()?.childrenContractList(systemDate ?: "") ?: emptyList()
            CheckAgreementResponse.Result.Success(list)
        } else {
            CheckAgreementResponse.Result.InternalServerError
        }
    }
}
