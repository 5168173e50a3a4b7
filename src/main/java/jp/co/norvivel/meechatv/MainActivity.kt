/*
 * Runs the app's screens in one activity that turns MainViewModel events into screen swaps,
 * dialogs and analytics calls, and turns dialog button events into follow-up actions. Screens go
 * into R.id.container through AppActivity's replace and add helpers, while dialogs are
 * GuidedStepSupportFragments added over android.R.id.content. A global focus listener keeps
 * latestFocus current. showDialog copies it into savedFocus, and the dialog observer asks for
 * focus on that view again after each dialog event. Launch work is posted 1.5 seconds after
 * creation, and resume and pause are passed on to the view model.
 */
package jp.co.norvivel.meechatv

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.leanback.app.GuidedStepSupportFragment
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.app.AppActivity
import jp.co.norvivel.meechatv.app.AppDialogFragment
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.databinding.MainActivityBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.ui.di01_force_update.ForceUpdateDialogFragment
import jp.co.norvivel.meechatv.ui.di02_timer_setting_completed.TimerSettingCompletedDialogFragment
import jp.co.norvivel.meechatv.ui.di03_alert.AlertDialogFragment
import jp.co.norvivel.meechatv.ui.di04_network_error.NetworkErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di05_system_error.SystemErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di06_device_limit_error.DeviceLimitErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di07_login_error.LoginErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di08_video_watch_error.VideoWatchErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di09_unavailable_alert.UnavailableAlertDialogFragment
import jp.co.norvivel.meechatv.ui.di10_video_has_been_updated_error_alert.VideoHasBeenUpdatedAlertDialogFragment
import jp.co.norvivel.meechatv.ui.di11_phone_number_error_alert.PhoneNumberErrorAlertDialogFragment
import jp.co.norvivel.meechatv.ui.ut0001_splash.SplashFragment
import jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceFragment
import jp.co.norvivel.meechatv.ui.ut0100_login.LoginFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment
import jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistFragment
import jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailFragment
import jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerFragment
import jp.co.norvivel.meechatv.ui.ut0800_information.InformationFragment
import jp.co.norvivel.meechatv.ui.ut0900_timer_setting.TimerSettingFragment
import jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageFragment
import jp.co.norvivel.meechatv.ui.ut1900_license.LicenseFragment

class MainActivity : AppActivity(R.layout.main_activity) {

    /**
     * View that had focus when the latest dialog was requested. It stays set across events, so
     * each later dialog event refocuses the same view until another dialog is requested.
     */
    private var savedFocus: View? = null
    /**
     * Written by the focus listener installed in setUpViewDataBinding, and null until a view first
     * takes focus.
     */
    private var latestFocus: View? = null
    private val viewModel: MainViewModel by viewModels()
    private val binding: MainActivityBinding by dataBinding()
    private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics

    override fun startUpFragment(): AppFragment = SplashFragment.newInstance()

    override fun setUpViewModel(): AppViewModel = viewModel

