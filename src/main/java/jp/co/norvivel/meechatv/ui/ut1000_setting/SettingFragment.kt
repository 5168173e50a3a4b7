/*
 * Settings screen: it binds its layout to a fragment-scoped SettingViewModel and to the activity's
 * shared MainViewModel, declares a screenView delegate with its screen name, and reloads the
 * unread-information badge each time it resumes.
 */
package jp.co.norvivel.meechatv.ui.ut1000_setting

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut1000SettingBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class SettingFragment : AppFragment(R.layout.ut1000_setting) {

    private val binding by dataBinding<Ut1000SettingBinding>()
    /**
     * viewModels scopes this model to the fragment; activityViewModels shares MainViewModel with
     * the hosting activity and its other fragments.
     */
    private val viewModel by viewModels<SettingViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val pageViewAnalyticsObserver by screenView("UT1000_設定")

    /**
     * Gives AppFragment this fragment's own view model.
     */
    override fun setUpViewModel(): AppViewModel = viewModel

    /**
     * The buttons call mainViewModel; the badge reads viewModel.
     */
    override fun setUpViewDataBinding(): ViewDataBinding = binding.apply {
        viewModel = this@SettingFragment.viewModel
        mainViewModel = this@SettingFragment.mainViewModel
    }

    override fun onResume() {
        super.onResume()
        // Counted again on each return, so the badge clears after the informations were read.
        viewModel.loadInformationBadge()
    }
}
