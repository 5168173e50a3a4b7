package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.ui.ut0700_video_detail.VideoDetailFragment
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/** J20: an aged BC session (470) and an expired Meecha token (403) are refreshed and the app carries on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ApiClientTest {
    @Test
    fun agedSessionAndExpiredTokenAreRefreshed() {
        val tv = logIn()
        val session = AppSharedPreference.getSessionKey()
        val token = AppSharedPreference.getToken()
        BackendServer.sessionMinutes = 0.02
        BackendServer.tokenSeconds = 1
        tv.run(2000)
        // The detail checks the device (BC kocha) and loads the video (Meecha).
        listOf("RIGHT", "CENTER", "wait 2").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().last() is VideoDetailFragment && tv.texts().any { it.endsWith("さいごまでみてね。") })
        assertNotEquals(session, AppSharedPreference.getSessionKey())
        assertNotEquals(token, AppSharedPreference.getToken())
    }
}
