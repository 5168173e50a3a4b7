/*
 * Runs the main screen's launch, resume, pause, logout and mail-address re-check flows as
 * coroutines in viewModelScope, and reports every outcome to the screen only through the event
 * stream. Launch and resume each check user registration, a required update and login before
 * navigating. Launch also checks auto-login, terms agreement or the mail address, and resume also
 * checks the session and device. On a network or system error, a flow records itself in
 * retryJobType, so that retry() can run that same flow again. The status field keeps onResume and
 * onPause inactive until a launch or re-check has finished, and AppTimer's countdown is started
 * and stopped along these flows.
 */
package jp.co.norvivel.meechatv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.api.bc.kocha.BcKochaApi
import jp.co.norvivel.meechatv.api.bc.login.BcLoginApi
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppTimer
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.exception.SystemErrorException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * メイン画面の起動・再開・中断処理
 * 起動時はonLaunch、再開時はonResume、中断時はonPause、を呼び出す
 * 画面遷移やエラー表示が必要な場合はevent経由で通知する
 */
class MainViewModel : AppViewModel() {

    /**
     * Covers everything the screen reacts to: completions, navigation requests, data for the
     * screen (courses, timer value) and error notices. Object cases carry no data, and data
     * classes carry what the screen needs to act on.
     */
    sealed class Event {
        object OnResumed : Event()
        object OnLogoutCompleted : Event()
        data class RequiredUpdate(val storeUrl: String) : Event()
        data class GetListCourses(val courses: String) : Event()

        object GoToLogin : Event()
        object GoToHome : Event()
        object GoToInformation : Event()
        object GoToTimerSetting : Event()
        object GoToLicense : Event()
        object TimerFired : Event()
        data class OnSetTimerSetting(val timer: Int) : Event()
        data class GoToVideoDetail(val playableItem: PlayableItem, val transitionSource: String, val keyword: String? = null) : Event()
        data class GoToPlaylist(val playableItem: KocharePlayableItem.Playlist) : Event()
        data class PlayVideo(val playableItem: PlayableItem, val transitionSource: String, val keyword: String? = null) : Event()
        object GoToTermsOfService : Event()

        object LoginFailedError : Event()
        object NumberOfDeviceLimitError : Event()
        object BcSessionNotFound : Event()
        object SystemError : Event()
        object NetworkError : Event()
        object VideoWatchError : Event()
        object VideoHasBeenUpdatedError : Event()
        data class UnavailableError(val showMessage: Boolean = false) : Event()
        object PhoneNumberError : Event()
    }

    /**
     * Each value names the public method that retry() calls again.
     */
    enum class RetryJobType {
        Launch,
        Resume,
        ReCheckRegisteredMailAddress,
    }

    /**
     * Gates onResume and onPause. Only the successful end of onLaunch, its required-update,
     * not-logged-in and auto-login-off exits, and a successful re-check set Initialized.
     */
    enum class InitialState {
        UnInitialized,
        Initialized,
    }

    private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics

    /**
     * Stays null when there is nothing to retry: after a success, a session error, or any exit
     * that is not an error.
     */
    private var retryJobType: RetryJobType? = null

    val event = EventLiveData<Event>()

    /**
     * A non-null value means a launch is in flight. The finally block clears it, so the next
     * launch can start.
     */
    private var onLaunchJob: Job? = null
    private var onResumeJob: Job? = null

    /**
     * Changed through postValue, which applies the new value later on the main thread. A status
     * check that runs before then still sees the old state.
     */
    private val status = MutableLiveData<InitialState>().apply {
        value = InitialState.UnInitialized
    }

    override fun onRequiredUpdate(storeUrl: String) {
        event.postValue(Event.RequiredUpdate(storeUrl))
    }

