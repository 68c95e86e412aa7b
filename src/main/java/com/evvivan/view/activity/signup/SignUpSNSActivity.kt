/*
 * Completes a social-account sign-up. Reads the login type, phone number and consent flags from
 * the launching intent, and on a button tap asks the matching provider (Kakao, Naver or Facebook)
 * for a token. It then builds a ReqMemberSNS from that token and the form fields and hands it to
 * SignUpViewModel. The ViewModel's successSingUp and networkEvent LiveData drive the rest. On
 * success the user is stored, LOGIN is broadcast, and the screen finishes with result 321,
 * possibly after a referral dialog. Error codes become field errors, or a duplicate-account dialog
 * that finishes with 324 or 326.
 */
package com.evvivan.view.activity.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import api.ApiRequests
import api.StatusMapper
import payment.Gender
import payment.LoginProvider
import app.base.BaseContract
import app.base.BaseView
import app.brand.data.ResultCallback
import com.evvivan.R
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.res.ResMemberSNS
import com.evvivan.manager.CartManager
import com.evvivan.manager.EventBus
import com.evvivan.model.NetworkEvent
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.ChannelTalkManager
import com.evvivan.utils.TextHelper as LoginTypeUtils
import com.evvivan.view.activity.BaseActivity
import com.facebook.FacebookSdk
import app.databinding.SignupActivityBinding
import app.dialog.ConfirmDialog
import app.extensions.showPreventSignUpCancelDialog
import feature.FeatureManager
import feature.FeatureKeys
import app.format.decimalFormat
import app.format.toInt
import member.sns.MemberSnsServiceImpl
import app.network2.MemberRepositoryImpl
import app.network2.SnsMemberApi
import remoteconfig.RemoteConfigManager
import naver.FacebookShare
import naver.KakaoShare
import naver.NaverLoginHelper
import timber.log.Timber
import viewmodel.AppViewModelFactory
import viewmodel.SignUpViewModel
import viewutils.setOnSafeClick

class SignUpSNSActivity : BaseActivity<BaseView, BaseContract>() {

    private lateinit var binding: SignupActivityBinding

    /**
     * Becomes true only when onCreate consumes a stored referral code, and is returned to the
     * caller by backToIntro under key_deep_referral_skip.
     */
    private var deepReferralSkip = false

    /**
     * Each lazy below is computed on first access through its matching getter further down and
     * then reused. The intent-backed ones therefore read the launching intent only once.
     */
    private val loginTypeLazy by lazy {
        readLoginType()
    }

    private val phoneNumberLazy by lazy {
        readPhoneNumber()
    }

    private val naverHelperLazy by lazy {
        createNaverHelper(this)
    }

    private val facebookHelperLazy by lazy {
        createFacebookHelper(this)
    }

    /**
     * First touched by the observe calls in onCreate; createViewModel builds the ViewModel through
     * the activity's own signUpService.
     */
    private val viewModelLazy by lazy {
        createViewModel(this@SignUpSNSActivity)
    }

    private val agreeEmailLazy by lazy {
        readAgreeEmail()
    }

    private val agreeSmsLazy by lazy {
        readAgreeSms()
    }

    /**
     * Created when the activity is constructed, so it already exists when createViewModel reads it
     * through the activity reference.
     */
    private val signUpService: SnsMemberApi = MemberRepositoryImpl(ApiRequests.getNewService())

