/*
 * Runs the find-email and find-password flows, which verify a user by phone number and SMS code.
 * The launching intent picks the mode, and FindAuthViewModel is built for it. Button clicks call
 * view-model requests, and the LiveData it exposes drive the button state, the loading overlay,
 * error handling and navigation. An SMS Retriever receiver is registered in onResume and
 * unregistered in onPause, and it fills the code field when a message arrives. Status codes from
 * failed requests go to dialogs, snackbars or field errors, and a two-slot counter tracks repeated
 * request-limit failures.
 */
package com.evvivan.view.activity.member.findauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.FindAuthBinding
import app.dialog.ConfirmDialog
import extensions.scrollToBottom
import app.keyboard.RxKeyboardVisibility
import api.CouponStatusActions
import timber.log.Timber
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.password.FindAuthType as FindType
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.StartActivityEvent
import com.evvivan.receiver.SMSReceiver
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.ChannelTalkManager
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewutils.setOnSafeClick

class FindAuthActivity : BaseActivity<BaseView, BasePresenter>() {

  companion object {
    /**
     * Indices into requestCounts, one slot per limit status code handled in handleStatusError.
     */
    const val FAIL_VERIFY_PW = 0
    const val FAIL_VERIFY_NUM = 1
  }

  private val smsReceiverTag = "SMS_Receiver"

  // SMS Retriever 결과는 이 권한을 가진 Google Play 서비스만 보낼 수 있다
  private val smsRetrieverSendPermission = "com.google.android.gms.auth.api.phone.permission.SEND"

  private lateinit var binding: FindAuthBinding

  // state variables ---
  private var receiverRegistered = false

  // lazy inits ---
  private val findTypeLazy = lazy {
    // The cast throws if the extra is missing or of another type, so every launch must put a
    // FindType under this key.
    intent.getSerializableExtra("FIND_AUTH_TYPE") as FindType
  }
  private fun getFindType(): FindType = findTypeLazy.value

  private val smsReceiverLazy = lazy { SMSReceiver() }
  private fun getSmsReceiver(): SMSReceiver = smsReceiverLazy.value

  /**
   * Per-screen failure counters indexed by FAIL_VERIFY_PW and FAIL_VERIFY_NUM. They are not saved,
   * so they start again at zero whenever the activity is recreated.
   */
  private var requestCounts = arrayOf(0, 0)

