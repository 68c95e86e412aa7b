/*
 * Wraps Facebook login and link sharing for one Activity. login either reuses an unexpired current
 * access token or starts a read-permission login whose result reaches the ResultCallback through
 * LoginCallback. onSendLink builds a quote from the shared object and opens a feed share dialog.
 * Both flows register on the same lazily created CallbackManager, so the host Activity must
 * forward its results through onActivityResult for any login or share callback to fire.
 */
package naver

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.brand.data.ResultCallback
import app.format.NumberFormatter
import payment.LoginProvider
import com.evvivan.model.EventDetail
import com.evvivan.model.Product
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginManager
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class FacebookShare(private val activity: Activity) {

    /**
     * Created on first use and shared by login and sharing; onActivityResult must reach this same
     * instance for the registered callbacks to be called.
     */
    private val callbackManager by lazy { createCallbackManager() }

    companion object {
        /**
         * Provider identifier returned with each token; internal so LoginCallback reports the same
         * value.
         */
        internal val provider = LoginProvider.FACEBOOK.value
        private fun createCallbackManager() = CallbackManager.Factory.create()

        private val permissions = listOf("email")
    }

    fun login(listener: ResultCallback) {
        val at = AccessToken.getCurrentAccessToken()
        // A missing or expired token starts an interactive login; its result arrives later through
        // LoginCallback, not from this call.
        if (at == null || at.isExpired) {
            LoginManager.getInstance().registerCallback(callbackManager, LoginCallback(listener))
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
        } else {
            // A valid cached token is returned at once, with no UI.
            listener.onSuccess(provider, at.token)
        }
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun onSendLink(
        type: String,
        data: Any?,
        deepLink: Uri,
        facebookCallback: FacebookCallback<Sharer.Result>,
    ) {
        // The quote depends on both the type string and the runtime class of data; null data, an
        // unknown type or a class mismatch all yield an empty quote.
        val quote: String = if (data != null) {
            when (type) {
                "share_product" -> if (data is Product) {
                    // Example: name Shoes with discountRate 20 gives "Shoes", a newline, "20% - "
                    // and then the formatted sales price; a rate of 0 or less drops the rate part.
                    val discountRate =
                        if (data.discountRate > 0) "${data.discountRate}% - " else ""
                    data.name + "\n" + discountRate + NumberFormatter.decimalFormat(data.salesPrice)
                } else ""
                "share_event" -> if (data is EventDetail.Data) {
                    data.title ?: ""
                } else ""
                "share_referral" -> if (data is String) {
                    data
                } else ""
                else -> ""
            }
        } else ""

        val shareLinkContent = ShareLinkContent.Builder()
            .setQuote(quote)
            .setContentUrl(deepLink)
            .setShareHashtag(ShareHashtag.Builder().setHashtag("#" + activity.getString(R.string.KakaoTalk_app_key)).build())
            .build()

        // The share callback uses the same CallbackManager, so its result also depends on
        // onActivityResult being forwarded.
        ShareDialog(activity).apply {
            registerCallback(callbackManager, facebookCallback)
        }.show(shareLinkContent, ShareDialog.Mode.FEED)
    }

}
