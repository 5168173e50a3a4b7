/*
 * Checks the naming rules of DefaultSvodAnalytics. Event names are rejected when empty, longer
 * than 40 characters, starting with a digit, holding a non-word character such as | or -, or
 * carrying a firebase_ or ga_ prefix. Parameter names follow the same rules but may be empty, and
 * google_ is also refused. Parameter values may be 100 characters long but not 101.
 */
package jp.co.norvivel.meechatv.analytics

import org.junit.Assert.assertThrows
import org.junit.Test

class DefaultSvodAnalyticsTest {
    private fun rejectsEvent(name: String) =
        assertThrows(name, IllegalArgumentException::class.java) { DefaultSvodAnalytics.logEvent(name) {} }

    private fun rejectsParam(name: String) =
        assertThrows(name, IllegalArgumentException::class.java) { DefaultSvodAnalytics.verifyParamName(name) }

    @Test
    fun eventNamesMustBe1To40WordCharactersStartingWithALetterAndNoReservedPrefix() {
        listOf("", "a".repeat(41), "1st_play", "play|video", "play-video", "firebase_play", "ga_play").forEach(::rejectsEvent)
    }

    @Test
    fun paramNamesFollowTheSameRulesButMayBeEmpty() {
        listOf("", "a", "video_id2", "v".repeat(40)).forEach(DefaultSvodAnalytics::verifyParamName)
        listOf("v".repeat(41), "2nd", "a|b", "google_id").forEach(::rejectsParam)
    }

    @Test
    fun paramValuesMayBeUpTo100Characters() {
        DefaultSvodAnalytics.verifyParamValue("x".repeat(100))
        assertThrows(IllegalArgumentException::class.java) { DefaultSvodAnalytics.verifyParamValue("x".repeat(101)) }
    }
}
