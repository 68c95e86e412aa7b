/*
 * Shows the membership page in a web view on a screen that has no presenter. onCreateUI builds the
 * layout and hooks up the toolbar, then onCreate loads the fixed URL with header data, cookie data
 * built from userKey2, and an error callback. onResume and onPause pass the lifecycle on to the
 * web view, and each resume sets the page type again and re-applies the cookies. When the web page
 * reports an error through the bridge, a confirm dialog is shown and closes the screen.
 */
package com.evvivan.view.activity.mypage

import android.os.Bundle
import android.view.View
import app.base.BaseView
import app.base.BaseContract as EmptyPresenter
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.utils.LayoutSizeUtil as ActivityUtil
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.widget.webview.EventWebView
import app.databinding.WebViewBinding
import app.dialog.ConfirmDialog
import app.web.MembershipBridge

class MemberGradeActivity : BaseActivity<BaseView, EmptyPresenter>() {
  // region # Variables

  override fun onCreatePresenter(): EmptyPresenter? = null

  private val membershipUrl by lazy { "https://m.shop.example/app/mypage/membership" }

  /**
   * This is assigned only in onCreateUI, so any use before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: WebViewBinding

  // endregion

  // region # CallBacks

  private val errorCallback =
      MembershipBridge {
        // Stops early when isActivityAvailable returns false, so no dialog is attached in that
        // case.
        if (!ActivityUtil.isActivityAvailable(this)) return@MembershipBridge

        // pop-up
        val viewData =
            ConfirmDialog.newInstance(
                it, yesBtnStr = getString(R.string.buttonOk)
            ).apply { setAnyBtnCallback { finish() } }
        viewData.show(supportFragmentManager, loggerTag)
      }

  // endregion

  // region # Implements Functions

  override fun getScreenName(): String {
    return getString(R.string.activityNameMemberGrade)
  }

  override fun onCreateUI(): View {
    binding = WebViewBinding.inflate(layoutInflater)
    binding.evvivanToolbar.setHandler(this)

    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mIdentify = "MemberGradeActivity"
    // The URL, header data, cookie data and error callback are all handed over in one call.
    binding.webview.initLoadUrl(
        getMembershipUrl(), createWebViewSettings(), createWebViewClient(), errorCallback)
  }

  // endregion

  private fun createWebViewSettings(): EventWebView.HeaderData {
    return EventWebView.HeaderData(BaseApplication.pageView, -1)
  }

  private fun createWebViewClient(): EventWebView.CookieData {
    // The cookie data is built from the current userKey2, and its second field is always null
    // here.
    return EventWebView.CookieData(userKey2, null)
  }

  override fun onResume() {
    super.onResume()
    PageType.pageView = PageType.MEMBER_GRADE
    binding.webview.onResumeWebView()
    // A new cookie object is built and set on every resume, so the page picks up the userKey2 that
    // is current at that moment.
    binding.webview.setCookies(createWebViewClient())
  }

  override fun onPause() {
    super.onPause()
    binding.webview.onPauseWebView()
  }

  @JvmName("readMembershipUrl")
  private fun getMembershipUrl(): String {
    return membershipUrl
  }
}
