/*
 * Passes each process-level Application callback to AppLog with the concrete subclass name and the
 * callback name.
 */
package jp.co.norvivel.meechatv.app.logging

import android.app.Application
import jp.co.norvivel.meechatv.app.AppLog

abstract class LoggingApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, level.toString())
    }

    /**
     * Android calls onTerminate only in emulated processes, so this record may never appear on a
     * real device.
     */
    override fun onTerminate() {
        super.onTerminate()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }
}
