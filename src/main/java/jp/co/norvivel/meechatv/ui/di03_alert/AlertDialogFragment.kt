/*
 * Shows a guided-step dialog that cannot be cancelled, whose title embeds the timer value
 * currently held in AppSharedPreference, and one positive action. It takes no arguments, so the
 * value is read whenever onCreateGuidance runs. The screen is tagged through a screenView delegate
 * that is given a fixed screen name.
 */
package jp.co.norvivel.meechatv.ui.di03_alert

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.ScreenViewAnalyticsObserver
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppDialogFragment
import jp.co.norvivel.meechatv.app.AppSharedPreference

/**
 * アラートダイアログフラグメント
 */
class AlertDialogFragment : AppDialogFragment() {

    companion object {
        fun newInstance(): AlertDialogFragment {
            return AlertDialogFragment()
        }
    }

    // ページビュー用アナリティクス
    private val pageViewAnalyticsObserver: ScreenViewAnalyticsObserver by screenView("UT0910_アラートメッセージ")

    override val isCancellable: Boolean

    init {
        isCancellable = false
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {

        // Every literal "%d" is replaced with the stored timer's string form; for example, a
        // stored 15 gives "15". Zero gets no special text here, unlike in the timer-setting
        // dialog.
        val title = getString(R.string.di03_title).replace("%d", AppSharedPreference.getTimer().toString())

        return GuidanceStylist.Guidance(
            title,
            null,
            null,
            null
        )
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        // The single positive action is added after the superclass's own entries.
        val action = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di03_positive_button))
            .build()

        actions.add(action)
    }
}