    fun onLaunch() {

        // Drops repeated launch requests while one is still running, so the checks never run twice
        // at once.
        if (onLaunchJob != null) {
            return
        }

        retryJobType = null
        onLaunchJob = viewModelScope.launch {
            try {
                svodAnalytics.setNullUserId()
                //登録している子供情報からcourseを取得する
                val courses = AppSharedPreference.getChildrenContracts().map { "'${it.course}'" }.distinct().joinToString(",")
                event.postValue(Event.GetListCourses(courses))

                if (!isUserRegistered()) {
                    registerUser()
                }

                // Marks startup done but posts no navigation event on this path.
                if (isRequiredUpdate()) {
                    status.postValue(InitialState.Initialized)
                    return@launch
                }

                if (!isLoggedIn()) {
                    status.postValue(InitialState.Initialized)
                    event.postValue(Event.GoToLogin)
                    return@launch
                }

                //自動ログインが有効でなければログアウトする。
                if (!isEnabledAutoLogin()){
                    // Status is set before the asynchronous logout, so onResume and onPause
                    // already act while the logout is running.
                    status.postValue(InitialState.Initialized)
                    logout()
                    return@launch
                }

                //BCのユーザーIDを分析用に設定する。
                val bcUserId = AppSharedPreference.getBcUserId()
                svodAnalytics.setUserId(bcUserId)

                if(AppSharedPreference.isUnavailableAlertSkipped()){
                    if(!AppSharedPreference.isTermsOfServiceAgreed()){
                        // This return and the one below leave status UnInitialized, so onResume
                        // and onPause do nothing until a later launch completes or the re-check
                        // below succeeds.
                        event.postValue(Event.GoToTermsOfService)
                        return@launch
                    }
                }else{
                    //登録メールアドレスが使えない場合
                    if(!isRegisteredMailAddress()){
                        // The default showMessage is false here. A re-check that fails posts it
                        // with true.
                        event.postValue(Event.UnavailableError())
                        return@launch
                    }
                }

                startTimer()
                status.postValue(InitialState.Initialized)
                event.postValue(Event.GoToHome)
            } catch (e: Throwable) {
                warning(e)
                // Each network or system error posts its event and records Launch as the retry
                // target.
                when (e) {
                    is UnknownHostException,
                    is ConnectException,
                    is SocketTimeoutException -> {
                        event.postValue(Event.NetworkError)
                        retryJobType = RetryJobType.Launch
                    }

                    // BC側のセッションに問題があるエラー
                    is BcSessionNotFoundException,
                    is BcSessionUpdateFailedException -> {
                        // セッションをクリアして強制ログアウト
                        logout()
                    }

                    is SystemErrorException -> {
                        event.postValue(Event.SystemError)
                        retryJobType = RetryJobType.Launch
                    }

                    else -> {
                        event.postValue(Event.SystemError)
                        retryJobType = RetryJobType.Launch
                    }
                }
            } finally {
                onLaunchJob = null
            }
        }
    }

    fun onResume() {
        // Skipped until a launch has completed. If the guard returns early, retryJobType keeps its
        // earlier value.
        if (status.value != InitialState.Initialized) return
        // Keeps resumes from overlapping. isResuming() reports this same reference.
        if (onResumeJob != null) return

        retryJobType = null
        onResumeJob = viewModelScope.launch {
            try {
                if (!isUserRegistered()) {
                    registerUser()
                }

                if (isRequiredUpdate()) {
                    return@launch
                }

                if (!isLoggedIn()) {
                    event.postValue(Event.GoToLogin)
                    return@launch
                }

                // checkAgreement is called only when isSessionExpired reports that the session has
                // expired. Resume then goes on to the device check.
                if (isSessionExpired()) {
                    checkAgreement()
                }

                // A device-limit result ends the resume without a retry target and without
                // starting the timer.
                if (!checkDevice()) {
                    event.postValue(Event.NumberOfDeviceLimitError)
                    return@launch
                }

                startTimer()
                event.postValue(Event.OnResumed)
            } catch (e: Throwable) {
                warning(e)
                when (e) {
                    is UnknownHostException,
                    is ConnectException,
                    is SocketTimeoutException -> {
                        event.postValue(Event.NetworkError)
                        retryJobType = RetryJobType.Resume
                    }

                    // BC側のセッションに問題があるエラー
                    is BcSessionNotFoundException,
                    is BcSessionUpdateFailedException -> {
                        // セッションをクリアして強制ログアウト
                        logout()
                    }

                    is SystemErrorException -> {
                        event.postValue(Event.SystemError)
                        retryJobType = RetryJobType.Resume
                    }

                    // その他のエラー
                    else -> {
                        event.postValue(Event.SystemError)
                        retryJobType = RetryJobType.Resume
                    }
                }
            } finally {
                onResumeJob = null
            }
        }
    }

    //登録メールアドレスが使えるかを再確認する。
    fun reCheckRegisteredMailAddress(){
        // No job reference is kept, so repeated calls can run at the same time. As in onLaunch,
        // network and system errors record this re-check as the retry target.
        retryJobType = null
        // Status becomes Initialized only on the success branch, so a failed re-check leaves
        // onResume and onPause inactive.
        viewModelScope.launch {
            try {
                if(!isRegisteredMailAddress()){
                    event.postValue(Event.UnavailableError(true))
                }else{
                    // As at the end of onLaunch: the timer starts and onResume/onPause take effect.
                    startTimer()
                    status.postValue(InitialState.Initialized)
                    event.postValue(Event.GoToHome)
                }
            } catch (e: Throwable) {
                warning(e)
                when (e) {
                    is UnknownHostException,
                    is ConnectException,
                    is SocketTimeoutException -> {
                        event.postValue(Event.NetworkError)
                        retryJobType = RetryJobType.ReCheckRegisteredMailAddress
                    }

                    // BC側のセッションに問題があるエラー
                    is BcSessionNotFoundException,
                    is BcSessionUpdateFailedException -> {
                        // セッションをクリアして強制ログアウト
                        logout()
                    }

                    is SystemErrorException -> {
                        event.postValue(Event.SystemError)
                        retryJobType = RetryJobType.ReCheckRegisteredMailAddress
                    }

                    // その他のエラー
                    else -> {
                        event.postValue(Event.SystemError)
                        retryJobType = RetryJobType.ReCheckRegisteredMailAddress
                    }
                }
            }

        }
    }

