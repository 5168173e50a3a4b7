package jp.co.norvivel.meechatv.jobs

import java.net.HttpURLConnection
import java.net.URL
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.ui.ut0100_login.LoginFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.host.Tv

/** J17: Logout on Settings ends the BC session, clears the local login and goes back to login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LogoutTest {
    @Test
    fun logoutEndsTheSessionAndReturnsToLogin() {
        val tv = logIn()
        val session = AppSharedPreference.getSessionKey()
        tv.openSettings()
        tv.input("CENTER")
        tv.runUntil { tv.fragments().lastOrNull() is LoginFragment }
        assertTrue(tv.screen(), tv.fragments().last() is LoginFragment)

        // The backend no longer knows the session.
        val call = URL(System.getProperty("backend.url") + "kocha/api/v1/systemDateGet").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("X-LOCAL-APP-HTTPS-KEY", session)
        call.outputStream.use { it.write("{}".toByteArray()) }
        assertEquals(460, call.responseCode)

        // Nothing of the login is kept: the next start shows login again.
        val again = Tv.launch()
        again.runUntil { again.fragments().lastOrNull() is LoginFragment || again.fragments().firstOrNull() is HomeFragment }
        assertTrue(again.screen(), again.fragments().last() is LoginFragment)
    }
}
