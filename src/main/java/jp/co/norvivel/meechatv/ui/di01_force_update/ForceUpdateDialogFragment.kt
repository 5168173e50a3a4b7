/*
 * Shows a leanback guided-step dialog that cannot be cancelled, with a fixed title and message and
 * a single positive action. newInstance puts an optional store URL into the fragment's arguments
 * Bundle, and storeUrl() reads it back later, so the URL comes from the Bundle the fragment was
 * created with rather than from a field.
 */
package jp.co.norvivel.meechatv.ui.di01_force_update

import android.os.Bundle

import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppDialogFragment

/**
 * 強制アップデート案内ダイアログフラグメント
 */
class ForceUpdateDialogFragment : AppDialogFragment() {


    override val isCancellable: Boolean

    override val isActionWithClose: Boolean

    /**
     * Both overridden flags have no initializer where they are declared, so they must be assigned
     * here; every instance gets false for both.
     */
    init {
        isCancellable = false
        isActionWithClose = false
    }

    /**
     * Returns null when the fragment has no arguments, or when newInstance was given a null URL.
     */
    fun storeUrl(): String? = arguments?.getString(StoreUrl)

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        val title = getString(R.string.di01_title)
        val message = getString(R.string.di01_message)

        return GuidanceStylist.Guidance(
            title,
            message,
            null,
            null
        )
    }

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        // The positive action is appended after anything the superclass adds, so it comes last in
        // the list.
        super.onCreateActions(actions, savedInstanceState)
        val guidedAction = GuidedAction.Builder(context)
            .id(ACTION_ID_POSITIVE)
            .title(getString(R.string.di01_positive_button))
            .build()
        actions.add(guidedAction)
    }


    companion object {

        private const val StoreUrl = "store_url"

        fun newInstance(storeUrl: String?): ForceUpdateDialogFragment {
            val fragment = ForceUpdateDialogFragment()
            val args = Bundle()
            args.putString(StoreUrl, storeUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
