/*
 * Shows a guided-step dialog that cannot be cancelled, with a fixed system-error title and one
 * positive action. It is created without arguments, so its content depends only on the di05 string
 * resources.
 */
package jp.co.norvivel.meechatv.ui.di05_system_error

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

/**
 * システムエラーダイアログフラグメント
 */
class SystemErrorDialogFragment : AppDialogFragment() {

    companion object {
        fun newInstance(): SystemErrorDialogFragment {
            return SystemErrorDialogFragment()
        }
    }

    override val isCancellable: Boolean

    init {
        isCancellable = false
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {

        val title = getString(R.string.di05_title)

        // Only the title is supplied; the description, breadcrumb and icon are left null.
        return GuidanceStylist.Guidance(
            title,
            null,
            null,
            null
        )
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // The superclass fills the list first, and the positive action goes at its end.
        super.onCreateActions(actions, savedInstanceState)

        val action = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di05_positive_button))
            .build()

        actions.add(action)
    }
}
