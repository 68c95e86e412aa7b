/*
 * Runs the email sign-up screen: it enables the join button only while both the email and password
 * inputs validate, then sends a User built from the form and the launching intent to
 * JoinPresenter. Results return through separate callbacks. onJoinEnd puts field errors on the
 * inputs, warningMessage handles account-level statuses, joinedContacts handles duplicate
 * accounts, and onCompletedLogin handles success. The referral code is read from pm once in
 * onCreate and cleared there, and referralSkipped records that this happened. On success the user
 * is stored in pm and analytics are logged, an optional referral-point dialog is shown, and the
 * screen finishes with result code 321.
 */
package com.evvivan.view.activity.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import viewutils.setOnSafeClick
import com.evvivan.R
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.manager.CartManager
import com.evvivan.manager.EventBus
import com.evvivan.model.User
import com.evvivan.model.UserResponse
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.TextHelper
import com.evvivan.utils.ViewUtils
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.MainActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.member.EmailLoginActivity
import com.evvivan.view.activity.member.auth.AuthActivity
import payment.Gender
import payment.LoginProvider
import app.databinding.SignupActivityBinding as SignUpBinding
import app.dialog.ConfirmDialog
import app.dialog.SnackbarManager
import app.extensions.ActivityDialogs.showPreventSignUpCancelDialog
import feature.FeatureManager
import feature.FeatureKeys
import app.format.decimalFormat
import app.format.toInt
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.presenter.JoinPresenter
import app.presenter.JoinView
import remoteconfig.RemoteConfigManager

class SignUpEmailActivity : BaseActivity<JoinView, JoinPresenter>(), JoinView {

    private lateinit var binding: SignUpBinding
    /**
     * Set to true only when onCreate finds a non-blank stored referral code and clears it;
     * backToIntro reports it to the caller as key_deep_referral_skip.
     */
    private var referralSkipped: Boolean = false
    /** 회원 타입 */
    private val loginType = LoginProvider.EMAIL.value
    /**
     * These are read from the launching intent on first use. A missing phone number becomes an
     * empty string, and missing agreement flags become false.
     */
    private val phoneNumber by lazy { intent.getStringExtra("phone_number") ?: "" }
    private val agreeEmail by lazy { intent.getBooleanExtra("AGREE_EMAIL", false) }
    private val agreeSms by lazy { intent.getBooleanExtra("AGREE_SMS", false) }

    /**
     * The order is: analytics id, then persisting the user, then the LOGIN broadcast, then
     * navigation. For example, joinCode 1 with referralConnectId 5 shows the point dialog, and
     * confirming it returns new_sign_up=true.
     */
    override fun onCompletedLogin(user: User) {
        AnalyticsUtils.setUserId(this, user.userId)
        // existSignUpInfo == 0 picks the sign-up analytics branch in handleLoginSuccess; any other
        // value logs a login instead.
        handleLoginSuccess(user.existSignUpInfo == 0, user)
        EventBus.sendData(EventBus.EventType.LOGIN, mIdentify, null)

        val isNewMember = isJoinCodeSet(user)

        if (hasReferralConnect(user)) {
            showRecommendPointDialog(isNewMember)
        } else {
            backToIntro(isNewMember)
        }
    }

    override fun joinedContacts(res: UserResponse) {
        val failedUser = res.user
        val type = failedUser.loginType
        // The method returns before any dialog is built if the activity is no longer usable.
        if (!ActivityUtils.isActivityAvailable(this)) return

        val activity = this
        val failedType = TextHelper.getDuplicatedAccountTitle(activity, type)
        val msg = getString(R.string.preventDialog_Message)
        val dialog = ConfirmDialog.newInstance(failedType, "", msg)
        // The confirm button opens SignInActivity, or EmailLoginActivity when the existing
        // account's login type is email; CLEAR_TOP drops screens stacked above it.
        dialog.setAnyBtnCallback {
            val i = Intent(activity, SignInActivity::class.java)
            if (type == LoginProvider.EMAIL.value) {
                i.setClass(activity, EmailLoginActivity::class.java)
            }
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            dialog.startActivity(i)
        }
        dialog.show(supportFragmentManager, loggerTag)
    }

