package app.web

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder

class PaymentWebViewClient(listener: PaymentListener) : WebViewClient() {

    companion object {
        const val SCHEME_PAY = "pay://"
        const val SCHEME_HTTP = "http://"
        const val SCHEME_HTTPS = "https://"
        const val SCHEME_JAVASCRIPT = "javascript:"
    }

    interface PaymentListener {
        fun onResultPayment(uri: Uri)
        fun moveOtherPay(intent: Intent)
        fun moveBankPay(intent: Intent)
        fun moveMarket(pkg: String)
        fun postUrl(url: String, postData: String)
    }

    private val listener: PaymentListener
    private var userKey = ""
    private var callbackParam = "https://web.nicepay.co.kr/smart/bank/payTrans.jsp"

    init {
        this.listener = listener
    }

    /**
     * Sends schemes tied to a known package name to a market lookup. Returns false for any other
     * scheme, including null.
     */
    private fun handleBankAppScheme(scheme: String?): Boolean {
        if ("ispmobile".equals(scheme, ignoreCase = true)) {
            listener.moveMarket("kvp.jjy.MispAndroid320")
            return true
        }

        if ("kftc-bankpay".equals(scheme, ignoreCase = true)) {
            listener.moveMarket("com.kftc.bankpay.android")
            return true
        }

        return false
    }

    private fun parseBankPayUrl(url: String): String {
        val uri = Uri.parse(url)
        // Because of orEmpty, a URL without these query parameters clears both fields to empty
        // strings, replacing the callbackParam default.
        userKey = uri.getQueryParameter("user_key").orEmpty()
        callbackParam = uri.getQueryParameter("callbackparam1").orEmpty()
        // Takes the URL from index 22 onward and decodes it as UTF-8 to form the requestInfo
        // extra.
        return URLDecoder.decode(url.substring(22), "utf-8")
    }

    private fun handleUrl(url: String): Boolean {
        if (url.startsWith(SCHEME_PAY)) {
            val targetUri = url.substring(6)
            val uri = Uri.parse(targetUri)
            listener.onResultPayment(uri = uri)
            return true
        }

        if (url.startsWith(SCHEME_HTTP) || url.startsWith(SCHEME_HTTPS) || url.startsWith(SCHEME_JAVASCRIPT)) {
            // Returning false lets the WebView load these URLs itself.
            return false
        }

        var intent: Intent? = null
        try {
            if (url.startsWith("kftc-bankpay")) {
                //intent for bank pay
                intent = Intent(Intent.ACTION_MAIN)
                intent.component =
                    ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity")
                intent.putExtra("requestInfo", parseBankPayUrl(url))
                intent.setPackage("com.kftc.bankpay.android")
                try {
                    listener.moveBankPay(intent)
                    return true
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                //intent for other pay
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // An intent with no data string gives nothing to open, so the WebView is left to
                // handle the URL.
                val dataString = intent.dataString ?: return false
                val uri = Uri.parse(dataString)
                listener.moveOtherPay(Intent(Intent.ACTION_VIEW, uri))
                return true
            }
        } catch (e: URISyntaxException) {
            return false
        } catch (e: ActivityNotFoundException) {
        }

        if (intent == null) {
            return false
        }

        // Reached when moveBankPay or moveOtherPay throws ActivityNotFoundException. The fallbacks
        // then try the scheme map, the component's package and the intent's package, in that
        // order, and each one sends the user to the market.
        if (handleBankAppScheme(intent.scheme)) {
            return true
        }

        val component = intent.component
        if (component != null) {
            component.packageName?.let { packageName ->
                listener.moveMarket(pkg = packageName)
                return true
            }
        }

        if (intent.`package` != null) {
            listener.moveMarket(intent.`package`)
            return true
        }

        return false
    }

    @Suppress("unused")
    fun onExecuteBankPayPostProcess(bankpayCode: String, bankpayValue: String) {
        // userKey is sent as stored, while the bank-pay code and value are URL-encoded as EUC-KR.
        val postData = "callbackparam2=$userKey" +
                "&bankpay_code=" + URLEncoder.encode(bankpayCode, "euc-kr") +
                "&bankpay_value=" + URLEncoder.encode(bankpayValue, "euc-kr")

        listener.postUrl(callbackParam, postData)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // handleUrl always returns a value, so the superclass is consulted only for a null URL.
        // The API 24 overload below does the same with the request's URL.
        return url?.let { handleUrl(it) } ?: run {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.toString()?.let { url ->
            handleUrl(url)
        } ?: run {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
