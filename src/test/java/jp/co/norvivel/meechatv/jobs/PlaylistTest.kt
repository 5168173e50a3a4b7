/*
 * Logs in as a paid member, opens a playlist from the Kochare rows with the remote, and checks
 * that it lists its videos and that pressing one opens that video's detail. Each step waits with
 * runUntil because the screens fill in from the backend.
 */
package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.ut0240_playlist.PlaylistFragment
import jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J8: a member opens a playlist from the Kochare rows, sees its videos and opens one's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class PlaylistTest {
    @Test
    fun playlistVideoOpensTheDetail() {
        // The kodomo course is added before login because the backend drops every product that is
        // not svod from its data file.
        val tv = logIn(contract = "kodomo")
        tv.runUntil { "しまじろうのわお！" in tv.texts() }
        listOf("RIGHT", "CENTER").forEach(tv::input)
        tv.runUntil { "おでかけしよう" in tv.texts() }
        assertTrue(tv.screen(), tv.fragments().last() is PlaylistFragment && "あさのうた" in tv.texts())
        tv.input("CENTER")
        tv.runUntil { tv.fragments().lastOrNull() is VideoDetailFragment }
        assertTrue(tv.screen(), tv.fragments().last() is VideoDetailFragment)
    }
}
