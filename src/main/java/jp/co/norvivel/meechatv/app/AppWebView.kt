/*
 * Wraps a WebView, progress bar and error layout from app_web_view into one view that loads pages
 * without cache. The nested WebViewClient flags main-frame network or HTTP errors during a load;
 * when the page finishes it either hides the WebView and shows the error layout, or hides the
 * error layout and fades the WebView in, then hides the progress bar. Key presses go to the inner
 * WebView.
 */
package jp.co.norvivel.meechatv.app

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import java.net.URI
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.constants.BcApiConstants

class AppWebView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    init {
        inflate(context, R.layout.app_web_view, this)

        findViewById<WebView>(R.id.webView)?.apply {
            // LOAD_NO_CACHE makes each load go to the network, so a failed fetch ends on the error
            // layout.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = WebViewClient(this@AppWebView)
            webChromeClient = WebChromeClient(this@AppWebView)
            val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.app_web_view, 0, 0)
            // Loads the optional url XML attribute at construction, resolved against the BC common
            // server (a page name such as "license" loads from there); the TypedArray is recycled
            // even if loading throws.
            try {
                (attributes.getString(R.styleable.app_web_view_url))?.let { loadUrl(URI(BcApiConstants.commonBaseUrl).resolve(it).toString()) }
            } finally {
                attributes.recycle()
            }
        }
    }

    /**
     * Fades the WebView's alpha from 0 to 1 over 200 ms; it runs after each error-free page finish
     * and starts from 0 each time.
     */
    private fun hideErrorPage() {
        findViewById<ConstraintLayout>(R.id.error_layout)?.apply {
            visibility = View.GONE
        }

        findViewById<WebView>(R.id.webView)?.apply {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener { alpha = it.animatedValue as Float }
            animator.duration = 200
            animator.start()
        }
    }

    /**
     * Alpha 0 keeps the WebView in the layout but invisible until hideErrorPage fades it back.
     */
    private fun showErrorPage() {
        findViewById<WebView>(R.id.webView)?.apply { alpha = 0f }
        findViewById<ConstraintLayout>(R.id.error_layout)?.apply { visibility = View.VISIBLE }
    }

    private fun startLoading() {
        findViewById<ProgressBar>(R.id.progress_bar)?.apply { visibility = View.VISIBLE }
    }

    private fun finishLoading() {
        findViewById<ProgressBar>(R.id.progress_bar)?.apply { visibility = View.GONE }
    }

    /**
     * Falls back to default handling only when no WebView is found; otherwise returns the
     * WebView's own dispatch result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return findViewById<WebView>(R.id.webView)?.dispatchKeyEvent(event) ?: super.onKeyDown(keyCode, event)
    }

    class WebViewClient(private val appWebView: AppWebView) : android.webkit.WebViewClient() {
        /**
         * Set by main-frame errors during a load, then read and cleared in onPageFinished;
         * subresource errors leave it unchanged.
         */
        private var hasError = false

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request != null && request.isForMainFrame) {
                hasError = true
            } else {
                super.onReceivedError(view, request, error)
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            if (request != null && request.isForMainFrame) {
                hasError = true
            } else {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            appWebView.startLoading()
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Example: a main-frame 404 sets hasError, so this finish shows the error layout and
         * clears the flag for the next load.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            if (hasError) {
                appWebView.showErrorPage()
                hasError = false
            } else {
                appWebView.hideErrorPage()
            }
            appWebView.finishLoading()
            super.onPageFinished(view, url)
        }
    }

    /**
     * Overrides nothing, so it behaves as the platform WebChromeClient.
     */
    class WebChromeClient(private val appWebView: AppWebView) : android.webkit.WebChromeClient() {
    }
}
