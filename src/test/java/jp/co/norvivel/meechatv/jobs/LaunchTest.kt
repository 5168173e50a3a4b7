package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.ut0100_login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.host.Tv

/** J1: splash, device user registered with the Meecha API and the version checked, then login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LaunchTest {
    @Test
    fun launchRegistersTheUserAndRoutesToLogin() {
        val tv = Tv.launch()
        tv.run(3000)
        assertTrue(tv.screen(), tv.fragments().last() is LoginFragment)
    }
}
