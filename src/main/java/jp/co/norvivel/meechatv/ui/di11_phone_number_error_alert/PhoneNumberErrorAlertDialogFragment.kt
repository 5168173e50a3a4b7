/*
 * Shows a leanback guided-step alert with a title from resources and one positive action, and it
 * can't be cancelled. Nothing here handles that action being chosen.
 */
package jp.co.norvivel.meechatv.ui.di11_phone_number_error_alert

import android.os.Bundle
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

class PhoneNumberErrorAlertDialogFragment(private val showMessage: Boolean = false) : AppDialogFragment() {
    /**
     * Never changed in this class, so this always reports false.
     */
    override val isCancellable = false
    companion object {
        /**
         * Builds the dialog with showMessage left at its default of false.
         */
        fun newInstance() = PhoneNumberErrorAlertDialogFragment()
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance =
        GuidanceStylist.Guidance(getString(R.string.di11_title), null, null, null)

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // The base actions are added first, so any it supplies come before the positive one.
        super.onCreateActions(actions, savedInstanceState)
        val action = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di11_positive_button))
            .build()
        actions.add(action)
    }

}
