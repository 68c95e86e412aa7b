/*
 * A WebView that posts a form body to a URL and resizes its own height to match an image size that
 * page script reports, keeping the aspect ratio at width dW. loadUrl registers two JavaScript
 * bridges before posting. ServerStatusBridge is given responseCallback, and ImageBridge hands
 * width and height to resizeHeight on the UI thread. PageLoadClient handles timeout and completion
 * with no URL listener, so navigations fall through to default WebViewClient behaviour. Touch
 * handling lets parents intercept single-finger gestures but not multi-finger ones.
 */
package com.evvivan.view.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.web.ServerStatusBridge
import com.evvivan.R
import app.brand.data.WebViewListener
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class LoadView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr), WebViewListener {

    companion object {
        /**
         * Handles PageLoadClient states. On timeout, the toast and the zero-height collapse happen
         * only when the context is an Activity; completion turns off web contents debugging
         * globally.
         */
        private fun onLoadEvent(context: Context, view: LoadView, page: Int) {
            when (page) {
                PageLoadClient.PAGE_LOAD -> {

                }
                PageLoadClient.PAGE_TIME_OUT -> {
                    val activity = context as? Activity
                    activity?.also {
                        Toast.makeText(it, R.string.internet_check, Toast.LENGTH_SHORT).show()
                        Timber.d("Time Out, set layout height to 0")
                        view.layoutParams.height = 0
                        view.requestLayout()
                    }
                }
                PageLoadClient.PAGE_LOAD_COMPLETE -> {
                    // Disable Debugging for Web after load
                    WebView.setWebContentsDebuggingEnabled(false)
                }
            }
        }

        /**
         * Scales the reported image to width dW while keeping its aspect ratio, using integer
         * division. For example, w 1080, h 540 and dW 1440 give dH = 540 * 1440 / 1080 = 720. A
         * zero width returns early to avoid dividing by zero. The listener receives the new size
         * after layout is requested.
         */
        private fun LoadView.resizeHeight(w: Int, h: Int) {
            if (w == 0) return
            val dW = dW
            val dH = h * dW / w
            Timber.d("ImageWebBridge dW: $dW, dH: $dH")
            layoutParams.height = dH
            requestLayout()
            onSizeListener?.onSize(dW, dH)
        }
    }

    // Size of the default display of the hosting activity
    private val displaySize: Point
        get() {
            // The cast requires an Activity context; any other context throws ClassCastException.
            val point = Point()
            (context as Activity).windowManager.defaultDisplay.getSize(point)
            return point
        }

    /**
     * Read once from the display width at construction; later display changes do not update it
     * unless it is assigned.
     */
    var dW = displaySize.x

    val computeVerticalRange: Int
        get() = computeVerticalScrollRange()

    interface OnSizeListener {
        fun onSize(width: Int, height: Int)
    }

    var onSizeListener: OnSizeListener? = null

    init {
        settings.apply {
            defaultTextEncodingName = "UTF-8"
            setJavaScriptEnabled(true)
            // 컨텐츠 쭉 퍼지도록
            loadWithOverviewMode = true
            // 줌기능 사용 여부
            setSupportZoom(true)
            // 줌 컨트롤러 사용 여부
            builtInZoomControls = true
            // 줌 컨트롤러 보이기 여부
            displayZoomControls = false
            // 화면 사이즈 맞추기
            useWideViewPort = true
            // 실질적 컨텐츠 맞추기
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        // 스크롤 설정
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        // No URL listener is passed, so shouldOverrideUrlLoading falls back to the default client
        // behaviour.
        webViewClient = PageLoadClient({ page -> onLoadEvent(context, this, page) }, null)
    }

    /**
     * The body is key=id as bytes; for example, key "no" and id 5 post "no=5". Both bridges are
     * removed and added again on each call so they are rebuilt from the current state. Returns
     * this so calls can be chained.
     */
    fun loadUrl(url: String, id: Int, key: String): LoadView {
        loaded = true
        val data = "$key=$id"
        removeJavascriptInterface("ServerStatusBridge")
        // responseCallback is read at this moment, so assigning it after loadUrl does not reach
        // this bridge.
        addJavascriptInterface(ServerStatusBridge(context, responseCallback), "ServerStatusBridge")
        removeJavascriptInterface("ImageWebBridge")
        // JavaScript interface methods run off the UI thread, so post moves the resize and layout
        // work onto it.
        addJavascriptInterface(ImageBridge { w, h -> post { resizeHeight(w, h) } }, "ImageWebBridge")
        postUrl(url, data.toByteArray())
        return this
    }

    var responseCallback: ((requestCode: Int, response: String) -> Unit)? = null

    override fun onPauseWebView() {
        onPause()
    }

    override fun onResumeWebView() {
        onResume()
    }

    /**
     * Two or more pointers, as in a pinch zoom, stop parent views from intercepting; a single
     * pointer gives interception back. Events without pointer id 0 skip this step.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        if (event.findPointerIndex(0) == -1) return super.onTouchEvent(event)

        if (event.pointerCount >= 2) {
            requestDisallowInterceptTouchEvent(true)
        } else {
            requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

    /**
     * The callback returns Any? so that a lambda whose last expression is post's Boolean result
     * can be passed.
     */
    class ImageBridge(var callback: (w: Int, h: Int) -> Any?) {
        @JavascriptInterface
        fun sendImageInfo(w: Int, h: Int) {
            Timber.d("ImageWebBridge $w * $h")
            callback.invoke(w, h)
        }
    }

    private var loaded = false
}
