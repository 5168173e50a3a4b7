package jp.co.norvivel.meechatv.jobs

import android.view.View
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.ui.ut0800_information.InformationFragment
import jp.co.norvivel.meechatv.ui.ut1000_setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.host.Tv

/** From home, selects the Settings tab in the menu and moves into it: the focus lands on Logout. */
fun Tv.openSettings() {
    runUntil { focus()?.id == R.id.menu_free_button }
    listOf("LEFT", "DOWN", "DOWN").forEach(::input)
    runUntil { input("RIGHT"); focus()?.id == R.id.logout_button }
}

/** J13: the Settings tab with its four buttons; the Notices badge shows until the notices are read. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SettingsTest {
    @Test
    fun settingsTabAndNoticeBadge() {
        val tv = logIn()
        tv.openSettings()
        assertTrue(tv.screen(), tv.fragments().last() is SettingFragment)
        assertEquals(listOf("お知らせ", "タイマー設定", "ライセンス", "ログアウト"),
            tv.texts().filter { it in setOf("お知らせ", "タイマー設定", "ライセンス", "ログアウト") })
        fun badge() = tv.activity.requireViewById<View>(R.id.information_badge_icon_image_view).isShown
        assertTrue(badge())

        listOf("UP", "UP", "UP", "CENTER", "wait 2").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().first() is InformationFragment)
        tv.input("BACK")
        tv.runUntil { !badge() }
        assertTrue(tv.screen(), tv.fragments().last() is SettingFragment)
        assertFalse(badge())
    }
}
