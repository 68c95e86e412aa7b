/*
 * Runs an email-and-password login screen where the presenter performs the login and answers
 * through the LoginView callbacks, which either show inline field errors or finish with result
 * 321. Text changes from both inputs are combined so the login button is enabled only while both
 * pass validation. The find-email and find-password flows start with request 268, and any
 * non-cancelled result from them opens the auth screen. The sign-up button also opens the auth
 * screen, using request 256, and that screen's result is passed straight back to this screen's
 * caller.
 */
package com.evvivan.view.activity.member

import android.content.Intent
import android.os.Bundle
import android.view.View
import payment.LoginProvider
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.User
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.member.auth.AuthActivity
import com.evvivan.view.activity.member.findauth.FindAuthActivity
import app.databinding.EmailLoginActivityBinding as LoginBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import app.password.FindAuthType
import app.presenter.LoginPresenter
import app.presenter.LoginView
import viewutils.setOnSafeClick

class EmailLoginActivity : BaseActivity<LoginView, LoginPresenter>(), LoginView {
    private lateinit var binding: LoginBinding
    private val tag: String = "EmailLoginActivity"
    override fun onCreatePresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun onCreateUI(): View? {
        // Every later use of binding depends on this assignment having run first, since reading an
        // unset lateinit property throws.
        binding = LoginBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        return binding.root
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_email)
    }

    /**
     * Read once on first access, and false when the launching intent carries no such extra.
     */
    private val findPasswordFlag: Boolean by lazy {
        intent.getBooleanExtra(
            "find_password_id",
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeInputValidation()
        binding.loginBtn.setOnSafeClick {
            // The field text is read at click time, and nothing happens if presenter is null.
            presenter?.evvivanLogin(
                User(
                    email = binding.inputEmail.currentText,
                    pass = binding.inputPassword.currentText
                )
            )
        }
        binding.findIdBtn.setOnSafeClick {
            openFindEmail()
        }
        binding.findPasswordBtn.setOnSafeClick {
            openFindPassword()
        }
        binding.signUpEmail.setOnSafeClick {
            openAuth()
        }
    }

    private fun openFindEmail() {
        val intent = Intent(this, FindAuthActivity::class.java)
        intent.putExtra("FIND_AUTH_TYPE", FindAuthType.FIND_EMAIL_TYPE)
        // Both find flows share request code 268, so onActivityResult treats their results the
        // same way.
        startActivityForResult(intent, 268)
    }

    private fun openFindPassword() {
        val intent = Intent(this, FindAuthActivity::class.java)
        intent.putExtra("FIND_AUTH_TYPE", FindAuthType.FIND_PASSWORD_TYPE)
        startActivityForResult(intent, 268)
    }

    private fun isFindPasswordMode(): Boolean {
        return findPasswordFlag
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 256 comes only from openAuth, and its result code and data are forwarded
        // unchanged to this screen's caller.
        if (requestCode == 256) {
            setResult(resultCode, data)
            finish()
        } else if (requestCode == 268) {
            // A cancelled find flow keeps the user here, while any other code, such as RESULT_OK,
            // continues into the auth screen.
            if (resultCode == RESULT_CANCELED) {
                return
            }

            openAuth()
        }
    }

    private fun openAuth() {
        val intent = Intent(this, AuthActivity::class.java)
        intent.putExtra("login_type", LoginProvider.EMAIL.value)
        startActivityForResult(intent, 256)
    }

    override fun loginComplete() {
        AnalyticsUtils.setUserId(this, pm.user.userId)
        AnalyticsUtils.onCompletedLogin(
            true,
            pm.isShoppingPush,
            TextHelper.getSNSEnglishNameByType(this, pm.user.loginType)
        )

        // The login event is broadcast before result 321 is set and the screen closes.
        EventBus.sendData(EventBus.EventType.LOGIN, tag, null)
        setResult(321)
        finish()
    }

    override fun onBackPressed() {
        // When launched with find_password_id set to true, back navigates to the main activity
        // instead of the previous screen.
        if (isFindPasswordMode()) {
            moveMainActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun failLoginEmailInline(messageId: Int) {
        binding.inputEmail.showErrorMessage(getString(messageId))
    }

    override fun failLoginPasswordInline(messageId: Int) {
        binding.inputPassword.showErrorMessage(getString(messageId))
    }

    private fun subscribeInputValidation(): Disposable {
        // combineLatest emits only after both inputs have emitted at least once, so the button
        // keeps its initial state until then. The subscription is tied to disposables, and the
        // returned Disposable is ignored by onCreate.
        return Observable.combineLatest(
            listOf(
                binding.inputEmail.textChanges,
                binding.inputPassword.textChanges
            ),
            LoginInputValidator(binding)
        )
            .subscribe { binding.loginBtn.isEnabled = it }
            .addTo(disposables)
    }

    // Login is enabled only for a valid email and a non-empty password.
    private class LoginInputValidator(private val binding: LoginBinding) : Function<Array<Any>, Boolean> {
        override fun apply(t: Array<Any>): Boolean {
            // The array follows the list order above, email first and password second, and the
            // casts assume both streams emit Strings. For example, a valid email with an empty
            // password yields false.
            val (email, password) = t.toList()
            val isEmailValid = binding.inputEmail.validate(email as String)
            val isPasswordValid = (password as String).isNotEmpty()
            return isEmailValid && isPasswordValid
        }
    }
}
