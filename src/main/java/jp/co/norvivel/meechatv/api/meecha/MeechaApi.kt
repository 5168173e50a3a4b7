/*
 * Wraps one shared MeechaService client and turns each raw HTTP response into an endpoint-specific
 * Result value that callers can branch on. Each method builds a request object or query values and
 * awaits the matching service call. Calls other than registerUser, updateToken and version also
 * send an Authorization-style bearer string, built from the token in AppSharedPreference at call
 * time. A response counts as success only when it is successful, has status exactly 200 and has a
 * valid body. Otherwise selected status codes map to named errors, and every other outcome becomes
 * InternalServerError.
 */
package jp.co.norvivel.meechatv.api.meecha

import jp.co.norvivel.meechatv.R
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
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.app.AppSharedPreference

/**
 * As a Kotlin object this is a process-wide singleton, and its initializer runs on first access to
 * any member.
 */
object MeechaApi {
    /**
     * Created once and reused by every method below, so all calls share the same configured
     * client.
     */
    private val service = MeechaService.create()

    suspend fun registerUser(uuid: String): RegisterUserResponse.Result {
        val request = RegisterUserRequest(uuid)
        val res = service.registerUser(request)

        // The success test comes first, so the 400 branch is reached only when that test fails. A
        // 200 response whose body is not valid falls through to InternalServerError, not to a
        // parameter error. The success branch reads data with !!, so a valid body is expected to
        // carry non-null data. A null there throws NullPointerException instead of returning a
        // Result.
        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            RegisterUserResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 400) {
            RegisterUserResponse.Result.InvalidParameterError
        } else {
            RegisterUserResponse.Result.InternalServerError
        }
    }

    /**
     * userSeqNo may be null and is handed to the request unchanged. Error mapping matches
     * registerUser: 400 means bad parameters, and anything else that is not success is a server
     * error.
     */
    suspend fun updateToken(uuid: String, userSeqNo: Int?): UpdateTokenResponse.Result {
        val request = UpdateTokenRequest(uuid, userSeqNo)
        val res = service.updateToken(request)

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            UpdateTokenResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 400) {
            UpdateTokenResponse.Result.InvalidParameterError
        } else {
            UpdateTokenResponse.Result.InternalServerError
        }
    }

    suspend fun version(): VersionResponse.Result {
        // The string resource supplies the key used to pick this platform's entry from the
        // returned version data.
        val os = AppApplication.instance.getString(R.string.os)
        val res = service.version()

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            // If the body holds entries for several platforms, only the one whose key equals the
            // os resource is used. A missing key yields InternalServerError even on a 200
            // response, because this method has no not-found result.
            val version = res.body()?.data?.get(os)
            if (version != null) {
                VersionResponse.Result.Success(version)
            } else {
                VersionResponse.Result.InternalServerError
            }
        } else {
            VersionResponse.Result.InternalServerError
        }
    }

    suspend fun informationCount(): InformationCountResponse.Result {
        // The token is read on every call, so a token saved after an update is used by the next
        // request. For a stored token "abc" the header value is "Bearer abc".
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val latestInformationScheduleStartAt = AppSharedPreference.getLatestInformationScheduleStartAt()
        // A missing stored start time becomes an empty string, so the parameter is always sent.
        val res = service.informationsCount(bearer, latestInformationScheduleStartAt ?: "")

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            // Only the count field is returned, not the whole data object.
            InformationCountResponse.Result.Success(res.body()?.data!!.number_of_informations)
        } else if (res.code() == 401) {
            InformationCountResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            InformationCountResponse.Result.ExpiredTokenError
        } else {
            InformationCountResponse.Result.InternalServerError
        }
    }

    /**
     * page and perPage are forwarded without range checks, so paging rules are left to the server.
     */
    suspend fun informations(page: Int, perPage: Int): InformationsResponse.Result {
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val res = service.informations(bearer, page, perPage)

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            InformationsResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 401) {
            InformationsResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            InformationsResponse.Result.ExpiredTokenError
        } else {
            InformationsResponse.Result.InternalServerError
        }
    }

    /**
     * Same mapping as informations, plus 404, which becomes NotFoundError when the sequence number
     * does not exist.
     */
    suspend fun informationBySeqNo(seqNo: Int): InformationBySeqNoResponse.Result {
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val res = service.informationBySeqNo(bearer, seqNo)

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            InformationBySeqNoResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 401) {
            InformationBySeqNoResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            InformationBySeqNoResponse.Result.ExpiredTokenError
        } else if (res.code() == 404) {
            InformationBySeqNoResponse.Result.NotFoundError
        } else {
            InformationBySeqNoResponse.Result.InternalServerError
        }
    }

    /**
     * The course list travels in the request body, while the token goes in the separate bearer
     * argument.
     */
    suspend fun home(courses: List<String>): HomeResponse.Result {
        val request = HomeRequest(courses)
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val res = service.home(bearer, request)

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            HomeResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 401) {
            HomeResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            HomeResponse.Result.ExpiredTokenError
        } else {
            HomeResponse.Result.InternalServerError
        }
    }

    suspend fun videosByIds(
        courses: List<String>,
        ages: List<String>,
        ids: List<String>,
        page: Int,
        perPage: Int
    ): VideosByIdsResponse.Result {
        // ages and ids are passed in the request body along with the paging values. No
        // deduplication or emptiness check happens here.
        val request = VideosByIdsRequest(courses, ages, ids, page, perPage)
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val res = service.videosByIds(bearer, request)

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            VideosByIdsResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 401) {
            VideosByIdsResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            VideosByIdsResponse.Result.ExpiredTokenError
        } else {
            VideosByIdsResponse.Result.InternalServerError
        }
    }

    suspend fun videosByCategory(
        courses: List<String>,
        category: String,
        page: Int,
        perPage: Int
    ): VideosByCategoryResponse.Result {
        // A single category string is sent with the courses and paging values. There is no 404
        // branch, so a not-found status becomes InternalServerError.
        val request = VideosByCategoryRequest(courses, category, page, perPage)
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val res = service.videosByCategory(bearer, request)

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            VideosByCategoryResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 401) {
            VideosByCategoryResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            VideosByCategoryResponse.Result.ExpiredTokenError
        } else {
            VideosByCategoryResponse.Result.InternalServerError
        }
    }

    suspend fun videoById(
        videoId: String,
        courses: List<String>,
        ages: List<String>
    ): VideoByIdResponse.Result {
        // The video id is not part of the body. It goes to the service as its own argument, and
        // the body carries only the course and age filters.
        val request = VideoByIdRequest(courses, ages)
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val res = service.videoById(bearer, videoId, request)

        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid() == true) {
            VideoByIdResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 401) {
            VideoByIdResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            // 404 is checked after the token errors and maps to NotFoundError.
            VideoByIdResponse.Result.ExpiredTokenError
        } else if (res.code() == 404) {
            VideoByIdResponse.Result.NotFoundError
        } else {
            VideoByIdResponse.Result.InternalServerError
        }
    }

    suspend fun searchByKeyword(
        keyword: String,
        courses: List<String>,
        page: Int,
        perPage: Int
    ): SearchByKeywordResponse.Result {
        // The keyword is forwarded as given. An empty keyword is not filtered out here.
        val request = SearchByKeywordRequest(keyword, courses, page, perPage)
        val bearer = String.format("Bearer %s", AppSharedPreference.getToken())
        val res = service.searchByKeyword(bearer, request)

        // Validity is read as a property here, whereas the other methods call isValid(). Status
        // handling includes 404 as NotFoundError, like informationBySeqNo and videoById.
        return if (res.isSuccessful && res.code() == 200 && res.body()?.isValid == true) {
            SearchByKeywordResponse.Result.Success(res.body()?.data!!)
        } else if (res.code() == 401) {
            SearchByKeywordResponse.Result.UnauthorizedError
        } else if (res.code() == 403) {
            SearchByKeywordResponse.Result.ExpiredTokenError
        } else if (res.code() == 404) {
            SearchByKeywordResponse.Result.NotFoundError
        } else {
            SearchByKeywordResponse.Result.InternalServerError
        }
    }
}
