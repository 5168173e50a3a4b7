/*
 * Shows the ut0150_about_login_id layout with its data binding tied to an AboutLoginIdViewModel
 * scoped to this fragment, and hands both to AppFragment through the two setUp overrides.
 */
package jp.co.norvivel.meechatv.ui.ut0150_about_login_id

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0150AboutLoginIdBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class AboutLoginIdFragment : AppFragment(R.layout.ut0150_about_login_id) {
    private val binding: Ut0150AboutLoginIdBinding by dataBinding()
    private val viewModel: AboutLoginIdViewModel by viewModels()

    override fun setUpViewModel(): AppViewModel = viewModel

    /**
     * The qualified this is needed because the binding also has a viewModel property, which is set
     * before the binding is returned.
     */
    override fun setUpViewDataBinding(): ViewDataBinding = binding.apply {
        viewModel = this@AboutLoginIdFragment.viewModel
    }

    companion object {
        fun newInstance() = AboutLoginIdFragment()
    }
}
