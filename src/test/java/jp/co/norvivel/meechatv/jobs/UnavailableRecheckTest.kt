package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.di04_network_error.NetworkErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di06_device_limit_error.DeviceLimitErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di09_unavailable_alert.UnavailableAlertDialogFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import stub.backend.str
import stub.backend.with
import stub.host.Tv

/** J1, a launch after logging in with no e-mail address: di09's re-check is retried after a network error, and once home, pause and resume check the device (J2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class UnavailableRecheckTest {
    @Test
    fun relaunchRecheckRetriesThenHomeLikeALaunch() {
        logIn("08012345678", "pass5678").controller.pause().stop().destroy()
        val tv = Tv.launch()
        tv.runUntil { tv.fragments().lastOrNull() is UnavailableAlertDialogFragment }
        // While the backend holds every call, the re-check times out (20 s) into di04.
        synchronized(BackendServer) {
            tv.input("CENTER")
            tv.runUntil(40000) { tv.fragments().last() is NetworkErrorDialogFragment }
        }
        assertTrue(tv.screen(), tv.fragments().last() is NetworkErrorDialogFragment)
        synchronized(BackendServer) {
            val i = BackendServer.accounts.indexOfFirst { it.str("loginId") == "08012345678" }
            BackendServer.accounts[i] = BackendServer.accounts[i].with("email" to JsonPrimitive("jiro@example.com"))
        }
        tv.input("CENTER")
        tv.runUntil { tv.fragments().any { it is HomeFragment } }
        assertTrue(tv.screen(), tv.fragments().any { it is HomeFragment })
        tv.resumeWithNoDeviceSlotLeft()
        assertTrue(tv.screen(), tv.fragments().last() is DeviceLimitErrorDialogFragment)
    }
}
