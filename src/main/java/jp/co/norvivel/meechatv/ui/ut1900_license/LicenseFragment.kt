/*
 * Backs the ut1900_license layout with a LicenseViewModel. The base AppFragment receives the view
 * model and the data binding through the two setUp overrides, and the binding's viewModel variable
 * is set to the fragment's view model.
 */
package jp.co.norvivel.meechatv.ui.ut1900_license

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut1900LicenseBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class LicenseFragment : AppFragment(R.layout.ut1900_license) {

    private val binding by dataBinding<Ut1900LicenseBinding>()
    private val viewModel by viewModels<LicenseViewModel>()

    companion object {
        fun newInstance() = LicenseFragment()
    }

    override fun setUpViewModel(): AppViewModel = viewModel
    /**
     * The this@LicenseFragment label is needed because inside apply, a bare viewModel means the
     * binding's own property.
     */
    override fun setUpViewDataBinding(): ViewDataBinding = binding.apply { viewModel = this@LicenseFragment.viewModel }

}
