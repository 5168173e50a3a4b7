package jp.co.norvivel.meechatv.jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J12: Settings > Notices lists the notices newest first, pages on, and opens each one's detail with its QR codes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class NoticesTest {
    @Test
    fun noticesPageOnAndShowTheirDetail() {
        val tv = logIn()
        listOf("DOWN", "DOWN", "RIGHT", "UP", "UP", "UP", "CENTER", "wait 2").forEach(tv::input)
        // The 20th of the 24 notices that have started is the last of the first page.
        repeat(19) { tv.input("DOWN") }
        listOf("CENTER", "wait 2").forEach(tv::input)
        assertTrue(tv.screen(), tv.texts().containsAll(listOf("おしらせ 5 のないようです。 あたらしいどうがをおたのしみください。", "くわしくはこちら")))
        repeat(4) { tv.input("DOWN") }
        assertTrue(tv.screen(), "おしらせ 1" in tv.texts())
    }
}
