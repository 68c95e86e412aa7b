/*
 * Handles Kakao login, logout and link sharing. hasToken checks any stored token with the server
 * and falls back to login. That login prefers the KakaoTalk app and otherwise uses a Kakao account
 * login that forces a fresh prompt. Each login outcome ends in the ResultCallback. onSendLink and
 * onSendReferralLink build a Kakao template and pass it to sendDefaultTemplate. That method sends
 * through KakaoTalk when the app can share, and otherwise opens a web sharer URI in a custom tab
 * or the default browser.
 */
package naver

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import app.brand.data.ResultCallback
import payment.LoginProvider
import timber.log.Timber
import com.evvivan.model.EventDetail
import com.evvivan.model.Gift
import com.evvivan.model.Product
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Commerce
import com.kakao.sdk.template.model.CommerceTemplate
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.DefaultTemplate
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import java.text.SimpleDateFormat
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.WebSharerClient
import com.kakao.sdk.user.UserApiClient

/**
 * The context is used for availability checks, string resources and launching the login and share
 * screens.
 */
class KakaoShare(val context: Context) {

    companion object {
        private val TAG = KakaoShare::class.java.simpleName
        /**
         * Provider identifier reported with every successful token.
         */
        private val provider = LoginProvider.KAKAO.value
    }

    fun hasToken(listener: ResultCallback) {
        // hasToken only checks whether a token is stored locally; accessTokenInfo then asks the
        // server whether it is still valid, answering asynchronously.
        if (AuthApiClient.instance.hasToken()) {
            UserApiClient.instance.accessTokenInfo { _, error ->
                    if (error != null) {
                        // Only an invalid-token error leads to a new login; any other error, such
                        // as a network failure, is reported as a failure without retrying.
                        if (error is KakaoSdkError && error.isInvalidTokenError) {
                            //로그인 필요
                            login(listener)
                        } else {
                            listener.onFailed("기타 에러")
                        }
                    } else {
                        // After a successful check the token is reread from TokenManager; a
                        // missing token or a null access token falls back to login rather than
                        // failing.
                        val token = TokenManager.instance.getToken()
                        if (token == null) {
                            login(listener)
                        } else {
                            val accessToken: String? = token.accessToken
                            if (accessToken != null) {
                                listener.onSuccess(provider, accessToken)
                            } else {
                                login(listener)
                            }
                        }
                        //토큰 유효성 체크 성공
                    }
                }
        } else {
            login(listener)
            //로그인 필요
        }
    }

