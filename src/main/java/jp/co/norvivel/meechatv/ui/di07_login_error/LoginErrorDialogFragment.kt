/*
 * Shows a non-cancellable guided-step dialog for a login error, with a title string as guidance
 * and one positive button. onCreateGuidance supplies the heading, onCreateActions fills the
 * one-item action list, and newInstance creates it with no arguments.
 */
package jp.co.norvivel.meechatv.ui.di07_login_error

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

class LoginErrorDialogFragment : AppDialogFragment() {
    // component
    // - properties
    override var isCancellable: Boolean = false

    // - methods
    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        // Description, breadcrumb and icon stay null, so only the title is supplied.
        return Guidance(getString(R.string.di07_title), null, null, null)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        // The id marks this as the positive action, the only entry in the list.
        val action: GuidedAction = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di07_positive_button))
            .build()
        actions.add(action)
    }

    companion object {
        fun newInstance(): LoginErrorDialogFragment {
            return LoginErrorDialogFragment()
        }
    }
}
