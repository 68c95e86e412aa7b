/*
 * A WebViewClient that reports page states as integer codes and sends PAGE_TIME_OUT when a page is
 * still loading 10 seconds after it started. It serves a bundled favicon.ico for subresource
 * requests and passes navigations to an optional listener. onPageStarted sets pageLoading and
 * schedules the check, and onPageFinished clears it. The delayed check fires only if pageLoading
 * is still true.
 */
package com.evvivan.view.widget.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.BufferedInputStream
import java.io.IOException

class PageLoadClient(
    private val pageCallback: ((page: Int) -> Unit)? = null,
    private val urlListener: UrlLoadingListener? = null
) : WebViewClient() {

    companion object {
        const val PAGE_TIME_OUT = 0
        const val PAGE_LOAD = 1
        const val PAGE_LOAD_COMPLETE = 2

        /**
         * Runs from the delayed post and reads pageLoading at that moment, not when the post was
         * scheduled.
         */
        private fun PageLoadClient.notifyTimeout() {
            if (pageLoading) {
                pageCallback?.invoke(PAGE_TIME_OUT)
            }
        }
    }

    interface UrlLoadingListener {
        fun urlLoading(url: Uri): Boolean
    }

    private var pageLoading = false

    /**
     * Handler() binds to the looper of the thread that creates it; the lazy creation happens on
     * the first onPageStarted call, which WebView makes on the UI thread.
     */
    private val timeoutHandler by lazy { TimeoutHandler() }

    override fun onPageFinished(view: WebView?, url: String?) {
        pageLoading = false
        pageCallback?.invoke(PAGE_LOAD_COMPLETE)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageLoading = true
        pageCallback?.invoke(PAGE_LOAD)
        // Check Time out
        timeoutHandler.removeCallbacksAndMessages(null)
        timeoutHandler.postDelayed({
            notifyTimeout()
        }, 10 * 1000)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        view.context?.also {
            if (!request.isForMainFrame) {
                val urlCheck = "/favicon.ico"
                // Only sub-frame requests whose path is exactly /favicon.ico, on any host, are
                // served from assets. If the asset cannot be opened, the IOException is logged and
                // the default response is used.
                if (request.url.path == urlCheck) {
                    try {
                        return WebResourceResponse(
                            "image/png",
                            null,
                            BufferedInputStream(it.assets.open("favicon.ico"))
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return super.shouldInterceptRequest(view, request)
    }

    class TimeoutHandler : Handler()

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url
        if (url != null) {
            // A null result means there is no listener and default handling applies; otherwise the
            // listener's answer is returned.
            val ret = urlListener?.urlLoading(url)
            if (ret != null) return ret
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * The String overload, for platforms that call the older callback; it routes through the
     * listener the same way.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            val uri = Uri.parse(url)
            if (uri != null) {
                val ret = urlListener?.urlLoading(uri)
                if (ret != null) return ret
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
