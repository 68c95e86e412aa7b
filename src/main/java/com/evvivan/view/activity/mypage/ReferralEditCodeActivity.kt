/*
 * Lets the user type a referral code and send it as an update. Every text change re-runs the
 * validator and switches the update button on or off. A click reads the current code and passes it
 * with userKey to the presenter. The presenter answers through InlineErrorView: either an inline
 * error, which also disables the button, or success, which returns the code to the caller and
 * closes the screen. Both subscriptions are added to disposables.
 */
package com.evvivan.view.activity.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evvivan.R
import app.databinding.ReferralInputBinding
import app.presenter.InlineErrorView
import app.presenter.ReferralCodePresenter
import app.presenter.ReferralCodePresenterImpl
import com.evvivan.utils.ActivityAssistant
import com.evvivan.utils.ValidationUtils as ReferralValidator
import com.evvivan.view.activity.BaseActivity
import io.reactivex.rxkotlin.addTo
import viewutils.safeClicks

class ReferralEditCodeActivity : BaseActivity<InlineErrorView, ReferralCodePresenter>(), InlineErrorView {

    /**
     * Lazy, so onCreateUI and onCreate share one inflated layout instead of each inflating their
     * own.
     */
    private val binding by lazy { ReferralInputBinding.inflate(layoutInflater) }

    override fun getScreenName() = getString(R.string.screen_referral_edit_code)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityAssistant.assistActivity(this)

        setSupportActionBar(binding.mToolBar)
        binding.closeBar.closeBarTitle.text = getString(R.string.referral_input_title)

        binding.inputReferral.focusOnInputFiled()

        // An error in this stream is only printed, and the stream then stops re-validating.
        binding.inputReferral.referralChanges()
            .subscribe(
                {
                    validateReferralCode(it)
                },
                {
                    it.printStackTrace()
                }
            ).addTo(disposables)

        binding.updateButton.safeClicks()
            .map {
                // The code is read when the click arrives, not captured earlier, so the latest
                // typed text is sent.
                binding.inputReferral.referralCode
            }
            .subscribe(
                {
                    updateReferralCode(it)
                },
                {
                    it.printStackTrace()
                }
            ).addTo(disposables)
    }

    private fun validateReferralCode(text: String) {
        binding.updateButton.isEnabled = ReferralValidator.checkReferralCode(text)
    }

    private fun updateReferralCode(code: String) {
        // If presenter is null the click does nothing.
        presenter?.referralCodeUpdate(userKey, code)
    }

    override fun onCreateUI(): View {
        return binding.root
    }

    override fun onCreatePresenter(): ReferralCodePresenter {
        return ReferralCodePresenterImpl()
    }

    override fun showInlineErrorMessage(errorMessage: Int) {
        binding.inputReferral.showErrorMessage(getString(errorMessage))
        // The button stays off until the next text change passes validation again.
        binding.updateButton.isEnabled = false
    }

    override fun updateSuccess(referralCode: String) {
        val intent = Intent().apply {
            // The caller reads the accepted code from the "referral_code" extra of a RESULT_OK
            // result.
            putExtra("referral_code", referralCode)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
