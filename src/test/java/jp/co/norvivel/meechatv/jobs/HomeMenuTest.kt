/*
 * Logs in and waits for the free content row "うた・ダンス". It then moves up and down the menu with the
 * remote, checking after each step which content fragment is present. Going from search, DOWN
 * twice reaches kochare and DOWN again reaches settings. Finally the test returns to the free tab
 * and moves right into its container.
 */
package jp.co.norvivel.meechatv.jobs

import android.view.ViewGroup
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.KochareContentFragment
import jp.co.norvivel.meechatv.ui.ut0600_search.SearchFragment
import jp.co.norvivel.meechatv.ui.ut1000_setting.SettingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J5: after the home checks the menu's tabs switch the content, and focus may enter it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class HomeMenuTest {
    @Test
    fun menuTabsSwitchTheContent() {
        val tv = logIn()
        tv.runUntil { "うた・ダンス" in tv.texts() }
        // The free content is shown first after login.
        assertTrue(tv.screen(), tv.fragments().any { it is FreeContentFragment })
        // A single UP from the initial position already switches to search.
        tv.input("UP")
        assertTrue(tv.screen(), tv.fragments().any { it is SearchFragment })
        listOf("DOWN", "DOWN").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().any { it is KochareContentFragment })
        tv.input("DOWN")
        // Kochare's content is detached with its tab.
        assertTrue(tv.screen(), tv.fragments().any { it is SettingFragment } && tv.fragments().none { it is KochareContentFragment })
        // From settings, UP twice lands on the free tab, and RIGHT moves focus from the menu into
        // its content.
        listOf("UP", "UP", "RIGHT").forEach(tv::input)
        // Compares with true because findViewById can return null.
        assertTrue(tv.screen(), tv.activity.findViewById<ViewGroup>(R.id.free_content_container)?.hasFocus() == true)
    }
}
