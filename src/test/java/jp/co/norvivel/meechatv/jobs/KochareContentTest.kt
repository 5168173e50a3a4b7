/*
 * Logs in, opens the kochare tab with DOWN and waits for the not-member prompt. It moves focus to
 * the reload button, adds a contract on the backend, then presses reload. Rows must appear and the
 * prompt must be gone.
 */
package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J7: a non-member sees the link prompt; once linked, reload shows the rows per video kind. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class KochareContentTest {
    @Test
    fun reloadAfterLinkingShowsTheRows() {
        val tv = logIn()
        tv.input("DOWN")
        val prompt = tv.activity.getString(R.string.layouts_not_member_title)
        tv.runUntil { prompt in tv.texts() }
        tv.input("RIGHT")
        assertEquals(tv.screen(), R.id.not_member_reload_button, tv.focus()?.id)
        // The contract is added only after the prompt is shown, so only the reload can reveal it.
        addContract("09012345678", "kodomo")
        tv.input("CENTER")
        // Waits for a row title, since the reload fetches the content again.
        tv.runUntil { "しまじろうのわお！" in tv.texts() }
        assertTrue(tv.screen(), "ならいごと" in tv.texts() && prompt !in tv.texts())
    }
}
