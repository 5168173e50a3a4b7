/*
 * Drives a sign-in screen for a phone number and password. The two input LiveData feed mediators
 * that enable the login button and choose which view takes focus below the auto-login checkbox. A
 * login click validates the number, then runs one coroutine that authenticates, stores the session
 * credentials, checks the agreement and saves the auto-login choice. It ends by posting a
 * navigation event or an error event. loginJob blocks overlapping logins, and loading stays true
 * while the coroutine runs.
 */
package jp.co.norvivel.meechatv.ui.ut0100_login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.api.bc.login.BcLoginApi
import jp.co.norvivel.meechatv.api.bc.login.if01.LocalAppAuthResponse
import jp.co.norvivel.meechatv.app.AppDate
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.exception.LoginFailedException
import jp.co.norvivel.meechatv.exception.SystemErrorException
import jp.co.norvivel.meechatv.extension.sha256
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel : AppViewModel() {

    // サインイン用 ViewModel

    private var loginJob: Job? = null

    val event = EventLiveData<Event>()

    val loading = MutableLiveData<Boolean>()

    val phoneNumber = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()

    val enabledAutoLogin = MutableLiveData(true)

    /**
     * Holds a value only after either source emits; it is true only when both phone number and
     * password are non-null and non-empty.
     */
    val loginButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    val checkBoxNextFocusDown: MediatorLiveData<Int> = MediatorLiveData()

    private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics

    init {
        loginButtonEnabled.apply {
            val onChange = Observer<String?> {
                loginButtonEnabled.value =
                    !phoneNumber.value.isNullOrEmpty() && !password.value.isNullOrEmpty()
            }
            addSource(phoneNumber, onChange)
            addSource(password, onChange)
        }
        // Starts at the checkbox and moves to the login button only while the button is enabled,
        // so focus never lands on a disabled button.
        checkBoxNextFocusDown.apply {
            value = R.id.auto_login_checkbox
            addSource(loginButtonEnabled) { buttonEnabled ->
                value = if (buttonEnabled) {
                    R.id.login_button
                } else {
                    R.id.auto_login_checkbox
                }
            }
        }
    }

    fun aboutLoginIdButtonOnClick() {
        event.postValue(Event.GoToAboutLoginId)
    }

    fun loginButtonOnClick() {
        if (loginJob != null) return
        // A null phone number returns with no event posted.
        val number = phoneNumber.value ?: return
        if (!isValidPhoneNumber(number)) {
            event.postValue(Event.InvalidPhoneNumberError)
            return
        }
        loginJob = viewModelScope.launch {
            loading.postValue(true)
            try {
                // if01
                login()
                postAnalysisLog(AnalysisLogRequest.createLogin())

                // 利用規約チェック
                checkAgreement()

                // Runs only after authentication and the agreement check succeed; a null checkbox
                // value is stored as false.
                AppSharedPreference.putAutoLogin(enabledAutoLogin.value ?: false)

                // スキップ設定がなくメールアドレス未登録の場合は利用不可エラー
                val shouldShowUnavailable = !AppSharedPreference.isUnavailableAlertSkipped() &&
                        !isRegisteredMailAddress()
                if (shouldShowUnavailable) {
                    event.postValue(Event.UnavailableError)
                } else {
                    event.postValue(Event.GoToHomeWithTimerStart)
                }
            } catch (e: Throwable) {
                warning(e)

                // Runs for every failure, including failures thrown after login() has already
                // stored the session keys.
                clearLoggedInData()

                // The three socket and DNS exceptions map to NetworkError; any Throwable not
                // listed falls through to SystemError.
                when (e) {
                    is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                        event.postValue(Event.NetworkError)
                    }
                    is LoginFailedException -> event.postValue(Event.LoginFailedError)
                    is BcSessionNotFoundException, is BcSessionUpdateFailedException -> event.postValue(
                        Event.BcSessionNotFound
                    )
                    is SystemErrorException -> event.postValue(Event.SystemError)
                    else -> event.postValue(Event.SystemError)
                }
            }
            // Runs after both success and handled failure, so the next click can start a new
            // login.
            loginJob = null
            loading.postValue(false)
        }
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Requires exactly 11 digits as 0, then 7, 8 or 9, then 0, then eight digits; 09012345678
        // matches, while 08112345678 and 0901234567 do not.
        return "^0[789]0\\d{8}\$".toRegex().matches(phoneNumber)
    }

    private suspend fun login() {
        // If either field is null, this returns without calling the API or throwing, and the
        // caller carries on as if the login had succeeded.
        val tel = phoneNumber.value ?: return
        val pass = password.value ?: return
        // Success stores the credentials; the two failure results throw exceptions that
        // loginButtonOnClick maps to events.
        when (val response = BcLoginApi.localAppAuth(tel, pass)) {
            is LocalAppAuthResponse.Result.Success -> {
                AppSharedPreference.putSessionKey(response.sessionId)
                AppSharedPreference.putAuthKey(response.authId)
                // The user id is SHA-256 hashed before it is stored and before it is passed to
                // analytics; both receive the same hash.
                AppSharedPreference.putBcUserId(response.userId.sha256())
                // セッション最終更新日時を設定する
                AppSharedPreference.putSessionLastUpdateDate(AppDate.now())
                // SVOD端末測定データ送信
                svodAnalytics.setUserId(response.userId.sha256())
            }
            is LocalAppAuthResponse.Result.LoginFailedError -> {
                throw LoginFailedException()
            }
            is LocalAppAuthResponse.Result.InternalServerError -> {
                throw SystemErrorException()
            }
        }
    }

    /**
     * Every event is a data-less object posted through EventLiveData; the screen reacts to the
     * event type alone.
     */
    sealed class Event {
        object GoToHomeWithTimerStart : Event()
        object GoToAboutLoginId : Event()
        object SystemError : Event()
        object NetworkError : Event()
        object LoginFailedError : Event()
        object InvalidPhoneNumberError : Event()
        object UnavailableError : Event()
        object BcSessionNotFound : Event()
    }
}