    /**
     * Stops the timer before the login check, so the countdown halts even if the device deletion
     * then fails. No job reference is kept, so repeated pauses may overlap.
     */
    fun onPause() {
        if (status.value != InitialState.Initialized) return
        viewModelScope.launch {
            try {
                stopTimer()
                // deleteDevice is attempted only while logged in, and its errors reach only
                // warning.
                if (isLoggedIn()) {
                    deleteDevice()
                }
            } catch (e: Throwable) {
                warning(e)
                //エラーはwarning(e)で握りつぶす。
            }
        }
    }

    /**
     * True from the start of a resume coroutine until its finally block runs.
     */
    fun isResuming(): Boolean {
        return onResumeJob != null
    }

    /**
     * Reads retryJobType without clearing it. The method it calls clears the value itself when it
     * starts, except when onResume returns early at its guard.
     */
    fun retry() {
        when (retryJobType) {
            RetryJobType.Launch -> onLaunch()
            RetryJobType.Resume -> onResume()
            RetryJobType.ReCheckRegisteredMailAddress -> reCheckRegisteredMailAddress()
            null -> {
            }
        }
    }


    /**
     * Carries its arguments to the screen as an event and does nothing else.
     */
    fun showVideoDetail(playableItem: PlayableItem, transitionSource: String, keyword: String? = null) {
        event.postValue(Event.GoToVideoDetail(playableItem, transitionSource, keyword))
    }

    fun showPlaylist(playableItem: KocharePlayableItem.Playlist) {
        event.postValue(Event.GoToPlaylist(playableItem))
    }

    /**
     * Like showVideoDetail, but it posts the PlayVideo event, so the screen plays the item instead
     * of showing its details.
     */
    fun playVideo(playableItem: PlayableItem, transitionSource: String, keyword: String? = null) {
        event.postValue(Event.PlayVideo(playableItem, transitionSource, keyword))
    }

    /**
     * お知らせボタンを押した場合の処理
     */
    fun informationButtonOnClick() {
        event.postValue(Event.GoToInformation)
    }

    /**
     * タイマー設定ボタンを押した場合の処理
     */
    fun timerSettingButtonOnClick() {
        event.postValue(Event.GoToTimerSetting)
    }

    /**
     * ライセンスボタンを押した場合の処理
     */
    fun licenseButtonOnClick() {
        event.postValue(Event.GoToLicense)
    }

    /**
     * ログアウトボタンを押した場合の処理
     */
    fun logoutButtonOnClick() {
        // Has the same effect as calling logout directly.
        logout()
    }

    /**
     * ログアウト
     */
    fun logout() {
        // Runs in its own coroutine, so callers such as the session-error branches return before
        // the logout has finished.
        viewModelScope.launch {
            try {
                if (isLoggedIn()) {
                    // ログアウト処理に失敗しても無視する
                    runCatching { BcKochaApi.deleteDevice() }
                    // Each API call is wrapped on its own, so a failed device deletion still lets
                    // the login logout run, and a failure in either one does not block the
                    // clearing below.
                    runCatching { BcLoginApi.logout() }
                }
                // Local login data is cleared and the timer stopped whatever the two API calls
                // returned.
                clearLoggedInData()
                stopTimer()
            } catch (e: Throwable) {
                warning(e)
                //ログアウト時のエラーは無視する。
            }

            // ログアウト処理は失敗しても完了イベントを飛ばす。
            event.postValue(Event.OnLogoutCompleted)
        }
    }

    /**
     * Stopping first resets the countdown, so the timer counts again from its start.
     */
    fun restartTimer() {
        stopTimer()
        startTimer()
    }

    fun startTimer() {
        // When the countdown ends, the callback posts TimerFired on the event stream.
        AppTimer.startCountDown { event.postValue(Event.TimerFired) }
    }

    fun stopTimer() {
        // Stops the countdown and then resets it, so a later startTimer begins from a fresh count.
        AppTimer.stopCountDown()
        AppTimer.reset()
    }
}
