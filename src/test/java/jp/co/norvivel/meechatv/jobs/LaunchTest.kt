/*
 * Launches the app and replaces the backend's "versions" entry with an Android version of 2.4.0
 * and a store URL. It waits for the force-update dialog, presses CENTER, and checks the activity
 * that Robolectric recorded as started.
 */
package jp.co.norvivel.meechatv.jobs

import android.content.Intent
import jp.co.norvivel.meechatv.ui.di01_force_update.ForceUpdateDialogFragment
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import stub.host.Tv

/** J1: splash, device user registered with the Meecha API and the version checked; a newer required version routes to di01. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LaunchTest {
    @Test
    fun aRequiredUpdateShowsDi01WhichOpensTheStore() {
        val tv = Tv.launch()
        val store = "https://example.com/store/android/new"
        // 2.4.0 is above the 2.3.4 threshold, so an update is required.
        val android = JsonObject(mapOf("version" to JsonPrimitive("2.4.0"), "store_url" to JsonPrimitive(store)))
        // Map plus keeps every other backend entry and overrides only "versions".
        BackendServer.data = JsonObject(BackendServer.data + ("versions" to JsonObject(mapOf("android" to android))))
        tv.runUntil { tv.fragments().lastOrNull() is ForceUpdateDialogFragment }
        assertTrue(tv.screen(), tv.fragments().last() is ForceUpdateDialogFragment)
        tv.input("CENTER")
        // Robolectric records activities started from the test activity, and this takes the next
        // one.
        val opened = shadowOf(tv.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(store, opened.dataString)
    }
}