    private fun login(listener: ResultCallback) {
        // The app login is used only when KakaoTalk login is available on the device; otherwise
        // the account login opens instead.
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            loginWithKakaoTalk(listener)
        } else {
            loginWithKakaoAccount(listener)
        }
    }

    private fun loginWithKakaoTalk(listener: ResultCallback) {
        UserApiClient.instance
            .loginWithKakaoTalk(context) { token, error -> handleKakaoTalkResult(listener, token, error) }
    }

    /**
     * A non-null token counts as success whatever the error; otherwise the failure carries the
     * error message, or an empty string when there is no error or message.
     */
    private fun handleKakaoTalkResult(listener: ResultCallback, token: OAuthToken?, error: Throwable?) {
        if (token != null) {
            Timber.Forest.d("로그인 성공")
            listener.onSuccess(provider, token.accessToken)
        } else {
            Timber.Forest.d("로그인 실패 $error")
            listener.onFailed(error?.message ?: "")
        }
    }

    private fun loginWithKakaoAccount(listener: ResultCallback) {
        // Prompt.LOGIN asks for credentials again instead of reusing an existing account session.
        val scopes = listOf(Prompt.LOGIN)

        UserApiClient.instance
            .loginWithKakaoAccount(
                context,
                prompts = scopes
            ) { token, error -> handleKakaoAccountResult(listener, token, error) }
    }

    /**
     * Same outcome rules as handleKakaoTalkResult; only the log text differs.
     */
    private fun handleKakaoAccountResult(listener: ResultCallback, token: OAuthToken?, error: Throwable?) {
        if (token != null) {
            Timber.Forest.d("로그인(account) 성공")
            listener.onSuccess(provider, token.accessToken)
        } else {
            Timber.Forest.d("로그인(account) 실패 $error")
            listener.onFailed(error?.message ?: "")
        }
    }

    /**
     * The logout result is only logged; callers get no success or failure notice.
     */
    fun logout() {
        UserApiClient.instance.logout { error -> handleLogoutResult(error) }
    }

    private fun handleLogoutResult(error: Throwable?) {
        if (error != null) {
            Timber.Forest.d("로그아웃 실패. $error")
        } else {
            Timber.Forest.d("로그아웃 성공. SDK에서 토큰 삭제됨")
        }
    }

    fun onSendLink(
        sendData: Parcelable,
        deepLink: Uri,
        responseCallback: (LinkResult?, Throwable?) -> Unit,
    ) {

        // The same deep link serves as web and mobile web URL and is shared by the content and its
        // button.
        val link = Link(
            webUrl = deepLink.toString(),
            mobileWebUrl = deepLink.toString()
        )

        // The template kind follows the runtime class of sendData. Any other Parcelable yields
        // null, so nothing is sent and responseCallback is never called.
        val template = when (sendData) {
            is Product -> {
                val content = Content(
                    title = sendData.name,
                    imageUrl = sendData.imgUrl,
                    link = link
                )

                // With an origin price, that price is shown as regular, the sales price as
                // discounted and the rate shown. Example: origin 10000, sales 8000, rate 20 gives
                // regular 10000, discounted 8000, rate 20. With origin 0 and sales 8000, regular
                // is 8000 with no discount.
                val price = if (sendData.originPrice > 0) sendData.originPrice else sendData.salesPrice
                val strikeThrough = if (sendData.originPrice > 0) sendData.salesPrice else null
                val discountPrice = if (sendData.originPrice > 0) sendData.discountRate else null

                val commerce = Commerce(
                    regularPrice = price,
                    discountPrice = strikeThrough,
                    discountRate = discountPrice
                )

                val button = Button(context.getString(R.string.share_detail), link)
                val buttonList = listOf(button)

                CommerceTemplate(
                    content = content,
                    commerce = commerce,
                    buttons = buttonList,
                )
            }
            is EventDetail.Data -> {

                // A null title or banner image URL becomes an empty string, since Content needs
                // non-null text.
                val content = Content(
                    title = sendData.title ?: "",
                    imageUrl = sendData.homeBannerImg.url ?: "",
                    link = link
                )

                val button = Button(context.getString(R.string.share_detail), link)
                val buttonList = listOf(button)

                FeedTemplate(
                    content = content,
                    buttons = buttonList
                )
            }
            is Gift -> {

                // One of eight gift images is picked at random on each call, so repeated shares of
                // the same gift may show different images.
                val array = arrayOf(
                    "gift_1.jpg",
                    "gift_2.jpg",
                    "gift_3.jpg",
                    "gift_4.jpg",
                    "gift_5.jpg",
                    "gift_6.jpg",
                    "gift_7.jpg",
                    "gift_8.jpg",
                )

                val imageUrl = "https://cdn.store.example/common/gift/" + array[array.indices.random()]

                // trimIndent strips the shared indentation and the blank first and last lines,
                // leaving a one-line title with the recipient in quotes.
                val title = """
                            "${sendData.recipient}"님을 빛내줄 선물이 도착했어요~
                        """.trimIndent()

                // The expire date is reformatted for display; formatExpireDate sets the input
                // format it expects.
                val description = """
                            ${formatExpireDate(sendData.expireDate)} 까지 배송 정보를 입력해주세요.
                        """.trimIndent()

                val content = Content(
                    title = title,
                    imageUrl = imageUrl,
                    link = link,
                    description = description
                )

                val button = Button(context.getString(R.string.share_detail2), link)
                val buttonList = listOf(button)

                FeedTemplate(
                    content = content,
                    buttons = buttonList
                )
            }
            else -> null
        }

        // A null template means the data type had no template, and the call ends silently.
        if (template != null) {
            sendDefaultTemplate(template, responseCallback)
        }
    }

    /**
     * Referral invites use a plain text template whose button opens the deep link.
     */
    fun onSendReferralLink(inviteText: String, deepLink: Uri, responseCallback: (LinkResult?, Throwable?) -> Unit) {
        val link = Link(
            webUrl = deepLink.toString(),
            mobileWebUrl = deepLink.toString()
        )

        val template = TextTemplate(
            text = inviteText,
            link = link,
            buttonTitle = context.getString(R.string.Invite_codes_title)
        )

        sendDefaultTemplate(template, responseCallback)
    }

    /**
     * The input must match year-month-day hour:minute:second or parse throws; the output keeps
     * month, day, hour and minute and drops the year and seconds. Both formats use the default
     * time zone, so the clock time is not shifted.
     */
    private fun formatExpireDate(expireDateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val expireDate = inputFormat.parse(expireDateString)

        val outputFormat = SimpleDateFormat("MM월dd일 HH시mm분")
        return outputFormat.format(expireDate)
    }

    /**
     * responseCallback is only passed on the KakaoTalk path; the web fallbacks never report a
     * result to it.
     */
    private fun sendDefaultTemplate(template: DefaultTemplate, responseCallback: (LinkResult?, Throwable?) -> Unit) {
        // 카카오톡 앱을 통해 연결
        if (LinkClient.instance.isKakaoLinkAvailable(context)) {
            LinkClient.instance.defaultTemplate(context, template, null, responseCallback)
        } else {
            // Chrome 앱을 통해 연결
            val defaultTemplateUri = WebSharerClient.instance.defaultTemplateUri(template)
            // If the default custom-tab launch throws UnsupportedOperationException, the same URI
            // is retried through openInBrowser.
            try {
                KakaoCustomTabsClient.openWithDefault(context, defaultTemplateUri)
            } catch (e: UnsupportedOperationException) {
                Timber.Forest.d("Chrome 브라우저 미설치")
                // 디바이스에 기본 웹브라우저 앱을 통해 연결
                openInBrowser(defaultTemplateUri)
            }
        }
    }

    private fun openInBrowser(uri: Uri) {
        // When no browser can open the URI, the share is abandoned after logging.
        try {
            KakaoCustomTabsClient.open(context, uri)
        } catch (e: ActivityNotFoundException) {
            Timber.Forest.d("인터넷 브라우저 미설치")
        }
    }

}
