/*
 * Runs an order's payment inside a WebView and reports the outcome back to the screens around it.
 * On create it builds a JSON order body from the purchase and order extras and POSTs it to the
 * server. The returned HTML is loaded into the WebView, and PaymentWebViewClient calls back
 * through PaymentListener to open external apps, bank pay, app-store pages or a form post. A
 * payment result URI is handed to the presenter. On completion the order, purchase, coupons and
 * analytics contents go to OrderCompleteActivity, and leaving early returns the purchase and order
 * to the caller instead.
 */
package com.evvivan.view.activity.order

import app.analytics.FaContents
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import api.ApiEndpoints
import api.ApiRequests
import com.evvivan.R
import com.evvivan.model.Order
import com.evvivan.model.PaymentResult
import com.evvivan.model.ProductPurchase
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.BaseActivity
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.databinding.WebPageLayoutBinding
import app.extensions.getParcelableData
import java.io.UnsupportedEncodingException
import kotlin.io.use
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import app.presenter.PaymentPresenter
import app.presenter.PaymentView
import viewutils.setOnSafeClick
import app.web.PaymentWebViewClient
import app.web.ServerStatusBridge

class PaymentWebViewActivity : BaseActivity<PaymentView, PaymentPresenter>(), PaymentView, PaymentWebViewClient.PaymentListener {

    /**
     * Each read goes through the extra delegate, and an empty ProductPurchase is used when the
     * extra is missing or has another type.
     */
    private val productPurchase: ProductPurchase by extra("product_purchase", defaultValue = ProductPurchase())

    /**
     * Nullable, and when null the key is left out of the completion intent instead of being sent
     * as null.
     */
    private val unselectedProductPurchase: ProductPurchase? by lazy {
        intent.getParcelableData("unselect_product_list", ProductPurchase::class.java)
    }

    private val orderInfo: Order.OrderInfo by extra("order", defaultValue = Order.OrderInfo())

    /**
     * Not used on this screen and only forwarded to OrderCompleteActivity.
     */
    private val couponIds: IntArray by extra("couponId_list", defaultValue = intArrayOf())

    private val faContents: FaContents? by lazy {
        intent.getParcelableData("key_fa_contents", FaContents::class.java)
    }

    /**
     * This one instance is both the WebView's client and the target of bank pay post-processing,
     * so its state is shared across those two paths.
     */
    private val webClient: PaymentWebViewClient by lazy { PaymentWebViewClient(this) }

    /**
     * First accessed by onCreateUI or init, whichever runs first, and the same binding is reused
     * afterwards.
     */
    private val b by lazy { WebPageLayoutBinding.inflate(layoutInflater) }

