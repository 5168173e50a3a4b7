/*
 * Drives a logged-in simulated TV with remote key inputs, then searches the entries in
 * BackendServer.analysisLogs for JSON fragments. The first check runs right after login. The
 * second runs after the keys have reached a notice.
 */
package jp.co.norvivel.meechatv.jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/** J19: screens post their BC analysis logs (kvs): the home on arrival, a notice's detail when opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AnalyticsTest {
    @Test
    fun screensPostTheirAnalysisLogs() {
        val tv = logIn()
        // A check passes only when every fragment appears in the text of one single log, not when
        // the fragments are spread across several logs.
        fun posted(vararg parts: String) = BackendServer.analysisLogs.any { log -> parts.all { it in log.toString() } }
        // The message argument dumps all logs, so a failure shows what was actually posted.
        assertTrue(BackendServer.analysisLogs.toString(), posted("\"page\":\"0001\"", "\"event\":\"0001\""))
        listOf("DOWN", "DOWN", "RIGHT", "UP", "UP", "UP", "CENTER", "wait 2", "CENTER", "wait 2").forEach(tv::input)
        assertTrue(BackendServer.analysisLogs.toString(), posted("\"page\":\"0009\"", "\"infoId\":\"24\""))
    }
}
