/*
 * Shows a non-cancellable leanback guided-step dialog for the device-limit error, with a title and
 * one button. The framework calls onCreateGuidance for the heading and onCreateActions for the
 * button list, and newInstance builds it with no arguments.
 */
package jp.co.norvivel.meechatv.ui.di06_device_limit_error

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

class DeviceLimitErrorDialogFragment : AppDialogFragment() {
    // component
    // - properties
    override var isCancellable: Boolean = false

    // - methods
    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        // Only the title is given; description, breadcrumb and icon are passed as null.
        return Guidance(getString(R.string.di06_title), null, null, null)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        // ACTION_ID_POSITIVE lets click handling recognise this single button as the positive
        // choice.
        val action: GuidedAction = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di06_positive_button))
            .build()
        actions.add(action)
    }

    companion object {
        fun newInstance(): DeviceLimitErrorDialogFragment {
            return DeviceLimitErrorDialogFragment()
        }
    }
}
