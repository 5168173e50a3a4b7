package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6: the carousel and the category rows are walked with the remote, and a video opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class FreeContentTest {
    @Test
    fun rowsLeadToTheVideoDetail() {
        val tv = logIn()
        tv.runUntil { "うた・ダンス" in tv.texts() }
        // Carousel, first row, second row, back to the first and down again: each lands on a video.
        listOf("RIGHT", "DOWN", "DOWN", "UP", "DOWN").forEach(tv::input)
        assertEquals(tv.screen(), R.id.video_card_view, tv.focus()?.id)
        tv.input("CENTER")
        tv.runUntil { tv.fragments().lastOrNull() is VideoDetailFragment }
        assertTrue(tv.screen(), tv.fragments().last() is VideoDetailFragment)
    }
}
