/*
 * Declares the Retrofit interface for the kocha endpoints that cover device checks, email info,
 * system date, video lists, video detail and analysis logs. Each method is a suspend POST that
 * takes a session-key header and a JSON body, and returns Response<T>. create() binds the
 * interface to BcApiConstants.kochaBaseUrl, the client from BcClient and a Moshi converter that
 * maps request and response classes to and from JSON.
 */
package jp.co.norvivel.meechatv.api.bc.kocha

import jp.co.norvivel.meechatv.api.bc.BcClient
import jp.co.norvivel.meechatv.api.bc.kocha.if01.CheckDeviceRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if01.CheckDeviceResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if02.DeleteDeviceRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if02.DeleteDeviceResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if05.GetEmailInfoRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if05.GetEmailInfoResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if06.GetSystemDateRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if06.GetSystemDateResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if07.GetHomeVideoListRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if07.GetHomeVideoListResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if09.GetVideoDetailRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if09.GetVideoDetailResponse
import jp.co.norvivel.meechatv.constants.BcApiConstants
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Because the methods return Response<T>, a non-2xx status comes back as an unsuccessful Response
 * instead of an exception. Callers must check isSuccessful and a nullable body(), while connection
 * failures still throw from the suspend call.
 */
interface BcKochaService {
    /**
     * checkDevice and deleteDevice take a non-null key, so a caller cannot drop the header here.
     */
    @POST("api/v1/deviceJudge")
    suspend fun checkDevice(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String = "",
        @Body request: CheckDeviceRequest
    ): Response<CheckDeviceResponse>

    @POST("api/v1/deviceDelete")
    suspend fun deleteDevice(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String = "",
        @Body request: DeleteDeviceRequest
    ): Response<DeleteDeviceResponse>

    /**
     * From here on the key is nullable, and passing null makes Retrofit leave the header out of
     * the request entirely.
     */
    @POST("api/v1/emailInfoGet")
    suspend fun getEmailInfo(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String? = "",
        @Body request: GetEmailInfoRequest
    ): Response<GetEmailInfoResponse>

    @POST("api/v1/systemDateGet")
    suspend fun getSystemDate(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String? = "",
        @Body request: GetSystemDateRequest
    ): Response<GetSystemDateResponse>

    @POST("api/v1/homeVideoListGet")
    suspend fun getHomeVideoList(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String? = "",
        @Body request: GetHomeVideoListRequest
    ): Response<GetHomeVideoListResponse>

    @POST("api/v1/videoListGet")
    suspend fun getVideoList(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String? = "",
        @Body request: GetVideoListRequest
    ): Response<GetVideoListResponse>

    @POST("api/v1/videoDetailGet")
    suspend fun getVideoDetail(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String? = "",
        @Body request: GetVideoDetailRequest
    ): Response<GetVideoDetailResponse>

    /**
     * The method query parameter is appended to the URL, giving api/v1/kvs?method=post by default,
     * while the log itself travels in the body.
     */
    @POST("api/v1/kvs")
    suspend fun postAnalysisLog(
        @Header("X-LOCAL-APP-HTTPS-KEY") sessionKey: String? = "",
        @Query("method") method: String = "post",
        @Body request: AnalysisLogRequest
    ): Response<AnalysisLogResponse>

    companion object {
        // Builds a new Retrofit instance on every call, so callers should keep the result rather
        // than call this per request. Retrofit rejects a base URL that does not end in a slash,
        // and the relative paths above resolve beneath it.
        fun create(): BcKochaService {
            return Retrofit.Builder()
                .baseUrl(BcApiConstants.kochaBaseUrl)
                .client(BcClient.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(BcKochaService::class.java)
        }
    }
}
