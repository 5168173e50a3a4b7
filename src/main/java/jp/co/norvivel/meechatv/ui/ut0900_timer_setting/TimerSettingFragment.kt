/*
 * Lets the user pick a timer length from the spinner and save it. Spinner positions map to
 * minutes, either 0 or 10 and up, and the minutes drive the supplement text. When the view model
 * emits OnUpdateTimerSetting, the fragment stores the minutes, restarts the main timer and posts
 * OnSetTimerSetting to MainViewModel. A positive click on the activity-scoped dialog view model
 * pops this screen off the back stack.
 */
package jp.co.norvivel.meechatv.ui.ut0900_timer_setting

import android.view.View
import android.widget.AdapterView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.ScreenViewAnalyticsObserver
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppDialogFragment
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0900TimerSettingBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class TimerSettingFragment : AppFragment(R.layout.ut0900_timer_setting) {

    private val binding: Ut0900TimerSettingBinding by dataBinding()

    private val viewModel: TimerSettingViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val dialogViewModel: AppDialogFragment.ViewModel by activityViewModels()

    private val pageViewAnalyticsObserver: ScreenViewAnalyticsObserver by screenView("UT0900_タイマー設定")

    override fun setUpViewModel(): AppViewModel = viewModel

    override fun setUpViewDataBinding(): ViewDataBinding {

        binding.viewModel = viewModel
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            // Only refreshes the text; nothing is saved until OnUpdateTimerSetting arrives.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Position 0 means no timer; the other positions start at 10 minutes
                val timer = when (position) {
                    0 -> 0
                    else -> position + 10 - 1
                }

                updateSupplementText(timer)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        return binding
    }

    override fun setUpEvents() {

        super.setUpEvents()

        viewModel.event.singleObserve(viewLifecycleOwner) { event ->

            when (event) {

                is TimerSettingViewModel.Event.OnUpdateTimerSetting -> {

                    updateTimerSetting()
                }
            }
        }

        // The dialog view model is shared at activity scope, so a positive click from any dialog
        // posting to it while this view is alive closes the screen.
        dialogViewModel.event.singleObserve(viewLifecycleOwner) { event ->

            when (event) {

                is AppDialogFragment.ViewModel.Event.OnPositiveButtonClicked -> {

                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onResume() {

        super.onResume()

        // Shows the stored timer rather than the spinner position, so the text reflects the last
        // saved value on return.
        updateSupplementText(AppSharedPreference.getTimer())
    }

    private fun updateTimerSetting() {

        binding.spinner.apply {

            // Uses the same mapping as the listener, e.g. position 3 gives 3 + 10 - 1 = 12
            // minutes.
            val timer = when (selectedItemPosition) {
                0 -> 0
                else -> selectedItemPosition + 10 - 1
            }

            // Saved before restarting and notifying, so later reads of AppSharedPreference, such
            // as in onResume, get the new value.
            AppSharedPreference.putTimer(timer)

            mainViewModel.restartTimer()
            updateSupplementText(timer)

            mainViewModel.event.postValue(MainViewModel.Event.OnSetTimerSetting(timer))
        }
    }

    private fun updateSupplementText(timer: Int) {

        // Zero clears the text; otherwise each literal "%d" in the string resource is replaced,
        // e.g. 12 puts "12" in its place.
        binding.supplementTextView.text = when (timer) {
            0 -> ""
            else -> getString(R.string.ut0900_supplement).replace("%d", timer.toString())
        }
    }

    companion object {

        fun newInstance(): TimerSettingFragment = TimerSettingFragment()
    }
}
