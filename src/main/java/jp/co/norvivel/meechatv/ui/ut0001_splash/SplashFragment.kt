/*
 * Splash screen fragment that inflates its layout through the base class. It gives the base class
 * its view model and binds that view model into the layout.
 */
package jp.co.norvivel.meechatv.ui.ut0001_splash

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0001SplashFragmentBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class SplashFragment : AppFragment(R.layout.ut0001_splash_fragment) {

    private val binding by dataBinding<Ut0001SplashFragmentBinding>()
    private val viewModel by viewModels<SplashViewModel>()

    companion object {
        fun newInstance() = SplashFragment()
    }

    override fun setUpViewModel(): AppViewModel = viewModel

    /**
     * The qualified this reaches the fragment's view model, not the binding variable of the same
     * name being set.
     */
    override fun setUpViewDataBinding(): ViewDataBinding = binding.apply {
        viewModel = this@SplashFragment.viewModel
    }
}
