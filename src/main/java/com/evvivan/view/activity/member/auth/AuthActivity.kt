/*
 * Runs a phone-number SMS verification screen. The user enters a number, requests a code and
 * confirms it; SmsAuthViewModel makes the requests, and this activity renders its LiveData. An SMS
 * Retriever receiver is registered on resume and unregistered on pause, with a flag keeping the
 * two calls paired, and any received code is typed into the code field. Network outcomes arrive as
 * events and map to the loading and error views or to field messages by status code. A new user
 * moves on to TermsActivity, while a duplicate-account code returns a result code to the caller.
 */
package com.evvivan.view.activity.member.auth

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import api.ApiRequests
import api.StatusMapper
import auth.AuthCodeSourceImpl
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.StartActivityEvent
import com.evvivan.receiver.SMSReceiver
import com.evvivan.utils.ChannelTalkManager
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.signup.TermsActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.databinding.PhoneAuthBinding
import app.dialog.ConfirmDialog
import app.extensions.ActivityDialogs
import payment.LoginProvider
import repository.AuthRepository
import repository.AuthRepositoryImpl
import timber.log.Timber
import viewmodel.AppViewModelFactory
import com.evvivan.utils.ViewUtils

class AuthActivity : BaseActivity<BaseView, BasePresenter>() {
    /**
     * Read lazily from the "login_type" extra and forwarded unchanged to TermsActivity when
     * sign-up continues.
     */
    private val loginType: Int by lazy { getLoginTypeFromIntent() }

    private val smsReceiver: SMSReceiver by lazy { createSmsReceiver() }
    /**
     * Android throws when unregistering a receiver that is not registered, so every register and
     * unregister call checks this flag first.
     */
    private var isSmsReceiverRegistered = false // SmsReceiver 가 Register 되었는지 기록하는 플래그
    private lateinit var binding: PhoneAuthBinding

    private val smsReceiverTag: String = "SMS_Receiver"

    /**
     * Built with the activity and handed to AuthCodeSourceImpl only when the view model is first
     * created.
     */
    private val repository: AuthRepository = AuthRepositoryImpl(ApiRequests.getNewService())

    /**
     * Its first access is the data-binding assignment in onCreate; ViewModelProvider keeps the
     * same instance across configuration changes.
     */
    private val viewModel: SmsAuthViewModel by lazy {
        createViewModel()
    }



    /**
     * Called once in onCreate on the single receiver instance, so the listener survives every
     * later unregister and register cycle.
     */
    private fun registerSmsListener() {
        smsReceiver.setListener(object : SMSReceiver.Listener {
            override fun onReceive(code: String) {
                Timber.d("sms listener receive code")
                fillAuthCode(code)
            }

            override fun onTimeout() {
                Timber.d("sms listener Timeout, please re-register Receiver")
                // Restarting calls startSmsRetriever again, which opens a fresh wait for the next
                // SMS.
                restartSmsReceiver()
            }
        })
    }

    private fun observeViewModel() {
        // Observers are tied to this activity's lifecycle, so updates reach the views only while
        // it is started.
        viewModel.enableRequestBtn.observe(this, Observer { updateRequestButtonEnabled(it) })
        viewModel.requestBtnState.observe(this, Observer { updateRequestButtonText(it) })
        viewModel.startActivityEvent.observe(this, Observer { moveActivity(it) })
        viewModel.networkEvent.observe(this, Observer { handleNetworkEvent(it) })
        viewModel.registerSMSReceiver.observe(this, Observer { onSmsRegisterResult(it) })
    }

    private fun updateRequestButtonEnabled(enabled: Boolean) {
        binding.requestBtn.isEnabled = enabled
    }

    private fun updateRequestButtonText(state: SmsAuthViewModel.AuthRequestState?) {
        state?.let {
            with(binding) {
                requestBtn.text = when (it) {
                    SmsAuthViewModel.AuthRequestState.REQUEST -> {
                        resources.getString(R.string.resister_sms_receiver_request_txt_new)
                    }
                    SmsAuthViewModel.AuthRequestState.REQUEST_RETRY -> {
                        resources.getString(R.string.resister_sms_receiver_request_retry_txt_new)
                    }
                }
            }
        }
    }

    /**
     * Only a true value acts: the receiver restarts and then the view model is told. A false value
     * is ignored.
     */
    private fun onSmsRegisterResult(success: Boolean) {
        if (success) {
            restartSmsReceiver()
            viewModel.successRegisterSMSReceiver()
        }
    }

