/*
 * Runs the viewing timer out on the main looper's fake clock, closes the di03 alert, and answers
 * the ut0920 release quiz by moving the focus with arrow keys. It checks that arrows from the
 * quiz's edge buttons keep the focus inside the quiz. A wrong answer must ask again, and the right
 * product must return to Settings with the quiz gone. After a second expiry on the License screen,
 * cancel must pop back to home.
 */
package jp.co.norvivel.meechatv.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment
import jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageFragment
import jp.co.norvivel.meechatv.ui.ut1000_setting.SettingFragment
import jp.co.norvivel.meechatv.ui.ut1900_license.LicenseFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.host.Tv

/** J15: di03 after the default 20 minutes, then ut0920 (its arrows stay in it): wrong asks again, right resumes, cancel pops to home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class TimerExpiryTest {
    private fun Tv.expire() {
        // Advancing the looper by the default 20 minutes fires the alert without real waiting.
        // CENTER then closes di03, and the one-second wait lets ut0920 show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
        assertTrue(screen(), "20分たちました" in texts())
        listOf("CENTER", "wait 1").forEach(::input)
    }

    /** Moves the focus to [target] with the arrows and presses it. */
    private fun Tv.choose(target: View) {
        // At most twelve moves are tried. With no focus, one DOWN is spent to get some. If target
        // is never reached, nothing is pressed and the caller's next assertion fails.
        repeat(12) {
            val from = focus() ?: return@repeat input("DOWN")
            if (from === target) return input("CENTER")
            val a = IntArray(2).also(from::getLocationOnScreen)
            val b = IntArray(2).also(target::getLocationOnScreen)
            // Rows come first. From a view at y=100 to a target at y=200 it presses DOWN even when
            // the target also lies to the left, and x is only compared on the same row.
            input(when { b[1] > a[1] -> "DOWN"; b[1] < a[1] -> "UP"; b[0] > a[0] -> "RIGHT"; else -> "LEFT" })
        }
    }

    /**
     * numbers[n - 1] is the pad button for answer n, from 1 to 10.
     */
    private val numbers = listOf(R.id.one_button, R.id.two_button, R.id.three_button, R.id.four_button, R.id.five_button,
        R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button, R.id.ten_button)

    private fun Tv.answer(number: Int) = choose(activity.requireViewById(numbers[number - 1]))

    @Test
    fun alertAndReleaseQuiz() {
        val tv = logIn()
        tv.openSettings()
        tv.expire()
        // The arrows from the buttons at the quiz's edges never leave it for the screen underneath.
        val quiz = tv.activity.requireViewById<View>(R.id.ut0920_release_alert_message)
        listOf(1, 5, 6, 10).forEach { number ->
            listOf("UP", "DOWN", "LEFT", "RIGHT").forEach { arrow ->
                tv.activity.requireViewById<View>(numbers[number - 1]).requestFocus()
                tv.input(arrow)
                // Passes when the focused view or any of its ancestors is the quiz's root view.
                assertTrue("$number $arrow: " + tv.screen(), generateSequence(tv.focus()) { it.parent as? View }.any { it === quiz })
            }
        }
        // Multiplies the first and third space-separated words of the question. A question whose
        // words are 3, ×, 4 gives 12.
        fun product() = tv.activity.requireViewById<TextView>(R.id.question_text_view).text.split(" ").let { it[0].toInt() * it[2].toInt() }

        // For products 1 to 10, product % 10 + 1 is always another number: 7 gives 8, and 10 gives
        // 1.
        tv.answer(product() % 10 + 1)
        assertTrue(tv.screen(), "ちがいます。もう一度えらんでね" in tv.texts())
        tv.answer(product())
        assertTrue(tv.screen(), tv.fragments().last() is SettingFragment && tv.fragments().none { it is ReleaseAlertMessageFragment })

        // Opens License, so the second expiry happens on a screen other than Settings.
        listOf("DOWN", "DOWN", "CENTER", "wait 1").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().last() is LicenseFragment)

        tv.expire()
        tv.choose(tv.activity.requireViewById(R.id.cancel_button))
        assertTrue(tv.screen(), tv.fragments().first() is HomeFragment && tv.fragments().none { it is ReleaseAlertMessageFragment })
    }
}