    /**
     * Maps server status codes to navigation or messages; any status not listed here is ignored.
     */
    override fun warningMessage(status: Int) {
        when (status) {
            106000000 -> {
                val s = getString(R.string.login_nfnd_id)
                SnackbarManager.show(this@SignUpEmailActivity, s)
                // The snackbar is shown just before goToMain replaces the whole task.
                goToMain()
            }
            106000060 -> {
                // 복구가 가능한 회원
                if (!ActivityUtils.isActivityAvailable(this)) return

                val title = getString(R.string.withdwrawlre_title)
                val msg = getString(R.string.withdwrawlre_message)
                val recoveryTxt = getString(R.string.withdwrawlre_btn)
                val dialog = ConfirmDialog.newInstance(title, msg, recoveryTxt)
                dialog.setAnyBtnCallback {
                    goToMain()
                }
                dialog.show(supportFragmentManager, loggerTag)
            }
            106030200 -> {
                // Hands the email login type to AuthActivity; this screen stays open underneath
                // it.
                val i = Intent(this@SignUpEmailActivity, AuthActivity::class.java)
                i.putExtra("login_type", loginType)
                startActivity(i)
            }
            106000300 -> {
                val s = getString(R.string.speech_server_msg)
                SnackbarManager.show(this@SignUpEmailActivity, s)
                // The agreement extras and the consumed referral code are carried over, so a new
                // instance built from this intent keeps them.
                pm.setReferralCode(binding.inviteCode ?: "")
                // With the default launch mode, CLEAR_TOP on this same class finishes the current
                // instance and creates a new one, so onCreate runs again and reads the referral
                // code and the extras written here.
                val intent = Intent(this, SignUpEmailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("login_type", loginType)
                intent.putExtra("phone_number", phoneNumber)
                intent.putExtra("AGREE_EMAIL", agreeEmail)
                intent.putExtra("AGREE_SMS", agreeSms)
                startActivity(intent)
            }
            else -> {

            }
        }

    }

    /**
     * Passed to JoinPresenter as a callback. A non-null response maps the known statuses to an
     * error on the email or password field; a null response means the request failed and shows the
     * server snackbar.
     */
    fun onJoinEnd(data: UserResponse?) {
        if (data != null) {

            val status = data.status

            when (status) {
                106000001 -> {
                    val input = binding.emailInput
                    input.focusOnInputField()
                    val msg = getString(R.string.joinCheck_DuplicateEmail)
                    input.showErrorMessage(msg)
                }
                106000002 ->{
                    val input = binding.passwordInput
                    input.focusOnInputField()
                    val msg = getString(R.string.joinCheck_NotCorrectPass)
                    input.showErrorMessage(msg)
                }
                106000050 ->{
                    val input = binding.emailInput
                    input.focusOnInputField()
                    val msg = getString(R.string.joinCheck_Joined)
                    input.showErrorMessage(msg)
                }
                else -> {

                }
            }
        } else {
            // 서버장애
            val s = getString(R.string.speech_server_msg)
            SnackbarManager.show(this@SignUpEmailActivity, s)
        }
        // This runs on every path, including null data and unmatched statuses, so the button's
        // lock is reset after each join attempt.
        ViewUtils.safeViewLock(binding.signUpBtn, false)
    }

    /**
     * Both branches build the same dialog, and the feature flag only picks the source of the point
     * amount: RemoteConfigUtils when the flag is off, RemoteConfigManager when it is on.
     * Confirming it finishes the screen through backToIntro.
     */
    private fun showRecommendPointDialog(isNewMember: Boolean) {
        if(!ActivityUtils.isActivityAvailable(this)) return
        if(!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)){
            val title = getString(R.string.dialog_recommend_title)
            val message =
                getString(R.string.dialog_recommend_description, RemoteConfigUtils.recommendeePoint.decimalFormat())

            val confirm = getString(R.string.okay)
            val dialog = ConfirmDialog.newInstance(title, message, confirm)
            dialog.setAnyBtnCallback { backToIntro(isNewMember) }
            dialog.show(supportFragmentManager, loggerTag)
        }else {
            val title = getString(R.string.dialog_recommend_title)
            val message =
                getString(
                    R.string.dialog_recommend_description,
                    RemoteConfigManager.recommendeePoint.value.decimalFormat()
                )

            val confirm = getString(R.string.okay)
            val dialog = ConfirmDialog.newInstance(title, message, confirm)
            dialog.setAnyBtnCallback { backToIntro(isNewMember) }
            dialog.show(supportFragmentManager, loggerTag)
        }
    }

    /**
     * Back presses go through a confirmation dialog, and the default back behaviour runs only from
     * its callback.
     */
    override fun onBackPressed() {
        val dialog = showPreventSignUpCancelDialog(this) {
            super.onBackPressed()
        }
        dialog.show(supportFragmentManager, "preventSignUpCancel")
    }

    override fun getScreenName(): String = getString(R.string.screen_login_signup)

    override fun onCreateUI(): View? {
        binding = SignUpBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this@SignUpEmailActivity)
        binding.evvivanToolbar.setLazyTitle(getString(R.string.EmailJoin))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIdentify = "SignUpEmailActivity"

