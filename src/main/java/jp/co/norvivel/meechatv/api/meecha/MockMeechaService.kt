/*
 * Implements every MeechaService endpoint by forwarding it to a BehaviorDelegate set to answer
 * with a null body. Each call therefore yields a successful Response whose body is null, after the
 * delay or failure set by the NetworkBehavior in MeechaService.createMock. The arguments are
 * passed along but do not change the result. The Authorization defaults of the interface still
 * apply when callers omit the token, since overrides inherit them.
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
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate

/**
 * Holds the delegate created by MockRetrofit; this class keeps no state of its own.
 */
class MockMeechaService(
    private val delegate: BehaviorDelegate<MeechaService>
) : MeechaService{

    /**
     * returningResponse(null) wraps null as a success body, so callers that unwrap body() get null
     * rather than a RegisterUserResponse.
     */
    override suspend fun registerUser(request: RegisterUserRequest): Response<RegisterUserResponse> {
        return delegate.returningResponse(null).registerUser(request)
    }

    /**
     * Yields no token, since the body is null.
     */
    override suspend fun updateToken(request: UpdateTokenRequest): Response<UpdateTokenResponse> {
        return delegate.returningResponse(null).updateToken(request)
    }

    override suspend fun version(): Response<VersionResponse> {
        return delegate.returningResponse(null).version()
    }

    /**
     * The token and the at query are forwarded only so the call on the delegate's proxy matches
     * the interface signature.
     */
    override suspend fun informationsCount(token: String, at: String): Response<InformationCountResponse> {
        return delegate.returningResponse(null).informationsCount(token, at)
    }

    override suspend fun informations(
        token: String,
        page: Int,
        perPage: Int
    ): Response<InformationsResponse> {
        // The paging values have no effect on the null result.
        return delegate.returningResponse(null).informations(token, page, perPage)
    }

    override suspend fun informationBySeqNo(
        token: String,
        seqNo: Int
    ): Response<InformationBySeqNoResponse> {
        return delegate.returningResponse(null).informationBySeqNo(token, seqNo)
    }

    override suspend fun home(token: String, request: HomeRequest): Response<HomeResponse> {
        return delegate.returningResponse(null).home(token, request)
    }

    override suspend fun videosByIds(token: String, request: VideosByIdsRequest): Response<VideosByIdsResponse> {
        return delegate.returningResponse(null).videosByIds(token, request)
    }

    override suspend fun videosByCategory(
        token: String,
        request: VideosByCategoryRequest
    ): Response<VideosByCategoryResponse> {
        return delegate.returningResponse(null).videosByCategory(token, request)
    }

    override suspend fun videoById(
        token: String,
        id: String,
        request: VideoByIdRequest
    ): Response<VideoByIdResponse> {
        // The id is forwarded along with the body, and neither changes the response.
        return delegate.returningResponse(null).videoById(token, id, request)
    }

    override suspend fun searchByKeyword(
        token: String,
        request: SearchByKeywordRequest
    ): Response<SearchByKeywordResponse> {
        return delegate.returningResponse(null).searchByKeyword(token, request)
    }

}
