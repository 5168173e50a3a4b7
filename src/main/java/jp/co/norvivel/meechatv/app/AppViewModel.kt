/*
 * Base view model that keeps the registered app user in a state flow and wraps the remote calls
 * that screens share: user registration, version check, session and agreement checks, device
 * checks, video loading, analysis logs and email lookup. Each call maps a sealed response result
 * to a return value, a write to AppSharedPreference, or a thrown SystemErrorException or
 * VideoWatchErrorException. Registration persists the uuid, seq no and token before publishing the
 * user, and clearLoggedInData resets the session-related preferences. Subclasses override the open
 * hooks, and @CallSuper requires overrides to still call the base behaviour.
 */
package jp.co.norvivel.meechatv.app

import android.graphics.drawable.Drawable
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.api.bc.kocha.BcKochaApi
import jp.co.norvivel.meechatv.api.bc.kocha.if01.CheckDeviceResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if05.GetEmailInfoRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if05.GetEmailInfoResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if06.GetSystemDateRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if06.GetSystemDateResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if09.GetVideoDetailRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if09.GetVideoDetailResponse
import jp.co.norvivel.meechatv.api.bc.kodomo.BcKodomoApi
import jp.co.norvivel.meechatv.api.bc.kodomo.if01.CheckAgreementResponse
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if01.RegisterUserResponse
import jp.co.norvivel.meechatv.api.meecha.if02.VersionResponse
import jp.co.norvivel.meechatv.api.meecha.if11.VideoByIdResponse
import jp.co.norvivel.meechatv.app.logging.LoggingViewModel
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.User
import jp.co.norvivel.meechatv.exception.SystemErrorException
import jp.co.norvivel.meechatv.exception.VideoWatchErrorException
import jp.co.norvivel.meechatv.extension.between
import jp.co.norvivel.meechatv.extension.toDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

open class AppViewModel : LoggingViewModel() {

    /**
     * Starts as null and changes only when the init coroutine finishes reading preferences or
     * registerUser succeeds, so isUserRegistered can return false right after construction even
     * when a user is stored.
     */
    private val _user: MutableStateFlow<AppUser?> = MutableStateFlow(null)
    val user: StateFlow<AppUser?> = _user.asStateFlow()

    init {
        // The load runs on the IO dispatcher inside getAppUser, and nothing makes later calls wait
        // for it.
        viewModelScope.launch {
            _user.value = getAppUser()
        }
    }

    private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics

    private suspend fun getAppUser(): AppUser? = withContext(Dispatchers.IO) {
        val seqNo = AppSharedPreference.getUserSeqNo()
        val uuid = AppSharedPreference.getUuid()
        // Both values must be valid: a seq no of 0 or less, or a null or empty uuid, gives null,
        // so seqNo 5 with uuid "" yields no user.
        if ((seqNo > 0) && !uuid.isNullOrEmpty()) AppUser(seqNo, uuid) else null
    }

    @CallSuper
    protected open fun isUserRegistered(): Boolean {
        return user.value != null
    }

    @CallSuper
    protected open suspend fun registerUser() {
        // A new uuid is made on each call and saved only on success, so a failed attempt leaves
        // preferences unchanged.
        val uuid = UUID.randomUUID().toString()
        when (val result = MeechaApi.registerUser(uuid)) {
            is RegisterUserResponse.Result.Success -> {
                AppSharedPreference.putUuid(uuid)
                val data = result.data
                AppSharedPreference.putUserSeqNo(data.user_seq_no)
                AppSharedPreference.putToken(data.token)
                // Preferences are written before the flow is updated, so anyone who sees the new
                // user can already read its token from preferences.
                updateAppUser(data, uuid)
            }
            is RegisterUserResponse.Result.InvalidParameterError, RegisterUserResponse.Result.InternalServerError -> {
                // Only these two results throw; any other non-success result returns quietly and
                // leaves the user unregistered.
                throw SystemErrorException()
            }
            else -> Unit
        }
    }

    private fun updateAppUser(user: User, uuid: String) {
        _user.value = AppUser(user, uuid)
    }

    @CallSuper
    protected open suspend fun isRequiredUpdate(): Boolean {
        // Every non-success result, errors included, returns false, so a failing version endpoint
        // does not report a required update.
        when (val result = MeechaApi.version()) {
            is VersionResponse.Result.Success -> {
                return if (result.data.isRequiredUpdate()) {
                    // The hook runs before true is returned, so an override can act on the store
                    // URL first.
                    onRequiredUpdate(result.data.store_url)
                    true
                } else {
                    false
                }
            }
            else -> return false
        }
    }

    /**
     * Empty by default; subclasses override it to handle the store URL.
     */
    protected open fun onRequiredUpdate(storeUrl: String) {}

    // region 認証関連処理

    @CallSuper
    protected open fun isLoggedIn(): Boolean {
        val sessionKey = AppSharedPreference.getSessionKey()
        // Checks only that a session key is present; its age is judged separately by
        // isSessionExpired.
        return !sessionKey.isNullOrEmpty()
    }

    @CallSuper
    protected open fun isEnabledAutoLogin(): Boolean {
        return AppSharedPreference.getAutoLogin()
    }

    @CallSuper
    protected open fun isSessionExpired(): Boolean {
        // A missing last-update date counts as expired.
        val lastUpdateDate = AppSharedPreference.getSessionLastUpdateDate() ?: return true
        val loginDate = lastUpdateDate.toDate("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo")
        // A date that fails to parse skips between and gives 0, so an unreadable stored date
        // counts as not expired.
        val result = loginDate?.between(Date()) ?: 0L
        // The threshold 1000 * 60 * 60 * 24 is 86,400,000, the number of milliseconds in one day.
        return result > 1000 * 60 * 60 * 24
    }

