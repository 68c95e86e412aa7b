package app.web

import android.webkit.JavascriptInterface
import com.evvivan.utils.AnalyticsUtils

/**
 * JavaScript bridge reporting the result of the membership info page.
 */
class MembershipBridge(val errMsgCallback: (errMsg: String) -> Unit) {

    /**
     * Runs on a WebView background thread, so errMsgCallback must not touch views directly.
     */
    @JavascriptInterface
    fun membershipError(errMsg: String) {
        errMsgCallback(errMsg)
    }

    @JavascriptInterface
    fun membershipSuccess() {
        AnalyticsUtils.onEnteredMembershipInfo()
    }

}
