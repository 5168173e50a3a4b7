/*
 * Shows the terms-of-service screen and, on the view model's GoToHome event, starts the timer and
 * sends the app home. It does this through the activity-scoped MainViewModel, so the activity's
 * shared instance gets the event. Events are observed with the view's lifecycle owner.
 */
package jp.co.norvivel.meechatv.ui.ut0005_terms_of_service

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0005TermsOfServiceFragmentBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class TermsOfServiceFragment : AppFragment(R.layout.ut0005_terms_of_service_fragment) {

    private val binding by dataBinding<Ut0005TermsOfServiceFragmentBinding>()
    private val viewModel by viewModels<TermsOfServiceViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    companion object {
        fun newInstance() = TermsOfServiceFragment()
    }

    override fun setUpViewModel(): AppViewModel = viewModel

    override fun setUpViewDataBinding(): ViewDataBinding = binding.apply {
        viewModel = this@TermsOfServiceFragment.viewModel
        // Sets the web view to full opacity when focused and half when not, so the user can see
        // whether the text holds focus.
        contentWebView.setOnFocusChangeListener { view, hasFocus -> view.alpha = if (hasFocus) 1f else 0.5f }
    }

    override fun setUpEvents() {
        super.setUpEvents()
        viewModel.event.singleObserve(viewLifecycleOwner) { event ->
            when (event) {
                TermsOfServiceViewModel.Event.GoToHome -> {
                    // As after a login, the timer is started before home replaces this screen.
                    mainViewModel.startTimer()
                    // postValue delivers on the main thread later, so the timer has already
                    // started when home is shown.
                    mainViewModel.event.postValue(MainViewModel.Event.GoToHome)
                }
            }
        }
    }
}
