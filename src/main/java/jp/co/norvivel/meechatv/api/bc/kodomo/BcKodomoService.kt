/*
 * Declares the Retrofit endpoint for the contract check, and a factory that builds it against
 * kochaBaseUrl with the shared BcClient and Moshi JSON conversion.
 */
package jp.co.norvivel.meechatv.api.bc.kodomo

import jp.co.norvivel.meechatv.api.bc.BcClient
import jp.co.norvivel.meechatv.api.bc.kodomo.if01.CheckAgreementResponse
import jp.co.norvivel.meechatv.constants.BcApiConstants
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface BcKodomoService {
    companion object {
        /**
         * Each call builds a new Retrofit instance and client; BcKodomoApi calls this once and
         * keeps the result in a field.
         */
        fun create(): BcKodomoService {
            return Retrofit.Builder()
                .baseUrl(BcApiConstants.kochaBaseUrl)
                .client(BcClient.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(BcKodomoService::class.java)
        }
    }

    /**
     * The form body comes only from the field map, so an empty map sends no fields. A null session
     * key leaves the header out, because Retrofit skips null header values.
     */
    @POST("kodomoApi/contractJudge")
    @FormUrlEncoded
    suspend fun checkAgreement(@Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String? = "", @FieldMap request: Map<String, String>): Response<CheckAgreementResponse>
}
