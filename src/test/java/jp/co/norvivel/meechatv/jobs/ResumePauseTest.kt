package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.di06_device_limit_error.DeviceLimitErrorDialogFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J2: on pause the device is removed; on resume it is checked again, and over the limit di06 shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ResumePauseTest {
    @Test
    fun resumeOverTheDeviceLimitShowsDi06() {
        val tv = logIn()
        assertTrue(tv.screen(), tv.fragments().any { it is HomeFragment })
        tv.resumeWithNoDeviceSlotLeft()
        assertTrue(tv.screen(), tv.fragments().last() is DeviceLimitErrorDialogFragment)
    }
}
