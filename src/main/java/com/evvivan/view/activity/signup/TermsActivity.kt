/*
 * Shows the sign-up terms screen, binds it to TermsViewModel, which tracks every checkbox, and
 * then hands off to the next sign-up step. The login type and phone number come in as intent
 * extras and are passed on unchanged, along with the email and SMS consent values. The expand icon
 * follows the view model's optionExpanded state, and a back press asks for confirmation first.
 */
package com.evvivan.view.activity.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseContract
import app.base.BaseView
import app.databinding.TermsActivityBinding
import app.extensions.showPreventSignUpCancelDialog
import com.evvivan.R
import com.evvivan.view.activity.BaseActivity
import java.io.Serializable
import payment.LoginProvider
import viewutils.setOnSafeClick

class TermsActivity : BaseActivity<BaseView, BaseContract>() {
    
    private lateinit var binding: TermsActivityBinding
    private lateinit var viewModel: TermsViewModel
    
    /**
     * Read lazily so the intent is only read on first use; a missing extra falls back to the email
     * provider, which leads to the email sign-up screen.
     */
    private val loginType: Int by lazy {
        intent.getIntExtra("login_type", LoginProvider.EMAIL.value)
    }
    
    private val phoneNumber: String by lazy {
        intent.getStringExtra("phone_number") ?: ""
    }
    
    // Asks for confirmation before leaving the sign-up flow
    override fun onBackPressed() {
        showPreventSignUpCancelDialog {
            callSuperOnBackPressed()
        }.show(supportFragmentManager, "preventSignUpCancel")
    }
    
    override fun onCreateUI(): View? {
        binding = TermsActivityBinding.inflate(layoutInflater)
        binding.evvivanToolbar.setHandler(this)
        viewModel = ViewModelProvider(this)[TermsViewModel::class.java]
        binding.apply {
            lifecycleOwner = this@TermsActivity
            viewModel = this@TermsActivity.viewModel
        }
        return binding.root
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding and viewModel are lateinit and set only in onCreateUI, so that must have run by
        // this point or the access throws.
        viewModel.optionExpanded.observe(this) {
            updateExpandIcon(it)
        }
        binding.signUpBtn.setOnSafeClick(onClick = ::onSignUpClick)
    }
    
    override fun onCreatePresenter(): BaseContract? = null
    
    override fun getScreenName(): String = "TermsActivity"
    
    private fun goToSignUp() {
        // Only the email provider value selects SignUpEmailActivity; every other login type,
        // including unknown ones, goes to SignUpSNSActivity.
        val intent = Intent(this, when (loginType) {
            LoginProvider.EMAIL.value -> SignUpEmailActivity::class.java
            else -> SignUpSNSActivity::class.java
        }).apply {
            putExtra("login_type", loginType)
            putExtra("phone_number", phoneNumber)
            // Casting to Serializable? selects the putExtra overload that accepts null, so an
            // unset consent value is passed on as null.
            putExtra("AGREE_EMAIL", viewModel.emailSelector.value as Serializable?)
            putExtra("AGREE_SMS", viewModel.smsSelector.value as Serializable?)
            // Any result the next screen sets goes back to whoever started this one, and finish()
            // then removes this screen from the back stack.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
        startActivity(intent)
        finish()
    }
    
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }
    
    private fun updateExpandIcon(isExpanded: Boolean) {
        if (isExpanded) {
            binding.expandIv.setImageResource(R.drawable.ic_modal_expand_down_gray)
        } else {
            binding.expandIv.setImageResource(R.drawable.ic_modal_expand_right_gray)
        }
    }
    
    private fun onSignUpClick(view: View) {
        goToSignUp()
    }

}
