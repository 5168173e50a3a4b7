/*
 * Wraps a remote service in a singleton whose suspend functions each send one request and turn the
 * reply into a Result value for callers. Identity comes from AppSharedPreference: the device UUID
 * goes into request bodies, and the session key is sent with each call, either read directly or
 * taken from a default argument that callers may override. Most functions count a reply as a
 * success only when isSuccessful holds, the status is exactly 200 and the body's responseCode is
 * "00"; other replies map to an error variant. Exceptions thrown by the service call are not
 * caught here and reach the caller.
 */
package jp.co.norvivel.meechatv.api.bc.kocha

import java.util.Date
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
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.extension.format

object BcKochaApi {

    /**
     * Created once, on first access to the object, and shared by every call.
     */
    private val service: BcKochaService = BcKochaService.create()

    suspend fun checkDevice(): CheckDeviceResponse.Result {
        // A missing UUID or session key is sent as an empty string instead of stopping the call.
        val request = CheckDeviceRequest(AppSharedPreference.getUuid() ?: "")
        val response = service.checkDevice(AppSharedPreference.getSessionKey() ?: "", request)
        return if (response.isSuccessful && response.code() == 200) {
            // With responseCode "00", the result field picks the outcome: "1" gives Success and
            // "0" gives NumberOfDeviceLimitError. For example, "00" with result "2" falls through
            // to InternalServerError.
            if (response.body()?.responseCode == "00" && response.body()?.result == "1") {
                CheckDeviceResponse.Result.Success
            } else if (response.body()?.responseCode == "00" && response.body()?.result == "0") {
                CheckDeviceResponse.Result.NumberOfDeviceLimitError
            } else {
                CheckDeviceResponse.Result.InternalServerError
            }
        } else {
            CheckDeviceResponse.Result.InternalServerError
        }
    }

    suspend fun deleteDevice(): DeleteDeviceResponse.Result {
        val request = DeleteDeviceRequest(AppSharedPreference.getUuid() ?: "")
        // The response is not read, so Success is returned whenever the call completes without
        // throwing.
        service.deleteDevice(AppSharedPreference.getSessionKey() ?: "", request)
        return DeleteDeviceResponse.Result.Success
    }

    suspend fun postAnalysisLog(
        request: AnalysisLogRequest,
        sessionKey: String? = AppSharedPreference.getSessionKey()
    ): AnalysisLogResponse.Result {
        // As with deleteDevice, the reply is not inspected before Success is returned.
        service.postAnalysisLog(sessionKey, request = request)
        return AnalysisLogResponse.Result.Success
    }

    suspend fun getEmailInfo(
        request: GetEmailInfoRequest,
        sessionKey: String? = AppSharedPreference.getSessionKey()
    ): GetEmailInfoResponse.Result {
        val response = service.getEmailInfo(sessionKey, request)
        return if (response.isSuccessful && response.code() == 200 && response.body()?.responseCode == "00") {
            // Missing fields in an accepted body become an empty string or an empty list, so
            // Success never carries nulls.
            val emailAddress = response.body()?.emailAddress ?: ""
            val registerDate = response.body()?.registerDate ?: ""
            val optInfo = response.body()?.optInfo ?: listOf()
            GetEmailInfoResponse.Result.Success(emailAddress, registerDate, optInfo)
        } else {
            GetEmailInfoResponse.Result.InternalServerError
        }
    }

    suspend fun getSystemDate(
        request: GetSystemDateRequest,
        sessionKey: String? = AppSharedPreference.getSessionKey()
    ): GetSystemDateResponse.Result {
        val response = service.getSystemDate(sessionKey, request)
        return if (response.isSuccessful && response.code() == 200 && response.body()?.responseCode == "00") {
            // If the body lacks systemDate, the device clock is formatted as "yyyy/MM/dd HH:mm:ss"
            // in the response type's time zone, so Success always holds a date string.
            val systemDate = response.body()?.systemDate
                ?: Date().format("yyyy/MM/dd HH:mm:ss", GetSystemDateResponse.systemDateTimeZone.id)
            GetSystemDateResponse.Result.Success(systemDate)
        } else {
            GetSystemDateResponse.Result.Error
        }
    }

    suspend fun getHomeVideoList(
        request: GetHomeVideoListRequest,
        sessionKey: String? = AppSharedPreference.getSessionKey()
    ): GetHomeVideoListResponse.Result {
        val response = service.getHomeVideoList(sessionKey, request)
        return if (response.isSuccessful && response.code() == 200 && response.body()?.responseCode == "00") {
            // The conversion runs only after the checks pass; the empty-list fallback covers a
            // null body.
            val playableItems = response.body()?.toKocharePlayableItems() ?: listOf()
            GetHomeVideoListResponse.Result.Success(playableItems)
        } else {
            GetHomeVideoListResponse.Result.InternalServerError
        }
    }

    suspend fun getVideoList(
        request: GetVideoListRequest,
        sessionKey: String? = AppSharedPreference.getSessionKey()
    ): GetVideoListResponse.Result {
        val response = service.getVideoList(sessionKey, request)
        return if (response.isSuccessful && response.code() == 200 && response.body()?.responseCode == "00") {
            // This uses the same conversion as getHomeVideoList; only the request and result types
            // differ.
            val playableItems = response.body()?.toKocharePlayableItems() ?: listOf()
            GetVideoListResponse.Result.Success(playableItems)
        } else {
            GetVideoListResponse.Result.InternalServerError
        }
    }

    suspend fun getVideoDetail(
        request: GetVideoDetailRequest,
        sessionKey: String? = AppSharedPreference.getSessionKey()
    ): GetVideoDetailResponse.Result {
        val response = service.getVideoDetail(sessionKey, request)
        // videoInfo is read before the check so the condition can require it. A "00" reply without
        // videoInfo becomes InternalServerError, and the local val lets toKocharePlayableItem run
        // on a non-null value.
        val videoInfo = response.body()?.videoInfo
        return if (
            response.isSuccessful && response.code() == 200 &&
            response.body()?.responseCode == "00" && videoInfo != null
        ) {
            GetVideoDetailResponse.Result.Success(videoInfo.toKocharePlayableItem())
        } else {
            GetVideoDetailResponse.Result.InternalServerError
        }
    }
}
