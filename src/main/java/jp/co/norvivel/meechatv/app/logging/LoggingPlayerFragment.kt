/*
 * Base class for Brightcove player fragments that writes a debug log line for each lifecycle
 * callback it overrides and for every event the video view emits. Each call tags the line with the
 * concrete subclass's simple name and the running method's name, then adds the callback arguments
 * as strings. Subclasses get this logging without doing anything themselves.
 */
package jp.co.norvivel.meechatv.app.logging

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brightcove.player.appcompat.BrightcovePlayerFragment
import jp.co.norvivel.meechatv.app.AppLog

abstract class LoggingPlayerFragment: BrightcovePlayerFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The empty anonymous object exists only so its class can report the method it was
        // declared in, which here is this override. The safe call yields null if no enclosing
        // method is found.
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$savedInstanceState")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$view", "$savedInstanceState")
        val videoView = baseVideoView
        // The "*" type subscribes to every event the emitter dispatches, so each event is logged
        // in its string form. A listener is added on each onViewCreated call.
        videoView.eventEmitter.on("*") {
            // The tag is the video view's class name, so event lines stand apart from lifecycle
            // lines. The anonymous object is declared inside the listener, so the reported method
            // name is the listener's, not onViewCreated.
            val name = videoView.javaClass.simpleName
            AppLog.d(name, object {}.javaClass.enclosingMethod?.name, "$it")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$savedInstanceState")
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

    override fun onDetach() {
        super.onDetach()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$context", "$attrs", "$savedInstanceState")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This override logs before calling super, unlike the others, so its line comes before the
        // superclass builds the view.
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$inflater", "$container", "$savedInstanceState")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$outState")
    }
}
