/*
 * Types a keyword on the search tab with the remote and waits for exactly one result. It then
 * checks the result's title and that pressing it opens the video detail.
 */
package jp.co.norvivel.meechatv.jobs

import androidx.recyclerview.widget.RecyclerView
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J9: a keyword typed on the search tab lists the free results, and a result opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SearchTest {
    @Test
    fun keywordResultOpensTheDetail() {
        val tv = logIn()
        tv.runUntil { "うた・ダンス" in tv.texts() }
        listOf("UP", "RIGHT", "text ねんど", "ENTER").forEach(tv::input)
        // A lambda, so each call reads the list's current item count. It gives null until the
        // search screen's recycler view and its adapter exist.
        val results = { tv.activity.findViewById<RecyclerView>(R.id.result_video_recycler_view)?.adapter?.itemCount }
        tv.runUntil { results() == 1 }
        tv.input("RIGHT")
        // The count is checked again after moving right, so the list has not grown or changed by
        // the time the title is read.
        assertTrue(tv.screen(), results() == 1 && "ねんどあそび" in tv.texts())
        tv.input("CENTER")
        tv.runUntil { tv.fragments().lastOrNull() is VideoDetailFragment }
        assertTrue(tv.screen(), tv.fragments().last() is VideoDetailFragment)
    }
}
