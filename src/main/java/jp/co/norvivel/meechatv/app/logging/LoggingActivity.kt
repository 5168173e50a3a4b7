/*
 * Base activity that reports each lifecycle callback to AppLog, tagged with the concrete subclass
 * name and the callback name, always after the superclass step has run.
 */
package jp.co.norvivel.meechatv.app.logging

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import jp.co.norvivel.meechatv.app.AppLog

/**
 * A contentLayoutId of 0, the default, makes FragmentActivity set no content view, which leaves
 * that to the subclass.
 */
abstract class LoggingActivity(@LayoutRes contentLayoutId: Int = 0) : FragmentActivity(contentLayoutId)  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The anonymous object's enclosing method yields this callback's name. savedInstanceState
        // may be null, and Kotlin's toString turns that into the text null.
        AppLog.d(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name, savedInstanceState.toString())
    }

    override fun onStart() {
        super.onStart()
        AppLog.d(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name)
    }

    override fun onResume() {
        super.onResume()
        AppLog.d(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name)
    }

    override fun onPause() {
        super.onPause()
        AppLog.d(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name)
    }

    override fun onStop() {
        super.onStop()
        AppLog.d(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name)
    }

    override fun onRestart() {
        super.onRestart()
        AppLog.d(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.d(javaClass.simpleName,object {}.javaClass.enclosingMethod?.name)
    }
}
