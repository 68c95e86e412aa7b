package com.evvivan.view.activity.mypage

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.view.activity.BaseActivity
import app.databinding.CommonWebBinding

/**
 * FAQ 웹 페이지 화면
 */
class FAQActivity : BaseActivity<BaseView, BasePresenter>() {

    /**
     * Set in onCreateUI; reading it before that throws.
     */
    private lateinit var binding: CommonWebBinding

    override fun onCreateUI(): View? {
        binding = CommonWebBinding.inflate(layoutInflater)
        // Lets LiveData-bound expressions in the layout update with this screen's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun getScreenName(): String {
        return getString(R.string.nameFaq)
    }

    /**
     * There is no presenter; this screen only hosts a web page.
     */
    override fun onCreatePresenter(): BasePresenter? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires onCreateUI to have run by now, since the lateinit binding is read here.
        configureWebView(binding.webviewWv)

        loadWebUrl(getString(R.string.faq_url))
    }

    /**
     * [WebViewClient] 를 설정하여 로딩이 끝났을 때 loading progress 를 비활성화 하도록 한다.
     * [WebSettings] 로 JavaScript 와 DOM storage 를 활성화한다.
     */
    private fun configureWebView(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {

            // The progress bar is hidden only here, so it stays visible until a page load
            // finishes.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onInvisibleProgressBar()
            }
        }

        with (webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    /**
     * Web 페이지 로딩은 시작할 때 loading progress 를 활성화 한 후, 로딩 URL 요청을 한다.
     */
    private fun loadWebUrl(webUrl: String) {
        onVisibleProgressBar()
        binding.webviewWv.loadUrl(webUrl)
    }
}