    @CallSuper
    protected open suspend fun getSystemDate(): String? {
        val request = GetSystemDateRequest()
        // Any non-success result gives null, and checkAgreement passes that null straight to the
        // agreement call.
        return when (val result = BcKochaApi.getSystemDate(request)) {
            is GetSystemDateResponse.Result.Success -> result.systemDate
            else -> null
        }
    }

    @CallSuper
    protected open suspend fun checkAgreement() {
        val systemDate = getSystemDate()
        val result = BcKodomoApi.checkAgreement(systemDate = systemDate)
        if (result is CheckAgreementResponse.Result.Success) {
            AppSharedPreference.putChildrenContracts(result.childrenContracts)
        } else if (result is CheckAgreementResponse.Result.InternalServerError) {
            // Only an internal server error throws; other failures leave the stored contracts as
            // they were.
            throw SystemErrorException()
        }
    }

    @CallSuper
    protected open suspend fun checkDevice(): Boolean {
        // Exhaustive over the three results: the device limit gives false rather than an
        // exception.
        return when (BcKochaApi.checkDevice()) {
            is CheckDeviceResponse.Result.Success -> true
            is CheckDeviceResponse.Result.NumberOfDeviceLimitError -> false
            is CheckDeviceResponse.Result.InternalServerError -> throw SystemErrorException()
        }
    }

    @CallSuper
    protected open suspend fun deleteDevice() {
        // The response is ignored, so a failed delete is not reported to the caller.
        BcKochaApi.deleteDevice()
    }

    // endregion

    // region IF受

    @CallSuper
    protected suspend fun loadVideoById(videoId: String, isFreeVideo: Boolean): PlayableItem {
        // Free videos are fetched through MeechaApi with the course list, and all others through
        // BcKochaApi with the full contracts.
        return if (isFreeVideo) {
            loadSvodVideoById(videoId)
        } else {
            loadKochareVideoById(videoId)
        }
    }

    @CallSuper
    protected suspend fun loadSvodVideoById(videoId: String): PlayableItem {
        // Courses are deduplicated, so two children on the same course send that course once.
        val courses = AppSharedPreference.getChildrenContracts()
            .map { it.course }.distinct()
        return when (val result = MeechaApi.videoById(videoId, courses, emptyList())) {
            is VideoByIdResponse.Result.Success -> result.data
            is VideoByIdResponse.Result.NotFoundError -> throw VideoWatchErrorException()
            else -> throw SystemErrorException()
        }
    }

    @CallSuper
    protected suspend fun loadKochareVideoById(videoId: String): PlayableItem {
        val childrenContracts = AppSharedPreference.getChildrenContracts()
        val request = GetVideoDetailRequest(videoID = videoId, contractList = childrenContracts)
        // Every non-success result, not-found included, becomes SystemErrorException, unlike the
        // svod path, which raises VideoWatchErrorException for not found.
        return when (val result = BcKochaApi.getVideoDetail(request)) {
            is GetVideoDetailResponse.Result.Success -> result.video
            else -> throw SystemErrorException()
        }
    }

    // endregion

    @CallSuper
    protected fun clearLoggedInData() {
        AppSharedPreference.putSessionKey(null)
        AppSharedPreference.putAuthKey(null)
        AppSharedPreference.putBcUserId(null)
        AppSharedPreference.putSessionLastUpdateDate(null)
        AppSharedPreference.putAutoLogin(false)
        // With contracts emptied, a later loadSvodVideoById sends an empty course list.
        AppSharedPreference.putChildrenContracts(emptyList())
        // Also drops the analytics user id, so later events are no longer tied to the logged-out
        // user.
        svodAnalytics.setNullUserId()
    }

    protected suspend fun postAnalysisLog(
        request: AnalysisLogRequest,
        sessionKey: String? = AppSharedPreference.getSessionKey(),
    ) =
        try {
            // Any exception is swallowed here, so a failed log post never reaches the caller.
            BcKochaApi.postAnalysisLog(request, sessionKey)
        } catch (error: Exception) {
            // nop
        }

    @CallSuper
    protected suspend fun isRegisteredMailAddress(): Boolean {
        val request = GetEmailInfoRequest()
        // Returns true only for a non-empty address, and any non-success result throws a plain
        // Exception.
        return when (val result = BcKochaApi.getEmailInfo(request)) {
            is GetEmailInfoResponse.Result.Success -> {
                val address = result.emailAddress
                address.isNullOrEmpty().not()
            }
            else -> throw Exception()
        }
    }

    /**
     * Public and mutable with no initial value, so any observer or screen can set the debug text.
     */
    val debugText: MutableLiveData<String> = MutableLiveData()

    /**
     * 色の取得
     *
     * @param id 色ID
     * @return 色
     */
    fun getColor(@ColorRes id: Int): Int {
        // Resolved through the application context, so theme-dependent colours follow the
        // application theme, not an activity's.
        return AppApplication.instance.getColor(id)
    }

    /**
     * 文字列の取得
     *
     * @param id 文字列ID
     * @return 文字列
     */
    fun getString(@StringRes id: Int): String {
        return AppApplication.instance.getString(id)
    }


    /**
     * 画像の取得
     *
     * @param id ドロワブルID
     * @return 画像ドロワブル
     */
    fun getDrawable(@DrawableRes id: Int): Drawable? {
        // Returns null when no drawable can be loaded for the id.
        return ContextCompat.getDrawable(AppApplication.instance, id)
    }

}
