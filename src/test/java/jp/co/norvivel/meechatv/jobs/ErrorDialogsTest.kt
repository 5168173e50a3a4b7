/*
 * Stops the stub backend right after launch so that splash fails and shows the network error
 * dialog. It then restarts the backend on the port taken from the backend.url property and retries
 * into login. From there, remote keys and text inputs raise the phone-number error dialog and then
 * the login error dialog.
 */
package jp.co.norvivel.meechatv.jobs

import java.net.URI
import jp.co.norvivel.meechatv.ui.di04_network_error.NetworkErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di07_login_error.LoginErrorDialogFragment
import jp.co.norvivel.meechatv.ui.di11_phone_number_error_alert.PhoneNumberErrorAlertDialogFragment
import jp.co.norvivel.meechatv.ui.ut0001_splash.SplashFragment
import jp.co.norvivel.meechatv.ui.ut0100_login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import stub.host.Tv

/** J18: di04 on splash retries once the backend is back; di11 and di07 close on OK and give focus back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ErrorDialogsTest {
    @Test
    fun dialogsShowCloseAndRetry() {
        val tv = Tv.launch()
        // Stopping at once makes the splash's first request fail.
        BackendServer.stop()
        // Waits until a dialog sits on top of the splash.
        tv.runUntil { tv.fragments().size > 1 }
        assertEquals(tv.screen(), listOf(SplashFragment::class, NetworkErrorDialogFragment::class), tv.fragments().map { it::class })
        // Reusing the configured port lets the app reach the backend again without any change to
        // its settings.
        BackendServer.start(URI(System.getProperty("backend.url")).port)
        // CENTER presses the dialog's button, which triggers the retry.
        tv.input("CENTER")
        tv.runUntil { tv.fragments().lastOrNull() is LoginFragment }
        // Runs a further second to show that the login screen stays and does not flip back to an
        // error.
        tv.run(1000)
        assertTrue(tv.screen(), tv.fragments().last() is LoginFragment)

        // Enters "wrong" as the password and a ten-digit number, 0901234567, then moves down to
        // the submit control.
        listOf("RIGHT", "text wrong", "UP", "UP", "text 0901234567", "DOWN", "DOWN", "DOWN", "DOWN", "CENTER").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().last() is PhoneNumberErrorAlertDialogFragment)
        tv.input("CENTER")
        // Closing di11 puts focus back on the button labelled ログイン.
        assertEquals(tv.screen(), "ログイン", (tv.focus() as android.widget.TextView).text)
        // Appending "8" makes the number 09012345678. The login is submitted again with the same
        // password.
        listOf("UP", "UP", "UP", "UP", "text 8", "DOWN", "DOWN", "DOWN", "DOWN", "CENTER").forEach(tv::input)
        // The login call is asynchronous, so the test waits until something covers the login
        // screen.
        tv.runUntil { tv.fragments().last() !is LoginFragment }
        assertTrue(tv.screen(), tv.fragments().last() is LoginErrorDialogFragment)
        tv.input("CENTER")
        // CENTER on OK closes di07, and the login screen is on top again.
        assertTrue(tv.screen(), tv.fragments().last() is LoginFragment)
    }
}
