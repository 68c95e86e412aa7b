/*
 * Lets the user set a new password after account recovery. The two password inputs feed one stream
 * that enables the next button only while both inputs pass validation and the confirmation matches
 * the new password. The phone number, found email ID and auth code come from intent extras and are
 * sent with the new password to the view model. Its network events, observed as LiveData, drive
 * the progress, loading and error views. Success returns to email login, and status errors show a
 * dialog, refocus or clear the inputs, or go to a shared status handler.
 */
package com.evvivan.view.activity.member.findauth

import api.CouponStatusActions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseContract
import app.base.BaseView
import com.evvivan.R
import app.databinding.PasswordSetupBinding
import app.password.PasswordResetViewModel
import com.evvivan.model.NetworkEvent
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.member.EmailLoginActivity
import app.dialog.ConfirmDialog
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo

/**
 * @description: 비밀번호 재설정 액티비티
 */
class ChangePasswordActivity : BaseActivity<BaseView, BaseContract>(), View.OnClickListener {

    /**
     * Assigned in onCreateUI; onCreate reads it only after super.onCreate returns, so it depends
     * on onCreateUI having run by then.
     */
    private lateinit var binding: PasswordSetupBinding

    /**
     * ViewModelProvider scopes the model to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: PasswordResetViewModel by lazy { createViewModel(this)  }

    /**
     * Each extra is read from the launching intent on first access; a missing extra becomes an
     * empty string instead of null, so updatePassword always receives non-null values.
     */
    private val cellPhone: String by lazy { readCellPhone(this) }
    private val findEmailId: String by lazy { readFindEmailId(this) }
    private val authCode: String by lazy { readAuthCode(this) }

    override fun onCreateUI(): View? {
        binding = PasswordSetupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun getScreenName(): String {
        return ChangePasswordActivity::class.java.simpleName
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.password_next_btn -> {
                // Only the first input's text is sent; the confirmation field only gates the
                // button through the validator.
                val newPassword = binding.passwordAdsInput.currentText
                viewModel.updatePassword(cellPhone, findEmailId, newPassword, authCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.evvivanToolbar.setHandler(this)
        binding.nextBtn.setOnClickListener(this)

        val newPwText = binding.passwordAdsInput.textChanges
        val confirmText = binding.confirmAdsInput.textChanges
        // combineLatest emits nothing until both inputs have produced text, then re-runs the
        // validator on every change to either one; the subscription is added to disposables so it
        // ends with that container.
        Observable.combineLatest(listOf(newPwText, confirmText), PasswordMatchValidator(binding))
            .subscribe { updateNextButtonEnabled(binding, it) }
            .addTo(disposables)

        val liveData = viewModel.networkEvent
        // With this activity as owner, events are delivered only while it is at least started.
        liveData.observe(this) {
            handleNetworkEvent(it)
        }

    }

    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
                navigateToEmailLogin()
            }
            is NetworkEvent.Loading -> {
                onVisibleProgressBar()
            }
            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }
            is NetworkEvent.StatusError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                handleStatusError(networkEvent)
            }
            else -> Unit
        }
        // Runs after every branch, including unhandled event kinds, so each delivered event is
        // cleared once it has been handled here.
        viewModel.clearNetworkEvent()
    }

    private fun handleStatusError(networkEvent: NetworkEvent.StatusError) {

        // Each listed status gets its own reaction; any other code is passed with its message to
        // CouponStatusActions.checkStatus.
        when (networkEvent.status) {
            106_02_0000 -> {
                CouponStatusActions.showStatusBottomDialog(networkEvent.status).invoke(this)
            }
            106_02_0100 -> {
                // Focus returns to the new-password field before the dialog appears, so the user
                // can retype it once the dialog closes.
                binding.passwordAdsInput.focusOnInputField()
                CouponStatusActions.showStatusBottomDialog(networkEvent.status).invoke(this)
            }
            106_02_0200 -> {
                showBlackToast(getString(R.string.auth_status_106_02_0200_error), R.drawable.shape_solid_yellow_4dp)
                // Both fields are emptied after the toast, so the user starts over.
                clearInputs()
            }
            106_02_0300 -> {
                showRetryDialog()
            }
            else -> {
                CouponStatusActions.checkStatus(networkEvent.status, networkEvent.message).invoke(this)
            }
        }
    }

    private fun navigateToEmailLogin() {
        val intent = Intent(this, EmailLoginActivity::class.java).apply {
            // If EmailLoginActivity is already in the back stack, everything above it is removed and
            // it is kept (single top), so its log-in still answers the screen that opened it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        showBlackToast(getString(R.string.auth_status_guid_change_password))
        startActivity(intent)
    }

    private fun updateNextButtonEnabled(setupBinding: PasswordSetupBinding, enable: Boolean) {
        setupBinding.nextBtn.isEnabled = enable
    }


    /**
     * Receives the latest values of both inputs in list order, new password first and confirmation
     * last, and returns whether the next button should be enabled.
     */
    private class PasswordMatchValidator(private val setupBinding: PasswordSetupBinding) : Function<Array<Any>, Boolean> {

        override fun apply(objects: Array<Any>): Boolean {
            objects.map {
                it as String
            }.also {
                val newPw = it.first()
                val confirmPw = it.last()
                // The confirmation field's comparison target is updated before validating, so its
                // check runs against the current new password and not an earlier one.
                setupBinding.confirmAdsInput.compareText = newPw
                // && skips the confirmation check when the new password already fails its own
                // validation.
                return setupBinding.passwordAdsInput.validate(newPw) && setupBinding.confirmAdsInput.validate(confirmPw)
            }
        }
    }

    private fun showRetryDialog() {
        val msg = getString(R.string.network_error_msg)
        val confirm = getString(R.string.ok)
        val confirmDialog = ConfirmDialog.newInstance(
            msg,
            yesBtnStr = confirm
        )
        // Whichever button is pressed, both inputs are cleared.
        confirmDialog.setAnyBtnCallback { clearInputs() }
        // loggerTag doubles as the fragment tag for the dialog.
        confirmDialog.show(supportFragmentManager, loggerTag)
    }

    private fun createViewModel(activity: ChangePasswordActivity): PasswordResetViewModel =
        ViewModelProvider(activity).get(PasswordResetViewModel::class.java)

    private fun clearInputs() {
        binding.passwordAdsInput.clearInputText()
        binding.confirmAdsInput.clearInputText()
    }

    private fun readAuthCode(activity: ChangePasswordActivity): String =
        activity.intent.getStringExtra("auth_code").orEmpty()

    private fun readCellPhone(activity: ChangePasswordActivity): String =
        activity.intent.getStringExtra("cell_phone").orEmpty()

    private fun readFindEmailId(activity: ChangePasswordActivity): String =
        activity.intent.getStringExtra("find_email_id").orEmpty()
}
