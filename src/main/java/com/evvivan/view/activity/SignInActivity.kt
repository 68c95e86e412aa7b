/*
 * Sign-in screen offering Kakao, Naver, Facebook and email login. A button tap disables all four
 * buttons and either calls the presenter or opens the email screen. Every child screen started
 * here uses request code 237, and its result code picks the next step in handleLoginResult. When
 * the presenter reports a login, the member is saved and the screen closes with result 321.
 * onResume re-enables the buttons, and on first entry it offers the ad opt-in dialog.
 */
package com.evvivan.view.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.evvivan.R
import com.evvivan.http.res.ResMemberSNS
import com.evvivan.manager.CartManager
import com.evvivan.manager.EventBus as EventTracker
import com.evvivan.utils.AnalyticsUtils as AnalyticsUtil
import com.evvivan.utils.TextHelper as CommonUtil
import com.evvivan.view.activity.member.EmailLoginActivity
import com.evvivan.view.activity.member.auth.AuthActivity
import com.facebook.FacebookSdk
import remoteconfig.RemoteConfigManager as BenefitProvider
import app.databinding.LoginBinding as ActivitySignInBinding
import viewutils.setOnSafeClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import payment.LoginProvider as LoginType
import app.brand.data.PermissionView as PermissionLauncherProvider
import app.presenter.SignInPresenter
import app.presenter.SnsLoginView as SignInView
import naver.NaverLoginHelper as LoginHelper
import naver.FacebookShare as LoginResultHandler
import naver.KakaoShare as SnsLoginClient
import timber.log.Timber

class SignInActivity : BaseActivity<SignInView, SignInPresenter>(), SignInView, PermissionLauncherProvider {

    override fun getScreenName(): String = getString(R.string.disp_login)

