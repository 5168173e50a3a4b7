/*
 * Shows a non-cancellable guided-step dialog reporting a video-watch error, with a title and a
 * single positive button. The framework asks onCreateGuidance for the heading and onCreateActions
 * for the buttons, and newInstance returns a fresh argument-free instance.
 */
package jp.co.norvivel.meechatv.ui.di08_video_watch_error

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist.Guidance
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

class VideoWatchErrorDialogFragment : AppDialogFragment() {
    // component
    // - properties
    override var isCancellable = false

    // - methods
    override fun onCreateGuidance(savedInstanceState: Bundle?): Guidance {
        // The title is the only guidance text; the other three Guidance fields are null.
        return Guidance(getString(R.string.di08_title), null, null, null)
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        super.onCreateActions(actions, savedInstanceState)

        // The single action uses ACTION_ID_POSITIVE, so clicks on it report that id.
        val action = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di08_positive_button))
            .build()
        actions.add(action)
    }

    companion object {
        fun newInstance(): VideoWatchErrorDialogFragment {
            return VideoWatchErrorDialogFragment()
        }
    }
}
