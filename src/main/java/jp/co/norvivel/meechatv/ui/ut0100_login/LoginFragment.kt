/*
 * Runs the login screen: it binds the phone number and password fields to LoginViewModel and turns
 * that view model's events into screen changes or into events on the activity-scoped
 * MainViewModel. Setup happens through the AppFragment hooks in this order: setUpViewModel resets
 * the input values, setUpViewDataBinding wires the fields, and setUpEvents subscribes to the view
 * model. The password is cleared both when the view model is set up and whenever the fragment
 * stops.
 */
package jp.co.norvivel.meechatv.ui.ut0100_login

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.ScreenViewAnalyticsObserver
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppEditText
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0100LoginFragmentBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.ui.ut0150_about_login_id.AboutLoginIdFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment

class LoginFragment: AppFragment(R.layout.ut0100_login_fragment) {

    // 変数
    // バインディング
    private val binding: Ut0100LoginFragmentBinding by dataBinding()

    // ViewModel
    private val viewModel: LoginViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    // Analytics
    private val pageViewAnalyticsObserver: ScreenViewAnalyticsObserver by screenView("UT0100_ログイン")


    // 動作関数
    // レイアウト設定
    override fun setUpViewModel(): AppViewModel = viewModel.apply {
        // Reposting the current phone number notifies observers, so the field shows the kept
        // number again while the password starts out empty.
        phoneNumber.postValue(phoneNumber.value)
        password.postValue(null)
    }
    override fun setUpViewDataBinding(): ViewDataBinding = binding.apply {
        setViewModel(this@LoginFragment.viewModel)
        phoneNumberEditText.bindEditText(this@LoginFragment.viewModel.phoneNumber, viewLifecycleOwner)
        passwordEditText.bindEditText(this@LoginFragment.viewModel.password, viewLifecycleOwner)

        // Hides the soft keyboard whenever focus moves onto the auto-login checkbox.
        autoLoginCheckbox.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    // イベント設定
    override fun setUpEvents() {
        super.setUpEvents()
        // Navigation events replace the parent fragment, while error events are only forwarded to
        // MainViewModel.event, which leaves the error display to whoever observes it.
        viewModel.event.singleObserve(viewLifecycleOwner) {
            when(it) {
                is LoginViewModel.Event.GoToAboutLoginId -> {
                    replaceParentFragment(AboutLoginIdFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true)
                }
                is LoginViewModel.Event.GoToHomeWithTimerStart -> {
                    // The timer is started on the shared MainViewModel before the switch to the
                    // home screen.
                    mainViewModel.startTimer()
                    replaceParentFragment(HomeFragment.newInstance(), FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }

                is LoginViewModel.Event.LoginFailedError -> { mainViewModel.event.postValue(MainViewModel.Event.LoginFailedError) }
                is LoginViewModel.Event.InvalidPhoneNumberError -> { mainViewModel.event.postValue(MainViewModel.Event.PhoneNumberError) }
                is LoginViewModel.Event.BcSessionNotFound -> { mainViewModel.event.postValue(MainViewModel.Event.BcSessionNotFound) }
                is LoginViewModel.Event.NetworkError -> { mainViewModel.event.postValue(MainViewModel.Event.NetworkError) }
                is LoginViewModel.Event.SystemError -> { mainViewModel.event.postValue(MainViewModel.Event.SystemError) }
                is LoginViewModel.Event.UnavailableError -> { mainViewModel.event.postValue(MainViewModel.Event.UnavailableError(false)) }
            }
        }

        // While loading, up and left from the login button point back at the button itself, so
        // focus cannot move away from it; afterwards they point to the checkbox and the detail
        // button again.
        viewModel.loading.observe(viewLifecycleOwner) {
            // ローディングの状態によりフォーカスを変更
            if (it) {
                binding.loginButton.nextFocusUpId = binding.loginButton.id
                binding.loginButton.nextFocusLeftId = binding.loginButton.id
            } else {
                // フォーカス移動制御
                binding.loginButton.nextFocusUpId = binding.autoLoginCheckbox.id
                binding.loginButton.nextFocusLeftId = binding.detailButton.id
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the password in both the view model and the text field, so a typed password is
        // not kept once the screen stops.
        viewModel.password.postValue(null)
        binding.passwordEditText.reset()
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
