/*
 * Declares the three form-encoded POST endpoints for authentication, session renewal and logout,
 * plus a factory that binds them to loginBaseUrl with the shared BcClient and Moshi converter.
 * Each method returns the raw Response, so the caller can check the status code before reading the
 * parsed body.
 */
package jp.co.norvivel.meechatv.api.bc.login

import jp.co.norvivel.meechatv.api.bc.BcClient
import jp.co.norvivel.meechatv.api.bc.login.if01.LocalAppAuthResponse
import jp.co.norvivel.meechatv.api.bc.login.if02.UpdateSessionKeyResponse
import jp.co.norvivel.meechatv.api.bc.login.if03.LogoutResponse
import jp.co.norvivel.meechatv.constants.BcApiConstants
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BcLoginService {
    companion object {
        /**
         * Each call builds a fresh Retrofit instance and client.
         */
        fun create(): BcLoginService {
            return Retrofit.Builder()
                .baseUrl(BcApiConstants.loginBaseUrl)
                .client(BcClient.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(BcLoginService::class.java)
        }
    }

    /**
     * Unlike the contract check, these endpoints take no session header; any key travels inside
     * the field map.
     */
    @POST("appapi/authapi")
    @FormUrlEncoded
    suspend fun localAppAuth(@FieldMap request: Map<String, String>): Response<LocalAppAuthResponse>

    @POST("appapi/update")
    @FormUrlEncoded
    suspend fun updateSessionKey(@FieldMap request: Map<String, String>): Response<UpdateSessionKeyResponse>

    /**
     * A typed body is declared, but BcLoginApi.logout ignores the returned Response.
     */
    @POST("appapi/logout")
    @FormUrlEncoded
    suspend fun logout(@FieldMap request: Map<String, String>): Response<LogoutResponse>
}
