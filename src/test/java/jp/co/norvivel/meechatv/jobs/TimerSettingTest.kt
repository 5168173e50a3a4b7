package jp.co.norvivel.meechatv.jobs

import android.os.Looper
import java.time.Duration
import jp.co.norvivel.meechatv.ui.di03_alert.AlertDialogFragment
import jp.co.norvivel.meechatv.ui.ut1000_setting.SettingFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J14: 10 minutes picked on ut0900, confirmed by di02; the alert then comes after 10 minutes, not the default 20. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class TimerSettingTest {
    @Test
    fun pickedMinutesDriveTheTimer() {
        val tv = logIn()
        tv.openSettings()
        listOf("UP", "UP", "CENTER", "wait 1").forEach(tv::input)
        assertTrue(tv.screen(), "20分後にアラートが表示されます" in tv.texts())

        // In the spinner's list: up to the top ("none"), then one down to 10 minutes.
        tv.input("CENTER")
        repeat(22) { tv.input("UP") }
        tv.input("DOWN")
        listOf("CENTER", "DOWN", "CENTER", "wait 1").forEach(tv::input)
        assertTrue(tv.screen(), "タイマーを10分に設定しました" in tv.texts())
        tv.input("CENTER")
        assertTrue(tv.screen(), tv.fragments().last() is SettingFragment)

        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(595))
        assertFalse(tv.screen(), tv.fragments().any { it is AlertDialogFragment })
        looper.idleFor(Duration.ofSeconds(10))
        assertTrue(tv.screen(), "10分たちました" in tv.texts())
    }
}
