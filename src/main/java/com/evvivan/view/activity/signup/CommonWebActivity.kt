/*
 * Shows the web page named by the launching intent's WEB_URL extra in a WebView with JavaScript
 * and DOM storage on. onCreateUI builds the binding, then onCreate configures the WebView through
 * it, showing the progress bar before loading and hiding it when onPageFinished fires.
 */
package com.evvivan.view.activity.signup

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseContract
import app.base.BaseView
import app.databinding.CommonWebBinding
import com.evvivan.view.activity.BaseActivity

class CommonWebActivity : BaseActivity<BaseView, BaseContract>() {

    /**
     * Assigned only in onCreateUI, so any access before that call throws.
     */
    private lateinit var binding: CommonWebBinding
    override fun getScreenName(): String = "CommonWebActivity"
    /**
     * No presenter is created, since the screen only hosts the WebView.
     */
    override fun onCreatePresenter(): BaseContract? { return null }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var webUrl = intent.getStringExtra("WEB_URL")

        // Hide the progress bar once the page has finished loading
        binding.webviewWv.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onInvisibleProgressBar()
            }
        }

        var setting = binding.webviewWv.settings
        setting.javaScriptEnabled = true
        setting.domStorageEnabled = true
        // A missing extra skips both the load and the progress bar, leaving the WebView blank.
        webUrl?.let {
            onVisibleProgressBar()
            binding.webviewWv.loadUrl(it)
        }

    }

    override fun onCreateUI(): View? {
        binding = CommonWebBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

}
