/*
 * Base fragment that reports every lifecycle callback it overrides to AppLog, passing the concrete
 * subclass name, the callback name and the text of any arguments. Each hook calls super first and
 * logs afterwards, except onCreateView, which logs before delegating so that its record comes
 * before view inflation. Nullable arguments such as savedInstanceState or container appear as the
 * text null rather than failing.
 */
package jp.co.norvivel.meechatv.app.logging

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import jp.co.norvivel.meechatv.app.AppLog

/**
 * A non-zero contentLayoutId lets Fragment's own onCreateView inflate that layout; 0 leaves the
 * view null unless a subclass overrides onCreateView.
 */
abstract class LoggingFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name,context.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name,savedInstanceState.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logged before super so the record appears even if inflation throws; container is null
        // when the fragment has no parent view group.
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name,inflater.toString(),container.toString(),savedInstanceState.toString())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name,view.toString(),savedInstanceState.toString())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name,savedInstanceState.toString())
    }

    override fun onStart() {
        super.onStart()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onResume() {
        super.onResume()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onPause() {
        super.onPause()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onStop() {
        super.onStop()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    /**
     * onDetach closes the sequence that onAttach opened. Between them the callbacks log in
     * lifecycle order, and the onCreateView to onDestroyView span can repeat while the same
     * fragment instance lives on.
     */
    override fun onDetach() {
        super.onDetach()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    /**
     * Runs when the fragment is created from a layout tag, which can happen before onAttach, so
     * this record may appear first in the log.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name,context.toString(),attrs.toString(),savedInstanceState.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name,outState.toString())
    }
}
