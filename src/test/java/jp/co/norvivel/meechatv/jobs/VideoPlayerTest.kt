package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/** J11: the player plays and pauses with their analysis logs, saves the watching history, and offers the audio tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class VideoPlayerTest {
    @Test
    fun playPauseHistoryAndAudioTracks() {
        val tv = logIn()
        // Open the first recommended video and play it; after 4 s the controls hide, so the first CENTER shows them.
        listOf("RIGHT", "CENTER").forEach(tv::input)
        tv.runUntil { texts().any { it.endsWith("さいごまでみてね。") } }
        listOf("RIGHT", "CENTER").forEach(tv::input)
        tv.runUntil { fragments().last() is VideoPlayerFragment && BackendServer.analysisLogs.any { "\"page\":\"0006\"" in it.toString() } }
        listOf("wait 4", "CENTER", "CENTER").forEach(tv::input)
        tv.runUntil { BackendServer.analysisLogs.count { "\"page\":\"0006\"" in it.toString() } == 2 }
        val logs = BackendServer.analysisLogs.map { it.toString() }.filter { "\"page\":\"0006\"" in it }
        assertEquals(listOf("\"event\":\"0001\"", "\"event\":\"0002\""), logs.map { Regex("\"event\":\"\\d+\"").find(it)!!.value })
        val title = tv.texts()[0]
        assertEquals(title, AppSharedPreference.getWatchingHistories().first().title)
        listOf("RIGHT", "DOWN", "CENTER").forEach(tv::input)
        assertTrue(tv.screen(), tv.texts().containsAll(listOf("日本語", "English")))
    }
}