  private val viewModelLazy = lazy {
    // ViewModelProvider keeps the instance across configuration changes, so the factory runs only
    // when no FindAuthViewModel is stored yet for this activity.
    ViewModelProvider(this, object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only FindAuthViewModel can be created here; any other class makes the factory throw.
        if (!modelClass.isAssignableFrom(FindAuthViewModel::class.java)) throw IllegalAccessException("Unknown ViewModel Class")
        return FindAuthViewModel(getFindType().value) as T
      }
    }).get(FindAuthViewModel::class.java)
  }
  private fun getViewModel() = viewModelLazy.value

  override fun getScreenName(): String = "FindAuthActivity"

  override fun onBackPressed() {
    // Back is ignored while a request shows the loading state, so the screen can't be left
    // mid-request.
    if (!isNetworkLoading()) {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // binding is lateinit and assigned only in onCreateUI, so that must have run before this line.
    binding.evvivanToolbar.setLazyTitle(getString(if (getFindType() == FindType.FIND_PASSWORD_TYPE) R.string.find_pw else R.string.find_email))
    binding.viewModel = getViewModel()
    binding.lifecycleOwner = this

    // The view model calls this with a login type when the account belongs to another sign-in
    // method.
    getViewModel().otherLoginType = {
      showDuplicatedAccountDialog(it)
    }

    binding.evvivanToolbar.setHandler(this)
    setupSmsListener()
    setupInputActions()
    observeViewModel()
  }

  override fun onCreatePresenter(): BasePresenter? = null

  override fun onCreateUI(): View? {
    binding = FindAuthBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onDestroy() {
    ChannelTalkManager.resetPage()
    super.onDestroy()
  }

  override fun onInVisibleNetworkLoadingView() {
    if (ActivityUtils.isActivityAvailable(this)) {
      contentView.goneErrorView()
      setNetworkLoading(false)
      binding.progressBackCl.visibility = View.GONE
    }
  }

  override fun onPause() {
    unregisterSmsReceiver()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // Restarting drops any old registration and starts a new SmsRetriever session each time the
    // screen returns.
    restartSmsReceiver()

    when (getFindType()) {
      FindType.FIND_EMAIL_TYPE -> binding.inputPhoneNumberView.focusOnInputField()
      FindType.FIND_PASSWORD_TYPE -> binding.emailInput.focusOnInputField()
    }
  }

  override fun onVisibleNetworkLoadingView() {
    if (ActivityUtils.isActivityAvailable(this)) {
      setNetworkLoading(true)
      binding.progressBackCl.visibility = View.VISIBLE
    }
  }

  override fun refresh() {
    contentView.goneErrorView()
    // The phone field is cleared before the view model resets its UI state.
    clearPhoneInput()
    getViewModel().initUI()
  }

  private fun clearPhoneInput() {
    binding.inputPhoneNumberView.clearInputText()
    binding.inputPhoneNumberView.focusClearInputField()
  }

  private fun setupSmsListener() {
    getSmsReceiver().setListener(object : SMSReceiver.Listener {
      override fun onReceive(code: String) {
        Timber.tag(smsReceiverTag).d("sms listener receive code: $code")
        fillAuthCode(code)
      }

      override fun onTimeout() {
        Timber.tag(smsReceiverTag).d("sms listener Timeout, please re-register Receiver")
        // After a timeout the retriever session has ended, so it is registered again to keep
        // listening.
        restartSmsReceiver()
      }
    })
  }

  private fun observeViewModel() {
    // 본인인증 하기 버튼
    when (getFindType()) {
      FindType.FIND_EMAIL_TYPE -> {
        getViewModel()
          .enableRequestBtn
          .observe(
            this,
            {
              binding.requestBtn.isEnabled = it
            }
          )
      }
      FindType.FIND_PASSWORD_TYPE -> {
        // A list held apart from the streams below, so the check can read every field's current
        // text whichever one changed.
        val requiredInputs = listOf(binding.emailInput, binding.inputPhoneNumberView)

        // combineLatest emits only after both fields have emitted at least once. After that, any
        // change re-validates both fields, so the button is enabled only while the email and phone
        // inputs are both valid.
        listOf(binding.emailInput, binding.inputPhoneNumberView)
          .map { it.textChanges }
          .combineLatest { requiredInputs.all { view -> view.validate(view.currentText) } }
          .subscribe { binding.requestBtn.isEnabled = it }
          .addTo(disposables)
      }
    }

    // 문자 받기, 인증번호 재전송 버튼
    getViewModel()
      .requestBtnState
      .observe(
        this,
        { state ->
          if (state == null) return@observe
          // The label switches from request to resend depending on the view model's state.
          binding.requestBtn.text = when (state) {
            FindAuthViewModel.RequestStatus.REQUEST -> resources.getString(R.string.find_auth_request)
            FindAuthViewModel.RequestStatus.REQUEST_RETRY -> resources.getString(R.string.find_auth_request_retry)
          }
        }
      )

    // 시작 화면
    getViewModel()
      .startActivityEvent
      .observe(
        this,
        { moveActivity(it) }
      )

    // 네트워크 이벤트
    getViewModel()
      .networkEvent
      .observe(
        this,
        { handleNetworkEvent(it) }
      )

    // SMS 수신기 등록
    getViewModel()
      .registerSMSReceiver
      .observe(
        this,
        {
          // Only true values act; after re-registering, the view model is told the receiver is
          // ready.
          if (it) {
            restartSmsReceiver()
            getViewModel().successRegisterSMSReceiver()
          }
        }
      )

    // 인증번호 입력 시 자동 스크롤
    binding.inputAuthCodeView
      .focusChanges
      .subscribe {
        // Fires only when the code field gains focus, not when it loses it.
        if (it) scrollToBottomAfterDelay()
      }
      .addTo(disposables)

    RxKeyboardVisibility(this)
      .listen()
      .subscribe {
        // Covers the case where the field already has focus and the keyboard opens later.
        val isInputAuthCodeFocused = binding.inputAuthCodeView.hasFocus()
        if (it && isInputAuthCodeFocused) {
          scrollToBottomAfterDelay()
        }
      }
      .addTo(disposables)
  }

  private fun setupInputActions() {
    val phoneInput = binding.inputPhoneNumberView
    val authCodeInput = binding.inputAuthCodeView
    val requestBtn = binding.requestBtn
    val confirmBtn = binding.nextBtn

    // The keyboard action on the phone field goes through the same click path as the button.
    phoneInput.setOnImeAction {
      requestBtn.performClick()
    }

    requestBtn.setOnSafeClick {
      // Nothing is sent while the phone input fails its own validation.
      if (!phoneInput.isValid()) return@setOnSafeClick
      when (getFindType()) {
        FindType.FIND_EMAIL_TYPE -> getViewModel().requestSMSFind(phoneInput.currentText)
        FindType.FIND_PASSWORD_TYPE -> getViewModel().requestSMSFindPw(phoneInput.currentText, binding.emailInput.currentText)
      }
    }

    confirmBtn.setOnSafeClick {
      when (getFindType()) {
        // Code confirmation sends the phone number and typed code, plus the email in password
        // mode.
        FindType.FIND_EMAIL_TYPE -> getViewModel().certificateNumberFind(phoneInput.currentText, authCodeInput.currentText)
        FindType.FIND_PASSWORD_TYPE -> getViewModel().certificateNumberFindPw(phoneInput.currentText, binding.emailInput.currentText, authCodeInput.currentText)
      }
    }
    binding.titleTv.text = if (getFindType() == FindType.FIND_EMAIL_TYPE) getString(R.string.find_email_title) else getString(R.string.find_pw_title)
  }

  private fun handleNetworkEvent(it: NetworkEvent) {
    when (it) {
      is NetworkEvent.Success -> onInVisibleNetworkLoadingView()
      is NetworkEvent.Loading -> onVisibleNetworkLoadingView()
      is NetworkEvent.Error -> {
        binding.progressBackCl.visibility = View.GONE
        onVisibleNetworkErrorView()
      }
      is NetworkEvent.StatusError -> {
        onInVisibleNetworkLoadingView()
        handleStatusError(it)
      }
      else -> Unit
    }
    // Cleared after every event, including kinds that fall through to else.
    getViewModel().clearNetworkEvent()
  }

  private fun handleStatusError(networkEvent: NetworkEvent.StatusError) {
    when (networkEvent.status) {

      // Each status code maps to one fixed reaction; codes not listed go to
      // CouponStatusActions.checkStatus along with the server message.
      114000000 -> CouponStatusActions.showStatusBottomDialog(networkEvent.status).invoke(this)

      114000100 -> binding.inputAuthCodeView.showErrorMessage(getString(R.string.input_auth_fail))

      114010000,
      114040000,
      114050000,
      -> showConfirmDialog()

      114010100 -> showErrorTypeSnackBar(R.string.find_email_error)

      114010200,
      114010300,
      114010400,
      -> showErrorTypeSnackBar(R.string.phone_error)

      // 요청 횟수 초과: 이메일 찾기와 비밀번호 찾기를 따로 센다
      114040050,
      114050050,
      -> {
        // Status 114040050 uses slot FAIL_VERIFY_PW and 114050050 uses slot FAIL_VERIFY_NUM, so
        // each is counted on its own.
        val index = if (networkEvent.status == 114040050) {
          FAIL_VERIFY_PW
        } else {
          FAIL_VERIFY_NUM
        }
        checkRequestLimit(index, getString(R.string.email_fail))
      }

      114040100 -> {
        // Focus moves first, and the error appears 200 ms later, in a coroutine that is cancelled
        // if the activity is destroyed.
        binding.inputAuthCodeView.focusOnInputField()
        lifecycleScope.launch {
          delay(200)
          binding.inputAuthCodeView.showErrorMessage(getString(R.string.input_auth_fail))
        }
      }

      114050100,
      114050200,
      114050300,
      114050400,
      -> showErrorTypeSnackBar(R.string.auth_fail_notice)

      else -> CouponStatusActions.checkStatus(networkEvent.status, networkEvent.message).invoke(this)
    }
  }

  private fun moveActivity(startActivityEvent: StartActivityEvent?) {
    if (startActivityEvent == null) return
    // Email mode ends here after handing the found account to the success screen.
    if (startActivityEvent is StartActivityEvent.FindEmail) {
      val findEmail = startActivityEvent.account

      val intent = Intent(this, FindEmailSuccessActivity::class.java)
      intent.putExtra("FIND_SUCCESS_EMAIL", findEmail)
      startActivity(intent)
      finish()
    } else if (startActivityEvent is StartActivityEvent.ChangePassword) {
      // Password mode passes the phone, email and code as typed and does not finish, so this
      // screen stays on the back stack.
      val intent = Intent(this, ChangePasswordActivity::class.java)
      intent.putExtra("cell_phone", binding.inputPhoneNumberView.currentText)
      intent.putExtra("find_email_id", binding.emailInput.currentText)
      intent.putExtra("auth_code", binding.inputAuthCodeView.currentText)
      startActivity(intent)
    }
  }

  private fun finishWithResult() {
    // RESULT_OK lets the caller tell this exit apart from a normal back press.
    setResult(Activity.RESULT_OK)
    finish()
  }

  private fun goToSignIn() {
    val intent = Intent(applicationContext, SignInActivity::class.java)
    // With CLEAR_TOP, an existing SignInActivity in the task is brought forward and the activities
    // above it are closed.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  private fun showConfirmDialog() {
    val title = getString(R.string.auth_error)
    val content = getString(R.string.auth_not_matching)
    val yes = getString(R.string.confirm)

    val dialogFragment = ConfirmDialog.newInstance(title, content, yesBtnStr = yes)
    // Yes closes the screen with a result; No returns focus to the phone field for another try.
    dialogFragment.setYesBtnCallback {
      finishWithResult()
    }
    dialogFragment.setNoBtnCallback {
      binding.inputPhoneNumberView.focusOnInputField()
    }

    dialogFragment.show(supportFragmentManager, loggerTag)
  }

  private fun checkRequestLimit(reqIdx: Int, titleStr: String) {

    // The first limit failure in a slot raises its count from 0 to 1 and shows an inline error on
    // the email field. The second, with the count at 1, shows a dialog instead. For example, two
    // 114040050 responses give the inline message first and then the dialog.
    if (requestCounts[reqIdx] >= 1) {
      // The dialog is skipped if the activity can no longer host it.
      if (!ActivityUtils.isActivityAvailable(this)) return

      val content = getString(R.string.find_email_retry)
      val yes = getString(R.string.find_email)
      val no = getString(R.string.can_cel)

      val dialogFragment = ConfirmDialog.newInstance(titleStr, content, yes, no)
      dialogFragment.setYesBtnCallback {
        // Yes reopens this activity in find-email mode, closes the current one and resets the slot
        // to 0.
        val emailFindIntent = Intent(dialogFragment.context, FindAuthActivity::class.java)
        emailFindIntent.putExtra("FIND_AUTH_TYPE", FindType.FIND_EMAIL_TYPE)
        finish()
        dialogFragment.startActivity(emailFindIntent)
        // reset
        requestCounts[reqIdx] = 0
      }
      dialogFragment.show(supportFragmentManager, loggerTag)
    } else {
      requestCounts[reqIdx]++
      val msg = getString(R.string.current_find_email_count)
      binding.emailInput.showErrorMessage(msg)
      binding.emailInput.focusOnInputField()
    }
  }

  private fun showDuplicatedAccountDialog(loginType: Int) {
    val title = TextHelper.getDuplicatedAccountTitle(this, loginType)
    val content = getString(R.string.login_by_other_way)
    val dialogFragment = ConfirmDialog.newInstance(title, yesBtnStr = content)
    // Any button on this dialog leads to sign-in.
    dialogFragment.setAnyBtnCallback { goToSignIn() }
    dialogFragment.show(supportFragmentManager, "goLoginDialog")
  }

  private fun restartSmsReceiver() {
    unregisterSmsReceiver()
    registerSmsReceiver()
  }

  private fun registerSmsReceiver() {
    // The flag makes registration and unregistration idempotent. unregisterReceiver throws for a
    // receiver that isn't registered, and registering twice would duplicate deliveries.
    if (receiverRegistered) return
    // The broadcast comes from Google Play services, so the receiver must be exported, and the
    // permission limits who may send to it.
    ContextCompat.registerReceiver(
      this,
      getSmsReceiver(),
      getSmsReceiver().doFilter(),
      smsRetrieverSendPermission,
      null,
      ContextCompat.RECEIVER_EXPORTED
    )
    // The retriever is started after the receiver is in place, so its broadcast has a listener.
    SmsRetriever.getClient(this).startSmsRetriever()
    receiverRegistered = true
    Timber.d("register sms receiver")
  }

  private fun fillAuthCode(code: String) {
    binding.inputAuthCodeView.setInputText(code)
    // Focus is dropped so the keyboard-driven scroll doesn't fire again once the code is filled
    // in.
    binding.inputAuthCodeView.clearFocus()
  }

  private fun unregisterSmsReceiver() {
    if (!receiverRegistered) return
    unregisterReceiver(getSmsReceiver())
    receiverRegistered = false
    Timber.d("unregister sms receiver")
  }

  private fun scrollToBottomAfterDelay() {
    lifecycleScope.launch {
      // The 300 ms wait runs in lifecycleScope, so the scroll is cancelled if the activity is
      // destroyed first.
      delay(300)
      binding.scrollSv.scrollToBottom()
    }
  }
}
