/*
 * A WebView set up for JavaScript, zoom and wide-viewport layout that writes login cookies for one
 * host, loads a page with extra headers and passes every link the page tries to open to a
 * deep-link parser. PageLoadClient reports page states to the companion's onPageEvent and routes
 * each navigation to urlLoading. urlLoading always returns true, so the WebView itself never
 * follows a link. Links are passed on to moveAction, which must be assigned first; until then
 * links are dropped silently. initLoadUrl sets cookies first, then starts the load, then registers
 * the bridge.
 */
package com.evvivan.view.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import com.evvivan.R
import com.evvivan.utils.DeepLinkParser
import com.evvivan.view.widget.common.ToastHelper
import app.deeplink.Destination
import app.brand.data.WebViewListener
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class EventWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr), WebViewListener, PageLoadClient.UrlLoadingListener {

    companion object {
        private val mobileHost: String
            get() = "m.shop.example"

        /**
         * Handles PageLoadClient states. A load start does nothing. A timeout shows a connectivity
         * toast and collapses the view, but only when the context is an Activity. A finished load
         * turns off web contents debugging for every WebView in the process, because the setting
         * is static.
         */
        private fun onPageEvent(context: Context, view: EventWebView, page: Int) {
            when (page) {
                PageLoadClient.PAGE_LOAD -> {

                }
                PageLoadClient.PAGE_TIME_OUT -> {
                    val activity = context as? Activity
                    activity?.also {
                        val msg = it.getString(R.string.internet_check)
                        ToastHelper.makeText(it, msg, Toast.LENGTH_SHORT).show()
                        Timber.d("Time Out, set layout height to 0")
                        // Height 0 hides the failed page while the view stays in the layout, and
                        // requestLayout makes the new height take effect.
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

    }

    private val tag = "EventWebView"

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
        // Enable Web DB
        settings.domStorageEnabled = true
        // Passing this as the URL listener sends every navigation through urlLoading. The lambda
        // captures the view so the static handler can resize it.
        webViewClient = PageLoadClient({ page -> onPageEvent(context, this, page) }, this)
    }

    /**
     * The cookie host, which setCookie receives as a bare host with no scheme.
     */
    private val mobileWebUrl: String by lazy {
        mobileHost
    }

    /**
     * This must be assigned before links arrive, because dispatchEventLink checks isInitialized
     * and drops any link that comes earlier.
     */
    lateinit var moveAction: ((Destination) -> Unit)

    private fun dispatchEventLink(url: Uri) {
        if (!::moveAction.isInitialized) {
            return
        }
        // A null result means the URL is not a recognised event link, and nothing happens.
        val widget = DeepLinkParser.getEventLinkType(url)
        widget?.apply {
            moveAction.invoke(this)
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(bridge: Any, name: String) {
        super.addJavascriptInterface(bridge, name)
    }

    /**
     * Cookies are written before loadUrl so they are stored when the request starts; the
     * JavaScript interface named WebBridge is registered last.
     */
    fun initLoadUrl(url: String, headers: HeaderData, cookies: CookieData, webBridge: Any) {
        setCookies(cookies)
        loadUrl(url, headers)
        addJavascriptInterface(webBridge, "WebBridge")
    }

    /**
     * Builds the extra request headers: page-view is always sent, widgetId only when it is 0 or
     * more. For example, HeaderData(3, -1) sends only page-view 3, while HeaderData(3, 7) also
     * sends widgetId 7.
     */
    fun loadUrl(url: String, headers: HeaderData) {
        val map = HashMap<String, String>()
        map["page-view"] = headers.pageView.toString()
        headers.widgetId.takeIf { it > -1 }?.also {
            map["widgetId"] = it.toString()
        }
        loadUrl(url, map)
    }

    override fun onPauseWebView() {
        onPause()
    }

    override fun onResumeWebView() {
        onResume()
    }

    /**
     * The device type cookie is written on every call, the login cookie only for a non-empty
     * user_key and the uuid cookie only when uuid is non-null. flush then writes them to
     * persistent storage.
     */
    fun setCookies(cookies: CookieData) {
        CookieManager.getInstance()
            .apply {
                setCookie(mobileWebUrl, "evvivan_device_type=0")
                if (cookies.user_key.isNotEmpty()) {
                    setCookie(mobileWebUrl, "evvivan_login_ex=${cookies.user_key}")
                }
                cookies.uuid?.also {
                    setCookie(mobileWebUrl, "evvivan_uuid=${it}")
                }
                setAcceptThirdPartyCookies(this@EventWebView, true)
                flush()
            }
    }

    /**
     * Returning true for every URL cancels the WebView's own navigation, so a link only has an
     * effect through moveAction.
     */
    override fun urlLoading(uri: Uri): Boolean {
        dispatchEventLink(uri)
        return true
    }

    data class CookieData(val user_key: String, val uuid: String?) {
        override fun toString(): String {
            return "CookieData(user_key=$user_key, uuid=$uuid)"
        }
    }

    /**
     * A widgetId below 0 means no widgetId header is sent.
     */
    data class HeaderData(val pageView: Int, val widgetId: Int)
}