    /**
     * Created enabled, so any back press, including the close button routed through the
     * dispatcher, ends here with result code 306 and the purchase and order.
     */
    private val backToCartCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(306, createActivityResult())
            finish()
        }
    }

    // Registered with the activity (a launcher registered after onStart throws).
    private val bankPayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val respCode = activityResult?.data?.extras?.getString("bankpay_code") ?: ""
            val resMessage = activityResult?.data?.extras?.getString("bankpay_value") ?: ""
            processingBankPay(respCode, resMessage)
        }

    private fun createActivityResult() = Intent().apply {
        putExtra("product_purchase", productPurchase)
        putExtra("order", orderInfo)
    }

    /**
     * Must run after onCreate has set the content view and before loadPaymentPage, so cookies,
     * JavaScript and the client are in place when the HTML loads.
     */
    private fun init() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(b.webview, true)

        b.webview.apply {
            WebView.setWebContentsDebuggingEnabled(false)
            // Exposes the bridge object to page scripts under the global name ServerStatusBridge.
            addJavascriptInterface(ServerStatusBridge(context, null), "ServerStatusBridge")
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowUniversalAccessFromFileURLs = false
            settings.domStorageEnabled = true
            // Lets an HTTPS page load some HTTP subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webViewClient = webClient
            webChromeClient = WebChromeClient()
        }

        onBackPressedDispatcher.addCallback(backToCartCallback)

        b.closeIb.setOnSafeClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Does nothing if the media type fails to parse. Otherwise the same base URL is used for the
     * request and as loadDataWithBaseURL's base, so relative links in the HTML resolve against the
     * server.
     */
    private fun loadPaymentPage() {
        val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull() ?: return
        val http = ApiEndpoints.getHttp()

        val request = Request.Builder()
            .url("$http/view/payment/iamport/android/v7")
            .addHeader("Content-Type", jsonMediaType.type)
            .addHeader("uuid", adid)
            .addHeader("user-key", userKey)
            .post(ApiRequests.toRequestBody(json.toString(), jsonMediaType))
            .build()

        // The fetch is tied to the activity lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            // When getHtml fails it returns an empty string, so an empty page is loaded.
            b.webview.loadDataWithBaseURL(http, getHtml(request), "text/html; charset=utf-8", "UTF-8", "")
        }
    }

    /**
     * Only code "000" continues the bank pay flow through the web client; the listed codes are
     * only logged and any other code is ignored.
     */
    private fun processingBankPay(respCode: String, respMessage: String) {
        when (respCode) {
            "000" -> {
                webClient.onExecuteBankPayPostProcess(respCode, respMessage)
            }
            "030" -> {
                Timber.e("인증모듈 초기화 오류")
            }
            "040" -> {
                Timber.e("OTP/보안카드 처리 실패")
            }
            "050" -> {
                Timber.e("전자서명 실패")
            }
            "060" -> {
                Timber.e("타임아웃")
            }
            "091" -> {
                Timber.e("계좌이체 결제를 취소하였습니다.")
            }
        }
    }

    /**
     * Rebuilt from the current extras on every read.
     */
    private val json: JSONObject
        get() {
            val recipient = productPurchase.recipient
            val buyer = productPurchase.buyer
            val address1 = recipient?.addressLine1.orEmpty()
            val address2 = recipient?.addressLine2.orEmpty()
            // For example, with no recipient the value is "0", and with postCode "" and zoneCode
            // "12345" it is "12345".
            val postCode = if (recipient == null) "0"
            else if (recipient.postCode.isNotEmpty()) recipient.postCode
            else recipient.zoneCode
            return JSONObject()
                .put("payMethod", productPurchase.paymentType)
                .put("orderId", orderInfo.orderId.toString())
                .put("orderName", orderInfo.orderName)
                .put("amount", productPurchase.totalPaymentPrice.toString())
                .put("userName", buyer?.name)
                .put("phone", buyer?.cellPhone)
                .put("userEmail", buyer?.email)
                .put("addressLine1", address1)
                .put("addressLine2", address2)
                .put("postCode", postCode)
        }

    /**
     * Runs the blocking OkHttp call on the IO dispatcher and closes the response with use.
     */
    private suspend fun getHtml(request: Request): String {
        return try {
            withContext(Dispatchers.IO) {
                FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(request))
                    .use { response ->
                        response.body?.string().orEmpty()
                    }
            }.also {
                Timber.i("html: $it")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("failed getHtml: ${e.message}")
            presenter?.handleError(e)
            ""
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.payment_web_view_activity_0120)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For an orderId of zero or less, the activity finishes and the steps below are skipped.
        if (orderInfo.orderId <= 0) {
            finish()
            return
        }
        // Runs only for a valid order, before the WebView is set up and the page load starts.
        AnalyticsUtils.onEnteredPayment(this, productPurchase)
        init()
        loadPaymentPage()
    }

    override fun onCreateUI(): View {
        return b.root
    }

    /**
     * Success is judged only by the absence of error_msg, so a URI with imp_uid=a&error_msg=x
     * counts as a failure with message "x".
     */
    override fun onResultPayment(uri: Uri) {
        val isSuccess = (uri.getQueryParameter("error_msg") == null)
        val impUID = uri.getQueryParameter("imp_uid") ?: ""
        val maUID = uri.getQueryParameter("merchant_uid") ?: ""
        val errMsg = uri.getQueryParameter("error_msg") ?: ""

        AnalyticsUtils.onResultPayment(isSuccess, impUID, maUID, errMsg)

        presenter?.onRequestCompleteResult(isSuccess, impUID, maUID, productPurchase.isFromCart, errMsg)
    }

    /**
     * If no app handles the market scheme, it falls back to the store's web page for the same
     * package id.
     */
    override fun moveMarket(packageName: String) {
        Timber.i("moveMarket: $packageName")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * The result comes back through bankPayLauncher into processingBankPay.
     */
    override fun moveBankPay(intent: Intent) {
        bankPayLauncher.launch(intent)
    }

    override fun moveOtherPay(intent: Intent) {
        startActivity(intent)
    }

    override fun postUrl(url: String, postData: String) {
        try {
            b.webview.postUrl(url, postData.toByteArray(Charsets.UTF_8))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts OrderCompleteActivity, then returns result code 304 with the same intent to the
     * caller and finishes.
     */
    override fun onCompleted(impUID: String, paymentResultData: PaymentResult.Data) {
        // This is set on one read of orderInfo, and that same object is put into the intent, so
        // the next screen receives the imp_uid.
        val order = orderInfo
        order.impUID = impUID
        val orderCompleteIntent = Intent(this, OrderCompleteActivity::class.java)
        orderCompleteIntent.run {
            putExtra("product_purchase", productPurchase)
            unselectedProductPurchase?.let {
                putExtra("unselect_product_list", it)
            }
            putExtra("order", order)
            putExtra("payment_result_data", paymentResultData)
            putExtra("couponId_list", couponIds)
            putExtra("key_fa_contents", faContents)
            startActivity(this)
        }
        setResult(304, orderCompleteIntent)
        finish()
    }

    override fun onCreatePresenter(): PaymentPresenter {
        return PaymentPresenter(this)
    }

    companion object {
        const val TAG = "PaymentWebViewActivity"
    }
}

/** Reads an intent extra by [key] (or the property name), falling back to [defaultValue]. */
private inline fun <reified T> Activity.extra(key: String? = null, defaultValue: T): ReadOnlyProperty<Activity, T> =
    object : ReadOnlyProperty<Activity, T> {
        // Evaluated on every property access. A null key falls back to the property name, and a
        // missing or mismatched value gives defaultValue.
        override fun getValue(thisRef: Activity, property: KProperty<*>): T {
            val extraKey = key ?: property.name
            return this@extra.intent.extras?.get(extraKey) as? T ?: defaultValue
        }
    }
