/*
 * Shows a back button above a full-size WebView that opens the postcode search page on the API
 * host with a POST request carrying the stored user key. The WebView is built once by the
 * AndroidView factory, which also reads the user key from PreferencesManager into a remembered
 * holder. The update callback then reads that holder, form-encodes the key and loads the page.
 * Scripts in the page can call the handler passed in as webBridge, and taps on the back box go to
 * onClick.
 */
package app.addresssearch

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import api.ApiEndpoints
import handler.AddressResultHandler as SignInAnalytics
import app.ui.theme.EvvivanPalette as AppColors
import com.evvivan.R
import com.evvivan.manager.PreferencesManager
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

@Composable
fun AddressSearchScreen(
  webBridge: SignInAnalytics,
  onClick: () -> Unit = { },
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(AppColors.white),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // 뒤로가기 버튼
    Box(
      modifier = Modifier
        .size(size = 56.dp)
        .composed {
          // With indication set to null the tap shows no ripple, and the remembered interaction
          // source stays the same across recompositions of this modifier.
          clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            onClick = onClick,
          )
        },
      contentAlignment = Alignment.Center
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "",
        tint = AppColors.black,
      )
    }

    AddressSearchWebView(webBridge)
  }
}

@Composable
private fun AddressSearchWebView(webBridge: SignInAnalytics) {
  // The holder survives recomposition; AndroidView runs the factory before the first update, so
  // the key is filled in before loadPostcodeSearch reads it.
  val userKey = remember { Ref.ObjectRef<String?>() }
  AndroidView(
    factory = { context ->
      createWebView(userKey, webBridge, context)
    },
    update = { webView -> loadPostcodeSearch(userKey, webView) }
  )
}

private fun createWebView(
  userKey: Ref.ObjectRef<String?>,
  webBridge: SignInAnalytics,
  context: Context,
): WebView {
  // The key is read only here, when the view is created, so a later change to the stored user does
  // not reach this WebView.
  userKey.element = PreferencesManager(context).getUser().userKey
  return WebView(context).apply {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    // Scripts in the page reach webBridge under the global name "Evvivan", so the page must use
    // exactly that name.
    addJavascriptInterface(webBridge, "Evvivan")
    // The page's scripts must run to call the Evvivan bridge.
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.allowFileAccess = false
    settings.allowFileAccessFromFileURLs = false
    settings.allowUniversalAccessFromFileURLs = false
    settings.domStorageEnabled = true
    // A plain WebViewClient keeps page navigations inside this WebView instead of handing them to
    // an external browser.
    webViewClient = WebViewClient()
  }
}

private fun loadPostcodeSearch(userKey: Ref.ObjectRef<String?>, webView: WebView) {
  // The key is URL-encoded as a form value; for example "a b&c" becomes "userKey=a+b%26c".
  val postData = "userKey=${URLEncoder.encode(userKey.element, "UTF-8")}"
  webView.postUrl(
    /* url = */ "${ApiEndpoints.getHttp()}/view/postcode/search/android/v4",
    /* postData = */ postData.toByteArray(),
  )
}