    /**
     * Binds the view model to the layout and installs the listener that feeds latestFocus; this
     * must happen before showDialog can capture a useful focus.
     */
    override fun setUpViewDataBinding(): ViewDataBinding {
        binding.viewModel = viewModel
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            latestFocus = newFocus
        }
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onLaunch runs on the main looper 1500 ms after creation rather than at once, and a
        // recreated activity posts it again.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.onLaunch()
        }, 1500)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Checks the topmost fragment in android.R.id.content, where dialogs live. The alert and
        // unavailable dialogs stay as they are across a pause, other AppDialogFragments close
        // their guided steps, and any other fragment is left alone. If those two dialogs are
        // AppDialogFragments, their branches must stay above the AppDialogFragment branch, because
        // when takes the first match.
        when (val fragment =
            supportFragmentManager.findFragmentById(android.R.id.content)) {
            is AlertDialogFragment -> {
            }
            is UnavailableAlertDialogFragment -> {
            }
            is AppDialogFragment -> {
                // Close GuidedStepSupportFragments.
                fragment.finishGuidedStepSupportFragments()
            }
            else -> {
            }
        }
    }

    override fun setUpEvents() {
        super.setUpEvents()
        // Each view model event is handled once here. Information, timer, license, detail,
        // playlist and player screens are replaced with the extra true flag, while login, home and
        // terms of service are replaced without it.
        viewModel.event.singleObserve(this) {
            when (it) {
                is MainViewModel.Event.OnResumed -> {}
                is MainViewModel.Event.OnLogoutCompleted -> {
                    // After logout, the login screen goes through replaceRootFragment, unlike
                    // every other screen change in this observer.
                    replaceRootFragment(LoginFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                is MainViewModel.Event.RequiredUpdate -> {
                    showDialog(ForceUpdateDialogFragment.newInstance(it.storeUrl))
                }
                is MainViewModel.Event.GetListCourses -> {
                    // Without auto-login, the analytics user id is cleared first, so the courses
                    // event that follows is not sent under a user id.
                    if(!AppSharedPreference.getAutoLogin()){
                        svodAnalytics.setNullUserId()
                    }
                    svodAnalytics.logEvent("cources") {
                        addParam("cources", it.courses)
                    }
                }
                is MainViewModel.Event.GoToLogin -> { gotoLogin() }
                is MainViewModel.Event.GoToHome -> { gotoHome() }
                is MainViewModel.Event.GoToInformation -> {
                    replaceFragment(InformationFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                }
                is MainViewModel.Event.GoToTimerSetting -> {
                    replaceFragment(TimerSettingFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                }
                is MainViewModel.Event.GoToLicense -> {
                    replaceFragment(LicenseFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                }
                is MainViewModel.Event.TimerFired -> {
                    showDialog(AlertDialogFragment.newInstance())
                }
                is MainViewModel.Event.OnSetTimerSetting -> {
                    showDialog(TimerSettingCompletedDialogFragment.newInstance(it.timer))
                }
                is MainViewModel.Event.GoToVideoDetail -> {
                    // The last argument is true only when the item is an SvodVideo; the player
                    // call below passes the same flag.
                    replaceFragment(VideoDetailFragment.newInstance(it.playableItem.id, it.transitionSource,it.keyword,it.playableItem is SvodVideo), FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                }

                is MainViewModel.Event.GoToPlaylist -> {
                    replaceFragment(PlaylistFragment.newInstance(it.playableItem.id, true), FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                }

                is MainViewModel.Event.PlayVideo -> {
                    // Category tags are joined with the ideographic comma, so tags A and B give
                    // "A、B".
                    val category = it.playableItem.categoryTags.joinToString("、") { it.value }
                    svodAnalytics.logEvent("videodetails_event") {
                        addParam("video_id", it.playableItem.id)
                        addParam("category", category)
                    }
                    replaceFragment(VideoPlayerFragment.newInstance(it.playableItem.id, it.transitionSource, it.keyword,it.playableItem is SvodVideo), FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                }
                is MainViewModel.Event.LoginFailedError -> {
                    showDialog(LoginErrorDialogFragment.newInstance())
                }
                is MainViewModel.Event.NumberOfDeviceLimitError -> {
                    showDialog(DeviceLimitErrorDialogFragment.newInstance())
                }
                is MainViewModel.Event.BcSessionNotFound -> {
                    // A missing session is handled by logging out, not by showing a dialog.
                    viewModel.logout()
                }
                is MainViewModel.Event.NetworkError -> {
                    showDialog(NetworkErrorDialogFragment.newInstance())
                }
                is MainViewModel.Event.SystemError -> {
                    showDialog(SystemErrorDialogFragment.newInstance())
                }
                is MainViewModel.Event.VideoWatchError -> {
                    showDialog(VideoWatchErrorDialogFragment.newInstance())
                }
                is MainViewModel.Event.VideoHasBeenUpdatedError -> {
                    showDialog(VideoHasBeenUpdatedAlertDialogFragment.newInstance())
                }
                is MainViewModel.Event.PhoneNumberError -> {
                    showDialog(PhoneNumberErrorAlertDialogFragment.newInstance())
                }
                is MainViewModel.Event.UnavailableError -> {
                    showDialog(UnavailableAlertDialogFragment.newInstance(it.showMessage))
                }
                is MainViewModel.Event.GoToTermsOfService -> {
                    // Unlike the neutral button on the unavailable alert, this path does not save
                    // the skipped flag.
                    replaceFragment(TermsOfServiceFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
            }
        }
        // Dialog button events. The positive button's action depends on the dialog's class, and
        // the neutral button is handled only for the unavailable alert. Every event, handled or
        // not, ends by refocusing savedFocus.
        dialogViewModel.event.singleObserve(this) {
            when (it) {
                is AppDialogFragment.ViewModel.Event.OnPositiveButtonClicked -> {
                    // Dialogs without a branch here get no action beyond the refocus at the end.
                    when (it.dialog) {
                        is VideoHasBeenUpdatedAlertDialogFragment -> {
                            // Pop the whole back stack.
                            supportFragmentManager.popBackStack(
                                null,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                            )
                        }
                        is ForceUpdateDialogFragment -> {
                            // gotoStore ignores a null URL, so no intent is started in that case.
                            gotoStore(it.dialog.storeUrl())
                        }
                        is AlertDialogFragment -> {
                            // The timer alert's positive button adds the release message screen on
                            // top of the current screen instead of replacing it.
                            gotoReleaseAlertMessage()
                        }
                        is NetworkErrorDialogFragment, is SystemErrorDialogFragment -> {
                            // retry() if the current Fragment is SplashFragment.
                            retry()
                        }
                        is UnavailableAlertDialogFragment -> {
                            // Asks the view model to check the registered mail address again.
                            viewModel.reCheckRegisteredMailAddress()
                        }
                    }
                }

                is AppDialogFragment.ViewModel.Event.OnNeutralButtonClicked ->
                    when (it.dialog) {
                        is UnavailableAlertDialogFragment -> {
                            // The skipped flag is saved before the terms of service screen is
                            // opened.
                            AppSharedPreference.saveUnavailableAlertSkipped()
                            gotoTermsOfService()
                        }
                    }

                else -> {}
            }
            // Safe call, so it does nothing when no dialog has recorded a focus yet.
            savedFocus?.requestFocus()
        }
    }

    /**
     * Shows a dialog over android.R.id.content unless one of the same class is already on top.
     */
    private fun showDialog(fragment: GuidedStepSupportFragment) {
        // Focus is captured before the duplicate check, so a dropped duplicate still refreshes the
        // view that the dialog event observer refocuses.
        savedFocus = latestFocus
        // Only the class is compared. Two UnavailableAlertDialogFragments with different
        // showMessage values count as the same dialog, and the second one is dropped.
        if (isSameShowingDialog(fragment)) {
            return
        }
        // Goes into android.R.id.content, the container that isSameShowingDialog and onPause
        // inspect.
        GuidedStepSupportFragment.add(supportFragmentManager, fragment)
        // Hides the soft keyboard using the root view's window token once the dialog is added.
        hideKeyboard()
    }

    /**
     * True only when the topmost fragment in android.R.id.content has exactly the same runtime
     * class; a subclass does not match, and an empty container gives false.
     */
    private fun isSameShowingDialog(fragment: GuidedStepSupportFragment): Boolean {
        supportFragmentManager.findFragmentById(android.R.id.content)?.let {
            return fragment.javaClass == it.javaClass
        }
        return false
    }

    private fun gotoLogin() {
        // Skips the swap when login is already in the container, so repeated GoToLogin events
        // don't rebuild the screen.
        if (supportFragmentManager.findFragmentById(R.id.container) !is LoginFragment) {
            replaceFragment(LoginFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    }

    private fun gotoHome() {
        replaceFragment(HomeFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    private fun gotoTermsOfService() {
        replaceFragment(TermsOfServiceFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    /**
     * Opens a non-null URL with ACTION_VIEW; a null URL does nothing.
     */
    private fun gotoStore(storeUrl: String?) {
        storeUrl?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    private fun gotoReleaseAlertMessage() {
        // Added with no transition and the true flag, so the current screen stays underneath it.
        addFragment(ReleaseAlertMessageFragment.newInstance(), FragmentTransaction.TRANSIT_NONE, true)
    }

    private fun retry() {
        // Retry applies only while the splash screen is in R.id.container; on any other screen the
        // error dialog's positive button triggers nothing here.
        supportFragmentManager.findFragmentById(R.id.container)?.let {
            if (it is SplashFragment) {
                viewModel.retry()
            }
        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
     */
    private fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
