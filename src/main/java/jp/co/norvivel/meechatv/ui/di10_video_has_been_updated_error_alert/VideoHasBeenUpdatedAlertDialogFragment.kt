/*
 * Shows a cancellable guided-step alert telling the user the video has been updated, with a title
 * and two buttons. onCreateGuidance supplies only the title. onCreateActions lists a positive
 * action, then a neutral one labelled with the cancel string. newInstance builds the default
 * instance.
 */
package jp.co.norvivel.meechatv.ui.di10_video_has_been_updated_error_alert

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

class VideoHasBeenUpdatedAlertDialogFragment(private val showMessage: Boolean = false) : AppDialogFragment() {
    // component
    // - properties
    override val isCancellable = true

    // - methods
    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        return Guidance(getString(R.string.di10_title), null, null, null)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        // action is a var reused for both buttons. Each build() creates a new GuidedAction, so
        // reassigning the variable leaves the one already added unchanged.
        var action: GuidedAction = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di10_positive_button))
            .build()
        actions.add(action)

        action = GuidedAction.Builder(context)
            .id(ACTION_ID_NEUTRAL)
            .title(getString(R.string.di10_cancel_button))
            .build()
        actions.add(action)
    }

    companion object {
        fun newInstance(): VideoHasBeenUpdatedAlertDialogFragment {
            return VideoHasBeenUpdatedAlertDialogFragment()
        }
    }
}
