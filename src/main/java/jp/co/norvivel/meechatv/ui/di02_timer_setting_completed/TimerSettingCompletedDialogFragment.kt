/*
 * Shows a guided-step dialog that cannot be cancelled, whose title reports a timer value, plus one
 * positive action. newInstance writes the value into the arguments Bundle under a private key, and
 * onCreateGuidance reads it back, where zero selects a separate title.
 */
package jp.co.norvivel.meechatv.ui.di02_timer_setting_completed

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

/**
 * タイマー設定完了ダイアログフラグメント
 */
class TimerSettingCompletedDialogFragment : AppDialogFragment() {

    companion object {

        private const val TimerKey = "timer"

        fun newInstance(timer: Int): TimerSettingCompletedDialogFragment {
            val fragment = TimerSettingCompletedDialogFragment()

            val arguments = Bundle()
            arguments.putInt(TimerKey, timer)
            fragment.arguments = arguments

            return fragment
        }
    }

    override val isCancellable: Boolean

    init {
        isCancellable = false
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {

        // Falls back to 0 both when arguments are null and when the key is missing, so a fragment
        // built without newInstance shows the no-timer title.
        val timer = arguments?.getInt(TimerKey) ?: 0

        // A timer of zero picks di02_title_no_timer. Any other value, including a negative one,
        // replaces each literal "%d" in di02_title by plain text substitution rather than
        // formatting; for example, a timer of 30 puts "30" there.
        val title = if (timer == 0) {

            // タイマー「なし」の場合
            getString(R.string.di02_title_no_timer)

        } else {

            // タイマー「なし」以外の場合
            getString(R.string.di02_title).replace("%d",  timer.toString())
        }

        return GuidanceStylist.Guidance(
            title,
            null,
            null,
            null
        )
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        // Built like the other dialogs' actions: one positive action, added after whatever the
        // superclass puts into the list.
        val action = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di02_positive_button))
            .build()

        actions.add(action)
    }
}
