/*
 * Tests Platform.isRequiredUpdate through a helper that passes only a version and an empty second
 * argument. The threshold is 2.3.4.
 */
package jp.co.norvivel.meechatv.data

import org.junit.Assert.assertEquals
import org.junit.Test

class PlatformTest {
    private fun required(version: String) = Platform(version, "").isRequiredUpdate()

    @Test
    fun onlyAVersionAbove234RequiresAnUpdate() {
        assertEquals(false, required("2.3.4"))
        assertEquals(false, required("2.2.9"))
        assertEquals(true, required("2.3.5"))
        assertEquals(true, required("3.0.0"))
    }

    @Test
    fun partsCompareAsNumbersNotText() {
        // Compared as text, "2.3.10" would sort below "2.3.4". Compared as numbers, 10 is above 4.
        assertEquals(true, required("2.3.10"))
        assertEquals(true, required("10.0.0"))
    }
}
