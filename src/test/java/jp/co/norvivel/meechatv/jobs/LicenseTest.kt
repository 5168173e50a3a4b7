/*
 * Opens Settings and then License, checks the WebView's last loaded URL, and fetches that page
 * directly to check its text. It then calls the client callbacks itself, first a successful load
 * and then a failed one. After each, it checks whether the failure text is shown.
 */
package jp.co.norvivel.meechatv.jobs

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.URL
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.ui.ut1900_license.LicenseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J16: License opens its page from the BC common server. Robolectric's WebView loads nothing, so the
 * test plays the web engine's part: the page loads, then a failed load shows the error view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LicenseTest {
    @Test
    fun licensePageAndErrorView() {
        val tv = logIn()
        tv.openSettings()
        // UP moves from Settings' first focus onto the License entry, and the wait lets the
        // fragment open.
        listOf("UP", "CENTER", "wait 1").forEach(tv::input)
        assertTrue(tv.screen(), tv.fragments().last() is LicenseFragment)
        val web = tv.activity.requireViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(System.getProperty("backend.url") + "common/license", url)
        // The WebView loads nothing, so the page is read over plain HTTP to prove the URL serves
        // the license.
        assertTrue(URL(url).readText().contains("Apache License 2.0"))

        val failed = "ページを表示できませんでした"
        // A successful load first shows that the failure text is absent when nothing fails.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        tv.run(500)
        assertFalse(tv.screen(), failed in tv.texts())

        // A minimal request marked as the main frame, with no redirect, no gesture and no headers,
        // passed to the error callback.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error is passed as null. onPageFinished follows the failure, as the page also
        // finishes after an error.
        shadowOf(web).webViewClient.apply { onReceivedError(web, request, null); onPageFinished(web, url) }
        // Lets the UI updates posted by the callbacks run before the texts are read.
        tv.run(500)
        assertTrue(tv.screen(), failed in tv.texts())
    }
}