    private fun setupInputListeners() {
        val inputPhoneNumberView = binding.inputPhoneNumberView
        val inputAuthCodeView = binding.inputAuthCodeView
        val requestBtn = binding.requestBtn
        val nextBtn = binding.nextBtn

        // 번호 입력 (키보드의 들어가기 버튼)
        inputPhoneNumberView.setOnImeAction {
            // The keyboard action goes through the request button's click handler, so the same
            // validity check applies.
            requestBtn.performClick()
        }

        // 인증번호 요청 버튼
        ViewUtils.setOnSafeClick(requestBtn) {
            if (inputPhoneNumberView.isValid()) {
                viewModel.requestSMSAuth(inputPhoneNumberView.currentText)
            }
        }

        // 다음 버튼
        ViewUtils.setOnSafeClick(nextBtn) {
            // Both texts are sent without a local check; the outcome comes back only through
            // networkEvent.
            viewModel.confirmSMSAuth(inputPhoneNumberView.currentText, inputAuthCodeView.currentText)
        }
    }

    private fun resetPhoneNumberInput() {
        binding.inputPhoneNumberView.clearInputText()
        binding.inputPhoneNumberView.focusClearInputField()
    }

    /**
     * Loading shows only the progress bar. Error shows the generic error view. The two status
     * variants hide the loaders and route a code through showErrorForCode. Status400Errors uses
     * just the first error, so an empty list shows nothing.
     */
    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }
            is NetworkEvent.Loading -> {
                onVisibleProgressBar()
            }
            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }
            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()

                showErrorForCode(networkEvent.status, networkEvent.message)
            }
            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()

                val error = networkEvent.errors.firstOrNull()
                error?.let {
                    showErrorForCode(it.code, it.message)
                }
            }
            else -> Unit
        }
        // Runs after every event, including unhandled ones, so the last event is not handled again
        // when the observer re-attaches.
        viewModel.clearNetworkEvent()
    }

    /**
     * 상태 코드별 에러 메시지
     * @param code 에러 상태 코드
     * @param message 에러 메시지
     */
    private fun showErrorForCode(code: String, message: String?) {
        // For example, "MEMBER008" puts its mapped message on the phone field, and "MEMBER301"
        // puts its message on the code field. "MEMBER015" opens the duplicate dialog only if
        // getLoginType returns a type. Any other code runs the function StatusMapper.checkStatus
        // returns, applied to this activity.
        when (code) { // 각각의 상태코드에 대한 다른 처리가 필요한 경우
            "MEMBER008", "MEMBER009" -> {
                val statusMessage = StatusMapper.getStatusMessage(code)
                binding.inputPhoneNumberView.showErrorMessage(getString(statusMessage))
                binding.inputPhoneNumberView.focusOnInputField()
            }
            "MEMBER014",
            "MEMBER015",
            "MEMBER016",
            "MEMBER017",
            "MEMBER018",
            -> {
                val typeCode = StatusMapper.getLoginType(code)
                typeCode?.let { showDuplicatedAccountDialog(it) }
            }
            "MEMBER301", "MEMBER302" -> {
                val statusMessage = StatusMapper.getStatusMessage(code)
                binding.inputAuthCodeView.showErrorMessage(getString(statusMessage))
                binding.inputAuthCodeView.focusOnInputField()
            }
            else -> { // StatusMapper 에서 처리하도록 한 경우
                val function = StatusMapper.checkStatus(code, message)
                function.invoke(this)
            }
        }
    }


    private fun moveActivity(startActivityEvent: StartActivityEvent?) {
        // A null value, such as a cleared event, does nothing.
        startActivityEvent ?: return

        when (startActivityEvent) {
            is StartActivityEvent.SignUp -> {
                val intent = Intent(this, TermsActivity::class.java)
                intent.putExtra("login_type", loginType)
                intent.putExtra("phone_number", startActivityEvent.phoneNumber)
                // The forward-result flag makes TermsActivity reply to this activity's caller,
                // which is needed because this activity finishes right away.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent)
                finish()
            }

            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister in onPause, so the receiver is live only while the screen is
        // resumed.
        restartSmsReceiver()
        binding.inputPhoneNumberView.focusOnInputField()
    }

    private fun openChannelTalk() {
        val pageValue = getString(R.string.channel_talk_phone_auth_error_page_value)
        ChannelTalkManager.setPage(pageValue)
        ChannelTalkManager.bootChannelTalk(activity = this)
    }

    override fun refresh() {
        // Hides the error view, clears the phone number and asks the view model to reset its UI
        // state.
        getContentView().goneErrorView()
        resetPhoneNumberInput()
        viewModel.initUI()
    }

    override fun onDestroy() {
        // Clears the page set by openChannelTalk so it does not outlive this screen.
        ChannelTalkManager.resetPage()
        super.onDestroy()
    }

    private fun restartSmsReceiver() {
        unregisterSmsReceiver()
        registerSmsReceiver()
    }

    private fun registerSmsReceiver() {
        if (isSmsReceiverRegistered) return

        // The SEND_PERMISSION restricts delivery to senders holding that permission. The receiver
        // is exported because the broadcast comes from another process.
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            smsReceiver.doFilter(),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        SmsRetriever.getClient(this)
            .startSmsRetriever()
        // The flag is set only after both calls return, so a throw leaves it false.
        isSmsReceiverRegistered = true

        Timber.d("register sms receiver")
    }

    private fun unregisterSmsReceiver() {
        if (!isSmsReceiverRegistered) return

        unregisterReceiver(smsReceiver)
        isSmsReceiverRegistered = false

        Timber.d("unregister sms receiver")
    }

    // SMS 수신 시 인증코드 자동입력
    private fun fillAuthCode(code: String) {
        binding.inputAuthCodeView.setInputText(code)
        // Clearing focus after autofill moves the cursor out of the field that was just filled.
        binding.inputAuthCodeView.clearFocus()
    }

    private fun showDuplicatedAccountDialog(loginType: Int) {
        // No dialog is shown when LayoutSizeUtil.isActivityAvailable reports false.
        if (LayoutSizeUtil.isActivityAvailable(this).not()) return

        val title = TextHelper.getDuplicatedAccountTitleNew(this, loginType)
        val subTitle = TextHelper.getDuplicatedAccountSubTitle(this, loginType)
        // The second format argument is "으" for FACEBOOK only and an empty string for every other
        // type.
        val msgYes = this.getString(R.string.duplicated_account_msg_yes_new, TextHelper.getSNSNameByType(this, loginType), if (loginType == LoginProvider.FACEBOOK.value) "으" else "")
        val msgNo = this.getString(R.string.duplicated_account_msg_no_new)
        val dialog = ConfirmDialog.newInstance(title, subTitle, msgYes, msgNo, false)
        dialog.setYesBtnCallback { onDuplicatedAccountYes(loginType) }
        dialog.setNoBtnCallback { onDuplicatedAccountNo() }
        dialog.show(supportFragmentManager, getLoggerTag())
    }

    private fun onDuplicatedAccountYes(loginType: Int) {
        if (loginType == LoginProvider.EMAIL.value) {
            // EMAIL returns result code 324 with no data. Every other type returns 326 with the
            // type in "login_type". Either way the screen finishes.
            setResult(324)
        } else {
            val intent = Intent()
            intent.putExtra("login_type", loginType)
            setResult(326, intent)
        }
        finish()
    }

    private fun onDuplicatedAccountNo() {
        // Declining keeps this screen open and boots ChannelTalk on the phone-auth error page.
        openChannelTalk()
    }

    override fun getScreenName(): String = getString(R.string.screen_name_sign_up_auth)


    /**
     * onCreate reads binding right after super.onCreate, so BaseActivity must call this during its
     * own onCreate, or the lateinit access throws.
     */
    override fun onCreateUI() = PhoneAuthBinding.inflate(layoutInflater).run {
        binding = this
        binding.root
    }

    /**
     * The screen has no presenter; all state lives in the view model.
     */
    override fun onCreatePresenter(): BasePresenter? = null

    override fun onBackPressed() {
        // The real back navigation happens only inside the dialog's confirm callback.
        val dialog = ActivityDialogs.showPreventSignUpCancelDialog(this) {
            super.onBackPressed()
        }
        dialog.show(supportFragmentManager, "preventSignUpCancel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        // The listener is attached here, before onResume first registers the receiver.
        registerSmsListener()
        setupInputListeners()
        observeViewModel()
    }

    override fun onPause() {
        // Unregisters before super.onPause, matching the restart in onResume.
        unregisterSmsReceiver()
        super.onPause()
    }

    private fun createSmsReceiver(): SMSReceiver {
        return SMSReceiver()
    }

    private fun createViewModel(): SmsAuthViewModel {
        return ViewModelProvider(this, AppViewModelFactory(AuthCodeSourceImpl(repository))).get(SmsAuthViewModel::class.java)
    }

    private fun getLoginTypeFromIntent(): Int {
        // EMAIL is used when the extra is missing.
        return intent.getIntExtra("login_type", LoginProvider.EMAIL.value)
    }
}
