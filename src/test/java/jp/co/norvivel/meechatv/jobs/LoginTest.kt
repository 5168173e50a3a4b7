package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.ut0100_login.LoginFragment
import jp.co.norvivel.meechatv.ui.ut0150_about_login_id.AboutLoginIdFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.host.Tv

/** J3: di11 for a malformed number, di07 for a wrong password, About login ID, then login and auto-login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LoginTest {
    @Test
    fun loginErrorsAboutLoginIdThenAutoLogin() {
        val tv = Tv.launch()
        tv.runUntil { tv.fragments().lastOrNull() is LoginFragment }
        listOf("RIGHT", "text pass1234", "UP", "UP", "text 0901234", "DOWN", "DOWN", "DOWN", "DOWN", "CENTER", "wait 2")
            .forEach(tv::input)
        assertTrue(tv.screen(), "電話番号の形式が正しくありません" in tv.texts())

        listOf("CENTER", "UP", "UP", "UP", "UP", "text 5678", "DOWN", "DOWN", "text x", "DOWN", "DOWN", "CENTER")
            .forEach(tv::input)
        tv.runUntil { "電話番号またはパスワードが違います" in tv.texts() }
        assertTrue(tv.screen(), "電話番号またはパスワードが違います" in tv.texts())

        listOf("CENTER", "LEFT", "CENTER", "wait 1").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().last() is AboutLoginIdFragment)

        // Back on the login screen the password has been cleared; the number is kept.
        listOf("BACK", "RIGHT", "text pass1234", "DOWN", "DOWN", "DOWN", "CENTER").forEach(tv::input)
        tv.runUntil { tv.fragments().firstOrNull() is HomeFragment }
        assertTrue(tv.screen(), tv.fragments().first() is HomeFragment)

        // Auto-login was left on, so the next start goes straight home.
        val again = Tv.launch()
        again.runUntil { again.fragments().lastOrNull() is LoginFragment || again.fragments().firstOrNull() is HomeFragment }
        assertTrue(again.screen(), again.fragments().first() is HomeFragment)
    }
}
