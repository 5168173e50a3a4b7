/*
 * Logs in with the account whose login stops on di09. It skips di09 into the terms of service,
 * agrees, presses next, and waits until the home fragment is in the stack.
 */
package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.di09_unavailable_alert.UnavailableAlertDialogFragment
import jp.co.norvivel.meechatv.ui.ut0005_terms_of_service.TermsOfServiceFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J4: di09's skip opens the terms of service (ut0005); agreeing and next go home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class TermsOfServiceTest {
    @Test
    fun skipDi09AgreeAndGoHome() {
        // UnavailableRecheckTest gives this account an e-mail address to get past di09, so in the
        // data file it has none.
        val tv = logIn("08012345678", "pass5678")
        assertTrue(tv.screen(), tv.fragments().last() is UnavailableAlertDialogFragment)
        listOf("DOWN", "CENTER", "RIGHT", "RIGHT").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().last() is TermsOfServiceFragment)
        listOf("CENTER", "DOWN", "CENTER").forEach(tv::input)
        // The home loads asynchronously. The assertion after it repeats the condition, so a
        // timeout fails with the screen dump.
        tv.runUntil { tv.fragments().any { it is HomeFragment } }
        assertTrue(tv.screen(), tv.fragments().any { it is HomeFragment })
    }
}
