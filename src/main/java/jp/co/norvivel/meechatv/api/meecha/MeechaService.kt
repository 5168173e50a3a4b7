/*
 * Declares the Meecha REST endpoints as Retrofit suspend functions that return raw Response
 * wrappers, so callers check the status code themselves. Registration, token update and version
 * send no Authorization header, so the refresh interceptor in MeechaClient passes them through
 * without a retry. Every other endpoint takes a token whose default is "Bearer " with nothing
 * after it. That default is non-empty, so a 401 or 403 on such a call still triggers a token
 * refresh and resend. The companion builds either a real service over MeechaClient or a mock whose
 * answers come from MockMeechaService.
 */
package jp.co.norvivel.meechatv.api.meecha

import jp.co.norvivel.meechatv.api.meecha.if01.RegisterUserRequest
import jp.co.norvivel.meechatv.api.meecha.if01.RegisterUserResponse
import jp.co.norvivel.meechatv.api.meecha.if01.UpdateTokenRequest
import jp.co.norvivel.meechatv.api.meecha.if01.UpdateTokenResponse
import jp.co.norvivel.meechatv.api.meecha.if02.VersionResponse
import jp.co.norvivel.meechatv.api.meecha.if03.InformationCountResponse
import jp.co.norvivel.meechatv.api.meecha.if04.InformationsResponse
import jp.co.norvivel.meechatv.api.meecha.if05.InformationBySeqNoResponse
import jp.co.norvivel.meechatv.api.meecha.if06.HomeRequest
import jp.co.norvivel.meechatv.api.meecha.if06.HomeResponse
import jp.co.norvivel.meechatv.api.meecha.if08.VideosByIdsRequest
import jp.co.norvivel.meechatv.api.meecha.if08.VideosByIdsResponse
import jp.co.norvivel.meechatv.api.meecha.if09.VideosByCategoryRequest
import jp.co.norvivel.meechatv.api.meecha.if09.VideosByCategoryResponse
import jp.co.norvivel.meechatv.api.meecha.if11.VideoByIdRequest
import jp.co.norvivel.meechatv.api.meecha.if11.VideoByIdResponse
import jp.co.norvivel.meechatv.api.meecha.if13.SearchByKeywordRequest
import jp.co.norvivel.meechatv.api.meecha.if13.SearchByKeywordResponse
import jp.co.norvivel.meechatv.constants.MeechaApiConstants
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

/**
 * Meecha API
 */
interface MeechaService {

    // region : away from backend

    /**
     * ユーザ登録 (api/users/register)
     */
    @POST("api/users/register")
    suspend fun registerUser(@Body request: RegisterUserRequest): Response<RegisterUserResponse>

    /**
     * トークン更新 (api/users/token-update)
     */
    @PUT("api/users/token-update")
    suspend fun updateToken(@Body request: UpdateTokenRequest): Response<UpdateTokenResponse>

    /**
     * アプリバージョン (api/version)
     */
    @GET("api/version")
    suspend fun version(): Response<VersionResponse>

    /**
     * 告知数取得 (api/informations/count)
     */
    @GET("api/informations/count")
    suspend fun informationsCount(
        @Header("Authorization") token: String = "Bearer ",
        @Query("at") at: String
    ): Response<InformationCountResponse>

    /**
     * 告知情報一覧 (api/informations)
     */
    @GET("api/informations")
    suspend fun informations(
        @Header("Authorization") token: String = "Bearer ",
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<InformationsResponse>

    /**
     * 告知情報 (api/informations/{seq_no})
     */
    @GET("api/informations/{seq_no}")
    suspend fun informationBySeqNo(
        @Header("Authorization") token: String = "Bearer ",
        @Path("seq_no") seqNo: Int
    ): Response<InformationBySeqNoResponse>

    // endregion : away from backend

    // region : away to backend

    /**
     * ホーム (api/home)
     */
    @POST("api/home")
    suspend fun home(
        @Header("Authorization") token: String = "Bearer ",
        @Body request: HomeRequest
    ): Response<HomeResponse>

    /**
     * ID指定動画情報 (api/videos/search-by-ids)
     */
    @POST("api/videos/search-by-ids")
    suspend fun videosByIds(
        @Header("Authorization") token: String = "Bearer ",
        @Body request: VideosByIdsRequest
    ): Response<VideosByIdsResponse>

    /**
     * カテゴリ別動画情報 (api/videos/search-by-category)
     */
    @POST("api/videos/search-by-category")
    suspend fun videosByCategory(
        @Header("Authorization") token: String = "Bearer ",
        @Body request: VideosByCategoryRequest
    ): Response<VideosByCategoryResponse>

    /**
     * 特定動画情報 (api/videos/{id})
     */
    @POST("api/videos/{id}")
    suspend fun videoById(
        @Header("Authorization") token: String = "Bearer ",
        @Path("id") id: String,
        @Body request: VideoByIdRequest
    ): Response<VideoByIdResponse>

    /**
     * キーワード動画検索 (api/videos/search-by-keyword)
     */
    @POST("api/videos/search-by-keyword")
    suspend fun searchByKeyword(
        @Header("Authorization") token: String = "Bearer ",
        @Body request: SearchByKeywordRequest
    ): Response<SearchByKeywordResponse>

    // endregion : away to backend

    companion object {
        // Each call builds a new OkHttpClient and Retrofit, so reusing one service instance shares
        // one connection pool; Moshi converts bodies to and from the request and response classes.
        fun create(): MeechaService {
            return Retrofit.Builder()
                .baseUrl(MeechaApiConstants.baseUrl)
                .client(MeechaClient.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(MeechaService::class.java)
        }

        // Builds the same Retrofit as create, but wraps it so that calls are answered in memory
        // and never reach the network; the real Retrofit is needed only because MockRetrofit is
        // built on top of one.
        fun createMock(): MeechaService {
            val retrofit = Retrofit.Builder()
                .baseUrl(MeechaApiConstants.baseUrl)
                .client(MeechaClient.create())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
            // A default NetworkBehavior adds an artificial delay and fails a share of calls with
            // an IOException, so callers of the mock see timing and failures as over a slow link.
            val errorSimulate: NetworkBehavior = NetworkBehavior.create()
            val mockRetrofit = MockRetrofit.Builder(retrofit).networkBehavior(errorSimulate).build()
            // The BehaviorDelegate applies that behavior to each call that MockMeechaService
            // forwards to it.
            return MockMeechaService(mockRetrofit.create(MeechaService::class.java))
        }
    }
}
