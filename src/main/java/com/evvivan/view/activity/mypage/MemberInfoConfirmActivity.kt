/*
 * Asks the user to re-enter their password before they can change their member info. The email
 * field is filled from pm.user, and the confirm button is enabled only while the password field is
 * not empty. A click sends the user key, the email and the typed password to the presenter. On
 * success the presenter returns profile data, which is passed on to MemberInfoUpdateActivity. On
 * failure the button is disabled and an error is shown for known codes. Every Rx subscription is
 * added to disposables.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evvivan.R
import com.evvivan.model.member.ProfileData
import com.evvivan.utils.ActivityAssistant
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import app.presenter.PassConfirmPresenter
import app.presenter.PassConfirmPresenterImpl
import app.presenter.ProfileView
import app.databinding.SignUpBinding
import viewutils.safeClicks
import io.reactivex.rxkotlin.addTo

class MemberInfoConfirmActivity : BaseActivity<ProfileView, PassConfirmPresenter>(),
  ProfileView {
  // region # Variables

  override fun onCreatePresenter(): PassConfirmPresenter? = PassConfirmPresenterImpl(this)

  private val binding by lazy { SignUpBinding.inflate(layoutInflater) }

  // endregion

  // region # Implements Functions

  override fun getScreenName(): String {
    return getString(R.string.activityNameChangeMyInfo)
  }

  override fun onCreateUI(): View {
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    ActivityAssistant.assistActivity(this)

    setSupportActionBar(binding.mToolBar)
    binding.evvivanToolbar.setHandler(this)

    binding.accountInfo.setInputText(pm.user.email)
    // Each text change maps to a Boolean, so an empty field disables the button and any other text
    // enables it.
    binding.inputPassword
      .textChanges
      .map(::isPasswordNotEmpty)
      .subscribe(binding.confirmButton::setEnabled)
      .addTo(disposables)

    binding.inputPassword.focusChanges
      .subscribe(::showKeyboard).addTo(disposables)

    binding.inputPassword.nextActions()
      .subscribe { KeyboardUtils.hideKeyboard(this, it) }
      .addTo(disposables)

    // The password is read when the click happens, not when the subscription is made.
    binding.confirmButton
      .safeClicks()
      .map { binding.inputPassword.currentText }
      .subscribe(::confirmPassword)
      .addTo(disposables)

    PageType.pageView = PageType.MEMBER_INFO_CONFIRM
  }

  override fun onSuccess(data: ProfileData) {
    val intent = Intent(this, MemberInfoUpdateActivity::class.java)
    // The profile goes into the intent under the key "user".
    intent.putExtra("user", data)
    startActivity(intent)
  }

  override fun onFailure(status: Int) {
    // After a failure the button stays off until the next text change, because the text
    // subscription sets it again on every change.
    binding.confirmButton.setEnabled(false)
    // Only these two codes show a message, and any other status just leaves the button disabled.
    when (status) {
      107010000 -> binding.inputPassword.showErrorMessage(getString(R.string.accountNotFound))
      107010100 -> binding.inputPassword.showErrorMessage(
          getString(R.string.accountIncorrectPassword)
      )
    }
  }

  override fun refresh() {
    // Refreshing only hides the error view and sends no request.
    contentView.goneErrorView()
  }

  // endregion

  private fun isPasswordNotEmpty(it: String): Boolean {
    return it.isNotEmpty()
  }

  private fun showKeyboard(isFocused: Boolean) {
    if (isFocused) {
      KeyboardUtils.showKeyboard(this, binding.inputPassword)
    }
  }

  private fun confirmPassword(password: String) {
    // Because of the safe call, no request is sent when presenter is null.
    presenter?.passConfirm(userKey2, pm.user.email, password)
  }
}
