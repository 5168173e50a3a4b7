/*
 * Base ViewModel that logs when it is cleared and gives subclasses one call to report a non-fatal
 * error to the local log, Crashlytics and Sentry.
 */
package jp.co.norvivel.meechatv.app.logging

import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import io.sentry.SentryLevel
import jp.co.norvivel.meechatv.app.AppLog

abstract class LoggingViewModel: ViewModel() {
    override fun onCleared() {
        super.onCleared()
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name)
    }

    protected fun warning(throwable: Throwable) {
        AppLog.d(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, "$throwable")
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // Sentry gets only the throwable's string form, as a warning-level message.
        Sentry.captureMessage("$throwable", SentryLevel.WARNING)
    }
}
