/*
 * Shows a non-cancellable guided-step alert for an unavailable service, with a positive and a
 * neutral button and a message line that can be shown or hidden. newInstance stores the
 * showMessage choice both in the constructor and in the arguments bundle. The custom
 * GuidanceStylist inflates di09_guidance and reads the bundle first when setting the message
 * visibility. Screen views are tracked through the screenView delegate.
 */
package jp.co.norvivel.meechatv.ui.di09_unavailable_alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.ScreenViewAnalyticsObserver
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppDialogFragment

class UnavailableAlertDialogFragment(private val showMessage: Boolean = false) : AppDialogFragment() {
    // component
    // - properties
    override var isCancellable = false

    // internal
    // - properties
    // tracks the screen view of this dialog through the fragment lifecycle
    private val pageViewAnalyticsObserver: ScreenViewAnalyticsObserver by screenView("UT0002_利用不可アラート")

    // - methods
    override fun onCreateGuidanceStylist(): GuidanceStylist {
        return object : GuidanceStylist() {
            override fun onCreateView(
                inflater: LayoutInflater?,
                container: ViewGroup?,
                guidance: Guidance?
            ): View {
                val view = super.onCreateView(inflater, container, guidance)

                val messageTextView = view.findViewById<TextView>(R.id.message_text_view)
                // The safe call skips this when the layout has no message_text_view. Arguments win
                // over the field: newInstance(true) gives VISIBLE, and
                // UnavailableAlertDialogFragment(true) with null arguments falls back to true. A
                // bundle that lacks the key yields false.
                messageTextView?.let {
                    // GONE, not INVISIBLE, so a hidden message leaves no gap.
                    // The arguments keep the choice when the system recreates this dialog.
                    it.visibility = if (arguments?.getBoolean(ShowMessageKey) ?: showMessage) View.VISIBLE else View.GONE
                }

                return view
            }

            /**
             * This replaces the default guidance layout, so the lookup of message_text_view after
             * super.onCreateView depends on di09_guidance.
             */
            override fun onProvideLayoutId(): Int {
                return R.layout.di09_guidance
            }
        }
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        val action = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di09_positive_button))
            .build()
        actions.add(action)
        // The neutral button is added second, so it is listed below the positive one.
        actions.add(GuidedAction.Builder(context).id(ACTION_ID_NEUTRAL).title(getString(R.string.di09_neutral_button)).build())
    }

    companion object {
        private const val ShowMessageKey = "show_message"

        fun newInstance(showMessage: Boolean = false): UnavailableAlertDialogFragment {
            return UnavailableAlertDialogFragment(showMessage).apply {
                arguments = Bundle().apply { putBoolean(ShowMessageKey, showMessage) }
            }
        }
    }
}