    /**
     * Kept as a lazy holder so the helper is built from this activity only on first read, which
     * happens when onCreatePresenter calls getLoginHelper.
     */
    private val loginHelperLazy = lazy { createLoginHelper(this) }
    private val loginHelper: LoginHelper by loginHelperLazy

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. The grant result becomes the push setting through pushStatusChanged.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPushStatusResult(this, it) }

    override fun getRequestPermissionLauncher(): ActivityResultLauncher<String> = permissionLauncher

    private lateinit var binding: ActivitySignInBinding

    /**
     * binding must be assigned first, because observeBenefit and setupButtonClicks both read it.
     */
    private fun init() {
        binding = ActivitySignInBinding.inflate(layoutInflater).apply {
            setSupportActionBar(toolBar)
        }
        observeBenefit()
        setupButtonClicks()
    }

    private fun setupButtonClicks() {
        with(binding) {
            listOf(kakaoBtn, naverBtn, fbBtn, emailLoginBtn).forEach { button ->
                button.setOnSafeClick {
                    // Disabling every button first stops a second tap from starting another login
                    // in parallel; onResume turns them back on.
                    preventButtonsClick(false)
                    startLogin(
                        when (button) {
                            kakaoBtn -> LoginType.KAKAO
                            naverBtn -> LoginType.NAVER
                            fbBtn -> LoginType.FACEBOOK
                            emailLoginBtn -> LoginType.EMAIL
                            else -> LoginType.APPLE
                        }
                    )
                }
            }
        }
    }

    private fun observeBenefit() {
        // The collector runs in lifecycleScope, so it ends with the activity. Each emitted benefit
        // reloads the signup coupon image into eventIv.
        lifecycleScope.launch {
            BenefitProvider.benefit.collect { data ->
                mRequestManager.load(data.signupCouponImage).into(binding.eventIv)
            }
        }
    }

    override fun onCreateUI(): View {
        // Set before init because loginComplete and checkFirstEnter use it as the event identifier
        // and log tag.
        mIdentify = "SignInActivity"
        AnalyticsUtil.onBeginRegistration(this)
        init()
        return binding.root
    }

    override fun onCreatePresenter(): SignInPresenter {
        return SignInPresenter(
            lifecycleScope.coroutineContext,
            SnsLoginClient(this),
            getLoginHelper(),
            LoginResultHandler(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Undoes the disabling done on click, for example after returning from a child screen or a
        // cancelled SNS flow.
        preventButtonsClick(true)
        // The block runs only while the screen is resumed, so the delayed dialog is not shown to a
        // hidden screen.
        lifecycleScope.launchWhenResumed { checkFirstEnter() }
    }

    override fun onUnsigned(loginType: Int) {
        // Passes the login type to AuthActivity under request 237, so its outcome also goes
        // through handleLoginResult.
        startActivityForResult(
            Intent(this, AuthActivity::class.java).apply {
                putExtra("login_type", loginType)
            },
            237
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook request codes go to the presenter, and any other unknown code goes to the base
        // class.
        when (requestCode) {
            237 -> handleLoginResult(resultCode, data)
            else -> if (FacebookSdk.isFacebookRequestCode(requestCode)) {
                presenter?.onFacebookActivityResult(requestCode, resultCode, data)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun handleLoginResult(resultCode: Int, data: Intent?) {
        // Result 324 opens email login, and 325 relaunches the intent returned in data. Result 326
        // restarts the login type from the extra, which defaults to EMAIL's value and is skipped
        // when findByValue returns null. Result 321 passes success to the caller. Any other code
        // leaves this screen open.
        when (resultCode) {
            324 ->
                startActivityForResult(
                    Intent(this, EmailLoginActivity::class.java),
                    237
                )
            325 -> {
                data?.let {
                    startActivityForResult(it, 237)
                }
            }
            326 -> {
                data?.let { intent ->
                    val loginType = intent.getIntExtra("login_type", LoginType.EMAIL.value)
                    LoginType.findByValue(loginType)?.let { startLogin(it) }
                }
            }
            321 -> {
                // finishWithResult only sets the result, so finish is still needed here. A null
                // data becomes an empty Intent.
                finishWithResult(data ?: Intent(), resultCode)
                finish()
            }
            else -> {}
        }
    }

    private fun startLogin(loginType: LoginType) {
        when (loginType) {
            LoginType.KAKAO -> presenter?.kakaoLogin()
            LoginType.NAVER -> presenter?.naverLogin()
            LoginType.FACEBOOK -> presenter?.facebookLogin()
            LoginType.EMAIL -> openEmailLogin()
            LoginType.APPLE -> {}
        }
    }

    private fun openEmailLogin() {
        startActivityForResult(
            Intent(this, EmailLoginActivity::class.java),
            237
        )
    }

    override fun loginComplete(member: ResMemberSNS, loginType: Int) {
        // Analytics are recorded first. Then the cart count (0 when null), the user and the login
        // type are stored, a LOGIN event is sent, and result 321 is returned with the launching
        // intent.
        saveLoginMember(member, loginType)
        CartManager.cartCount.set(member.cartCount ?: 0)
        pm.setUser(member.convertUser(loginType))
        pm.setLoginType(loginType)
        EventTracker.sendData(EventTracker.EventType.LOGIN, mIdentify, null)
        setResult(321, intent)
        finish()
    }

    private fun pushStatusChanged(alarmStatus: Boolean) {
        // The permission answer is passed for both push flags, and the callback stores it.
        presenter?.updatePushStatus(alarmStatus, alarmStatus) {
            applyPushStatus(this, alarmStatus, it)
        }
    }

    override fun preventButtonsClick(isEnabled: Boolean) {
        with(binding) {
            kakaoBtn.isEnabled = isEnabled
            naverBtn.isEnabled = isEnabled
            fbBtn.isEnabled = isEnabled
            emailLoginBtn.isEnabled = isEnabled
        }
    }

    private suspend fun checkFirstEnter() {
        // isFirst may return null, and only true triggers the dialog. The flag is cleared before
        // the 1000 ms wait, so a later resume will not schedule the dialog again.
        val isFirstEnter = pm.isFirst()
        Timber.tag(mIdentify).i("isFirstEnter: $isFirstEnter")
        isFirstEnter?.takeIf { it }?.let {
            pm.setIsFirst(false)
            delay(1000)
            onAdOptInDialog()
        }
    }

    override fun showToastResult(shoppingPush: Boolean) {
        // Builds a message from the promotion alarm format string, filled with the current date
        // text and the on or off label.
        val status = getString(if (shoppingPush) R.string.text_on else R.string.text_off)
        val text = String.format(
            getString(R.string.ma_promotion_alarm_time_format),
            CommonUtil.getDateFormat(),
            status
        )
        showBlackToast(text)
    }

    @JvmName("readLoginHelper")
    private fun getLoginHelper(): LoginHelper = loginHelper

    private fun saveLoginMember(member: ResMemberSNS, loginType: Int) {
        // The analytics user id is set only when userId is non-null; the name and the login source
        // are always sent.
        member.userId?.let { AnalyticsUtil.setUserId(this, it) }
        AnalyticsUtil.setUserFirstName(member.name)
        AnalyticsUtil.onCompletedLogin(
            true,
            pm.isShoppingPush,
            CommonUtil.getSNSEnglishNameByType(this, loginType)
        )
    }

    private fun finishWithResult(intent: Intent, resultCode: Int) {
        setResult(resultCode, intent)
    }

    companion object {
        /**
         * This helper and the others take the activity explicitly, so the launcher callback can
         * reach its instance members.
         */
        private fun onPushStatusResult(activity: SignInActivity, granted: Boolean) {
            activity.pushStatusChanged(granted)
        }

        // Stores the requested alarm status; the update callback's result is not used
        private fun applyPushStatus(activity: SignInActivity, alarmStatus: Boolean, isUpdated: Boolean) {
            activity.pm.setDefaultAlarmStatus("device_status", alarmStatus)
            activity.pm.setDefaultAlarmStatus("default_alarm_status", alarmStatus)
            activity.pm.setIsShoppingPush(alarmStatus)
            AnalyticsUtil.setIsPushNotificationsCA(alarmStatus)
        }

        private fun createLoginHelper(activity: SignInActivity): LoginHelper {
            return LoginHelper(activity)
        }
    }
}
