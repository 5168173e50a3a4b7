/*
 * Opens the first free video's detail from the home with the remote. It checks the mm:ss duration
 * and the long description ending in さいごまでみてね。, then presses Play and checks that the player shows
 * the same first text.
 */
package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailFragment
import jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J10: a free video's detail shows its title, duration and long description; Play opens the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class VideoDetailTest {
    @Test
    fun detailShowsTheVideoAndPlayOpensThePlayer() {
        val tv = logIn()
        listOf("RIGHT", "CENTER").forEach(tv::input)
        tv.runUntil { fragments().last() is VideoDetailFragment && texts().any { it.endsWith("さいごまでみてね。") } }
        // The texts are kept from the detail screen, so texts[0] can be looked for on the player
        // screen afterwards.
        val texts = tv.texts()
        assertTrue(tv.screen(), texts.any { it.matches(Regex("\\d\\d:\\d\\d")) } && texts.any { it.endsWith("さいごまでみてね。") })
        listOf("RIGHT", "CENTER").forEach(tv::input)
        tv.runUntil { fragments().last() is VideoPlayerFragment }
        assertTrue(tv.screen(), tv.fragments().last() is VideoPlayerFragment && texts[0] in tv.texts())
    }
}
