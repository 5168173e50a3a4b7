package jp.co.norvivel.meechatv.app

import android.os.Handler
import android.os.Looper

/**
 * Provide service of timer.
 * Very simple use of [Handler].
 */
object AppTimer {
    private const val DelayMillis = 1000L
    private val handler = Handler(Looper.getMainLooper())
    private var listener: (() -> Unit)? = null
    /**
     * Seconds remaining: stored minutes times 60, e.g. 20 gives 1200.
     */
    private var value = AppSharedPreference.getTimer() * 60
    private val runnable = Runnable {
        value = (--value).coerceAtLeast(0)
        AppLog.d("Timer running", value.toString())
        if (isFinished()) {
            AppLog.d("Timer time up!", this.toString())
            listener?.invoke()
            // Passes the current listener back, so it stays registered after time-up.
            stopCountDown(listener)
            return@Runnable
        }
        runAfterDelay()
    }

    /**
     * Start countdown timer for [value] seconds.
     *
     * @param listener - is called if timer end automatically.
     */
    fun startCountDown(listener: (() -> Unit)? = null) {
        AppTimer.listener = listener
        // At 0 nothing is scheduled until reset() refills the value; the listener is still stored.
        if (value == 0) return

        AppLog.d("Timer start", value.toString())
        runAfterDelay()
    }

    /**
     * Stop countdown timer.
     *
     * @param listener - is called if timer end automatically.
     */
    fun stopCountDown(listener: (() -> Unit)? = null) {
        handler.removeCallbacks(runnable)
        AppTimer.listener = listener
    }

    /**
     * Reset timer value.
     */
    fun reset() {
        // Does not stop or restart a countdown already running.
        value = AppSharedPreference.getTimer() * 60
    }

    private fun runAfterDelay() {
        handler.postDelayed(runnable, DelayMillis)
    }

    private fun isFinished(): Boolean {
        return value == 0
    }
}