        // ifBlank turns whitespace-only codes into an empty string. For example, "  " becomes ""
        // and referralSkipped stays false, while "ABC" is shown in the form and cleared from pm so
        // later screens don't reuse it.
        val recommendee = pm.referralCode.ifBlank { null } ?: ""
        if (recommendee.isNotBlank()) {
            pm.setReferralCode("")
            referralSkipped = true
        }

        binding.also {
            it.signUpEmail = true
            it.inviteCode = recommendee
            it.lifecycleOwner = this
            // The button starts disabled because combineLatest emits nothing until both text
            // streams have emitted at least once.
            it.signUpBtn.isEnabled = false

            val observable = Observable.combineLatest(
                listOf(
                    binding.emailInput.textChanges,
                    binding.passwordInput.textChanges
                )
            ) {
                // The casts assume both textChanges streams emit String values; the button is
                // enabled only when both validate calls return true.
                binding.emailInput.validate(it[0] as String) && binding.passwordInput.validate(it[1] as String)
            }

            val s = it.signUpBtn
            observable.subscribe {
                s.isEnabled = it
            }.addTo(disposables)

            s.setOnSafeClick {
                val login = LoginProvider.EMAIL.value
                // These locals shadow the lazy properties of the same names; each one still reads
                // the intent-backed value through its helper.
                val phoneNumber = getPhoneNumber()
                val emailInput = binding.emailInput.currentText
                val passwordInput = binding.passwordInput.currentText
                val birthDay = binding.birthDayInput.currentText
                val gender = getSelectedGender()
                val referredEmail = binding.referralInput.currentText
                // toInt turns the boolean agreements into the Int fields User expects.
                val agreeEmail = isEmailAgreed().toInt()
                val agreeSms = isSmsAgreed().toInt()
                val user = User(
                    loginType = login,
                    cellPhone = phoneNumber,
                    pass = passwordInput,
                    email = emailInput,
                    birthDay = birthDay,
                    gender = gender,
                    emailReceive = agreeEmail,
                    smsReceive = agreeSms,
                    referralCode = referredEmail
                )
                // If no presenter is attached the click does nothing, and the request result
                // arrives later in onJoinEnd or another JoinView callback.
                presenter?.emailJoin(user)
            }
        }
    }

    private fun isEmailAgreed(): Boolean {
        return agreeEmail
    }

    private fun isSmsAgreed(): Boolean {
        return agreeSms
    }

    private fun getSelectedGender(): Int {
        // Any state other than the female button being checked, including no selection at all, is
        // sent as MALE.
        return if (binding.genderRadioGroup.checkedRadioButtonId == binding.female.id) {
            Gender.FEMALE.value
        } else {
            Gender.MALE.value
        }
    }

    @JvmName("readPhoneNumber")
    private fun getPhoneNumber(): String{
        return phoneNumber
    }

    private fun hasReferralConnect(user: User): Boolean{
        // A positive id triggers the referral-point dialog; zero or a negative id skips straight
        // to backToIntro.
        return user.referralConnectId > 0
    }

    private fun isJoinCodeSet(user: User): Boolean{
        return user.joinCode == 1
    }

    /**
     * Returns result code 321 with the new-sign-up flag and the referral-skip flag, then finishes,
     * so the launching screen must read both extras from onActivityResult.
     */
    override fun backToIntro(isSignUpNew: Boolean) {
        Intent().also {
            it.putExtra("new_sign_up", isSignUpNew)
            it.putExtra("key_deep_referral_skip", referralSkipped)
            setResult(321, it)
        }
        finish()
    }

    private fun handleLoginSuccess(isSignUp: Boolean, user: User) {
        // The cart count, user and login type are saved before analytics so pm.isShoppingPush and
        // later screens see the logged-in state.
        CartManager.cartCount.set(user.cartCount)
        pm.setUser(user)
        pm.setLoginType(user.loginType)

        if (isSignUp) {
            AnalyticsUtils.onCompletedSignUp(
                TextHelper.getSNSNameByType(this, user.loginType),
                TextHelper.getSNSEnglishNameByType(this, user.loginType),
                pm.isShoppingPush,
                user.smsReceive == 1
            )
            AnalyticsUtils.sendEmailAgreement(
                this,
                user.emailReceive == 1,
                user.email
            )
        } else {
            AnalyticsUtils.onCompletedLogin(
                true,
                pm.isShoppingPush,
                TextHelper.getSNSEnglishNameByType(this, user.loginType)
            )
        }
    }

    private fun goToMain() {
        val i = Intent(this@SignUpEmailActivity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh task, which
        // removes this screen and everything under it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
    }

    /**
     * The presenter gets onJoinEnd as its join-result callback, with this activity passed twice as
     * the remaining constructor arguments.
     */
    override fun onCreatePresenter(): JoinPresenter = JoinPresenter(this::onJoinEnd, this, this)
}