    override fun onCreateUI(): View {
        // binding is lateinit, and onCreate uses it right after super.onCreate returns, so it must
        // be inflated by then.
        binding = SignupActivityBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        binding.evvivanToolbar.setLazyTitle(getString(R.string.sign_up_title))
        return binding.root
    }

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_name_sign_up_sns)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mIdentify = "SignUpActivity"

        // A non-blank stored referral code is used once. It is cleared in pm, the skip flag is
        // set, and the code prefills the invite field. For example, "ABC" gives inviteCode "ABC",
        // an emptied pm value and deepReferralSkip true, while null or "  " gives "" and leaves
        // the flag false.
        var inviteCode = pm.referralCode.takeIf { !it.isNullOrBlank() }?.let {
            pm.setReferralCode("")
            deepReferralSkip = true
            it
        } ?: ""
        binding.signUpEmail = false
        binding.inviteCode = inviteCode
        binding.lifecycleOwner = this
        binding.signUpBtn.isEnabled = true
        binding.signUpBtn.setOnSafeClick {
            // The token callback runs with null when the provider fails or the login type is
            // unknown, and in that case no sign-up request is sent.
            requestSnsToken {
                if (it != null) {
                    signUpMember(it)
                }
            }
        }

        // Both observers are tied to this activity's lifecycle; successSingUp carries the server's
        // ResMemberSNS once sign-up succeeds.
        viewModel.successSingUp.observe(this) {
            successSingUp(it)
        }

        viewModel.networkEvent.observe(this) {
            handleNetworkEvent(it)
        }
    }


    /**
     * Reports exactly one result to c: the token on success, or null on provider failure or an
     * unrecognised login type. Kakao checks for an existing token, while Naver and Facebook start
     * their login flows; the Facebook result arrives through onActivityResult.
     */
    private fun requestSnsToken(c: (String?) -> Unit) {
        val resultCallback = object : ResultCallback {
            override fun onFailed(message: String) {
                Timber.tag(mIdentify).d("onFailed, $message")
                c(null)
            }

            override fun onSuccess(snsType: Int, token: String) {
                Timber.tag(mIdentify).d("onSuccess, snsType: $snsType")
                c(token)
            }
        }

        when (loginType) {
            LoginProvider.KAKAO.value -> {
                val kakao = KakaoShare(this)
                kakao.hasToken(resultCallback)
            }

            LoginProvider.NAVER.value -> {
                naverHelper.login(resultCallback)
            }

            LoginProvider.FACEBOOK.value -> {
                facebookHelper.login(resultCallback)
            }

            else -> {
                c(null)
            }
        }
    }

    private val loginType
        get() = loginTypeLazy

    private val phoneNumber: String
        get() = phoneNumberLazy

    private val naverHelper
        get() = naverHelperLazy

    private val facebookHelper
        get() = facebookHelperLazy

    private val viewModel
        get() = viewModelLazy

    /**
     * Any state other than the female button being checked, including no selection at all, yields
     * MALE.
     */
    private val gender: Int
        get() = (if (binding.genderRadioGroup.checkedRadioButtonId == binding.female.id) Gender.FEMALE else Gender.MALE).value

    private val isAgreeEmail: Boolean
        get() = agreeEmailLazy

    private val isAgreeSms: Boolean
        get() = agreeSmsLazy

    /**
     * A blank birthday is sent as null, while the referral code is sent exactly as typed. The
     * consent flags come from the intent, not from this screen, and a null token becomes an empty
     * string.
     */
    private fun signUpMember(snsToken: String?) {
        val birthDay: String? = binding.birthDayInput.currentText.takeIf { it.isNotBlank() }

        val reqMemberSNS = ReqMemberSNS(
            birthday = birthDay,
            cellPhone = this@SignUpSNSActivity.phoneNumber,
            loginType = loginType,
            gender = gender,
            referralCode = binding.referralInput.currentText,
            smsReceive = isAgreeSms.toInt(),
            emailReceive = isAgreeEmail.toInt(),
            socialLoginAccessToken = snsToken ?: "",
        )

        viewModel.signUpMember(reqMemberSNS)
    }

    /**
     * Analytics are recorded before the user and login type are saved to pm. A missing cart count
     * is stored as 0. The LOGIN event is sent before either dialog or result path runs.
     */
    private fun successSingUp(member: ResMemberSNS) {
        val isNewMember = isNewMember(member)
        val hasReferralConnect = hasReferralConnect(member)

        saveSignUpResult(member)

        CartManager.cartCount.set(member.cartCount ?: 0)
        pm.setUser(member.convertUser(loginType))
        pm.setLoginType(loginType)
        EventBus.sendData(EventBus.EventType.LOGIN, mIdentify, null)

        if (hasReferralConnect) {
            showRecommendeeDialog(isNewMember)
        } else {
            backToIntro(isNewMember)
        }
    }

    private fun hasReferralConnect(member: ResMemberSNS): Boolean {
        // A null, zero or negative id means no referral link; 12 would count as connected.
        return (member.referralConnectId ?: 0) > 0
    }

    private fun isNewMember(member: ResMemberSNS): Boolean {
        // Only the exact value 1 marks a new member; null, 0 or any other value does not.
        return member.isNewMember == 1
    }

    /**
     * Maps each network state to loader and error views. The event is cleared in the ViewModel
     * after every call, including for unmatched types.
     */
    private fun handleNetworkEvent(it: NetworkEvent) {
        when (it) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }

            is NetworkEvent.Loading -> {
                // Loading only shows the progress bar, passing 100L; the other branches hide it
                // again.
                onCustomVisibleProgressBar(100L)
            }

            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }

            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                showErrorForCode(it.status, it.message)
            }

            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // Only the first error is shown; an empty list just hides the loaders.
                it.errors.firstOrNull()?.let {
                    showErrorForCode(it.code, it.message)
                }
            }

            else -> Unit
        }

        viewModel.clearNetworkEvent()
    }

    /**
     * Routes server error codes to the right UI. The five MEMBER014 to MEMBER018 codes map to the
     * login type already holding the account; if StatusMapper returns null for one of them,
     * nothing is shown.
     */
    private fun showErrorForCode(code: String, message: String?) {
        when (code) {
            "MEMBER014", "MEMBER015", "MEMBER016", "MEMBER017", "MEMBER018" -> {
                StatusMapper.getLoginType(code)?.let {
                    showDuplicatedAccountDialog(it)
                }
            }

            "MEMBER501" -> {
                val errMessage = StatusMapper.getStatusMessage(code)
                // MEMBER501 is shown under the referral field and moves focus there; MEMBER005 is
                // shown under the birthday field.
                binding.referralInput.showErrorMessage(getString(errMessage))
                binding.referralInput.focusOnInputField()
            }

            "MEMBER005" -> {
                val errMessage = StatusMapper.getStatusMessage(code)
                binding.birthDayInput.showErrorMessage(getString(errMessage))
            }

            else -> {
                // Any other code gets a handler from StatusMapper.checkStatus, which is then
                // invoked with this activity.
                StatusMapper.checkStatus(code, message).invoke(this)
            }
        }
    }

    private fun saveSignUpResult(member: ResMemberSNS) {
        // The analytics user id is set only when the response carries a userId.
        member.userId?.let { userId ->
            AnalyticsUtils.setUserId(this@SignUpSNSActivity, userId)
        }

        val loginType = loginType
        val snsName = LoginTypeUtils.getSNSNameByType(this, loginType)
        val snsNameEn = LoginTypeUtils.getSNSEnglishNameByType(this, loginType)
        val pushYn = pm.isShoppingPush
        // Both the SMS flag and the email agreement count as true only when the server field
        // equals 1; the push flag comes from pm instead.
        val smsYn = member.smsReceive == 1
        AnalyticsUtils.onCompletedSignUp(
            snsName,
            snsNameEn,
            pushYn,
            smsYn
        )

        // 이메일 정보 수신 여부
        val emailReceive = member.emailReceive
        AnalyticsUtils.sendEmailAgreement(this, emailReceive == 1, "")
    }

    private fun readPhoneNumber(): String {
        // Intent defaults: an empty phone number, Kakao as the login type, and both consents
        // false.
        return intent.getStringExtra("phone_number") ?: ""
    }

    private fun readLoginType(): Int {
        return intent.getIntExtra("login_type", LoginProvider.KAKAO.value)
    }

    private fun readAgreeEmail(): Boolean {
        return intent.getBooleanExtra("AGREE_EMAIL", false)
    }

    private fun readAgreeSms(): Boolean {
        return intent.getBooleanExtra("AGREE_SMS", false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only Facebook request codes are forwarded; reaching facebookHelper here creates the
        // helper if it does not exist yet.
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            facebookHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back does nothing immediately: the real back action runs only from the cancel dialog's
        // callback.
        val cancelDialog = showPreventSignUpCancelDialog {
            super.onBackPressed()
        }
        cancelDialog.show(supportFragmentManager, "preventSignUpCancel")
    }

    override fun onDestroy() {
        // 채널톡 페이지 초기화
        ChannelTalkManager.resetPage()
        super.onDestroy()
    }

    private fun showChannelTalk() {
        val page = getString(R.string.channel_talk_sign_up)
        // The page is set before booting, so Channel Talk opens on the sign-up page.
        ChannelTalkManager.setPage(page)
        ChannelTalkManager.bootChannelTalk(activity = this@SignUpSNSActivity)
    }

    // 팝업 - 예 : SNS 로그인
    private fun finishWithLoginType(loginType: Int, activity: SignUpSNSActivity) {
        // 중복 계정의 로그인 타입을 결과로 전달
        if (loginType == LoginProvider.EMAIL.value) {
            // An email account returns result 324 with no data. Any other login type returns 326
            // with login_type, so the caller can start that provider's login.
            setResult(324)
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("login_type", loginType)
            setResult(326, resultIntent)
        }

        activity.finish()
    }

    private fun showDuplicatedAccountDialog(loginType: Int) {
        // Returns early when the activity is no longer usable, so no dialog is shown over a
        // finishing screen.
        if (!ActivityUtils.isActivityAvailable(this)) return

        val title = LoginTypeUtils.getDuplicatedAccountTitleNew(this, loginType)
        val content = LoginTypeUtils.getDuplicatedAccountSubTitle(this, loginType)

        val snsName = LoginTypeUtils.getSNSNameByType(this, loginType)
        // The "으" suffix is passed as a format argument only for Facebook; other types pass an
        // empty string.
        val secondContent = getString(
            R.string.dialog_messages_duplicate_account_active,
            snsName,
            if (loginType == LoginProvider.FACEBOOK.value) "으" else ""
        )
        val cancel = getString(R.string.cancel)

        val dialog = ConfirmDialog.newInstance(
            title,
            content,
            secondContent,
            cancel,
            false
        )
        // Yes closes this screen with the duplicate account's login type. No keeps the user here
        // and opens Channel Talk.
        dialog.setYesBtnCallback {
            finishWithLoginType(loginType, this@SignUpSNSActivity)
        }
        dialog.setNoBtnCallback {
            showChannelTalk()
        }
        dialog.show(supportFragmentManager, loggerTag)
    }

    // 팝업 - 추천인 포인트 안내
    private fun showRecommendeeDialog(isNewMember: Boolean) {
        if (!ActivityUtils.isActivityAvailable(this)) return

        // The feature flag only picks the source of the point amount: RemoteConfigUtils when
        // disabled, RemoteConfigManager when enabled. Both show the same dialog and end in
        // backToIntro.
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
            val title = getString(R.string.dialog_title_recommendee)
            val point = RemoteConfigUtils.recommendeePoint
            // The point is formatted with decimalFormat before going into the message string.
            val content = getString(R.string.dialog_messages_recommendee_point, decimalFormat(point))
            val confirm = getString(R.string.confirm)
            val dialog = ConfirmDialog.newInstance(
                title,
                content,
                confirm
            )
            dialog.setAnyBtnCallback {
                // 소셜 회원가입 인트로 화면으로 돌아간다.
                onRecommendeeNoPoint(this@SignUpSNSActivity, isNewMember)
            }
            dialog.show(supportFragmentManager, loggerTag)
        } else {
            val title = getString(R.string.dialog_title_recommendee)
            val point = RemoteConfigManager.recommendeePoint.value
            val content = getString(R.string.dialog_messages_recommendee_point, decimalFormat(point))
            val confirm = getString(R.string.confirm)
            val dialog = ConfirmDialog.newInstance(
                title,
                content,
                confirm
            )
            dialog.setAnyBtnCallback {
                // 소셜 회원가입 인트로 화면으로 돌아간다.
                onRecommendeePointConfirmed(this@SignUpSNSActivity, isNewMember)
            }
            dialog.show(supportFragmentManager, loggerTag)
        }
    }

    private fun onRecommendeeNoPoint(
        activity: SignUpSNSActivity,
        isNewMember: Boolean
    ) {
        activity.backToIntro(isNewMember)
    }

    /**
     * Finishes with result 321, carrying new_sign_up and key_deep_referral_skip so the caller
     * knows whether the account is new and whether a deep-link referral was used.
     */
    private fun backToIntro(isNewMember: Boolean) {
        // 소셜 회원가입 인트로 화면으로 돌아간다.
        val data = Intent().apply {
            putExtra("new_sign_up", isNewMember)
            putExtra("key_deep_referral_skip", deepReferralSkip)
        }
        setResult(321, data)
        finish()
    }

    private fun onRecommendeePointConfirmed(
        activity: SignUpSNSActivity,
        isNewMember: Boolean
    ) {
        activity.backToIntro(isNewMember)
    }

    companion object {

        /**
         * Builds the ViewModel through ViewModelProvider and AppViewModelFactory, wrapping the
         * activity's signUpService in MemberSnsServiceImpl.
         */
        private fun createViewModel(activity: SignUpSNSActivity) = ViewModelProvider(
            activity,
            AppViewModelFactory(
                MemberSnsServiceImpl(
                    activity.signUpService
                )
            )
        ).get(SignUpViewModel::class.java)

        private fun createNaverHelper(activity: SignUpSNSActivity): NaverLoginHelper {
            return NaverLoginHelper(activity)
        }

        private fun createFacebookHelper(activity: SignUpSNSActivity): FacebookShare {
            return FacebookShare(activity)
        }
    }
}
