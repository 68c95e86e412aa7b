/*
 * Runs a phone-verification screen that either looks up an account or leads to a password change.
 * The view feeds validation results through the two input lambdas, which toggle the button and
 * visibility LiveData. It then calls a requestSMS method, which on status 1 switches to the retry
 * state that shows the code input and raises the SMS-receiver flag. A later certificate call emits
 * a start-activity event or an error. Every update uses postValue, so these methods can be called
 * from callback threads.
 */
package com.evvivan.view.activity.member.findauth

import api.ApiRequests
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.brand.data.ResponseCallback
import timber.log.Timber
import com.evvivan.model.Auth
import com.evvivan.model.NetworkEvent
import com.evvivan.model.StartActivityEvent
import kotlinx.coroutines.launch

class FindAuthViewModel(val findType: Int) : ViewModel() {
    /**
     * Starts as REQUEST and is switched to REQUEST_RETRY only by showRetryState, after an SMS
     * request succeeds; no shown method sets it back.
     */
    private val requestStateSource = MutableLiveData(RequestStatus.REQUEST)
    val requestBtnState: LiveData<RequestStatus> = requestStateSource

    private val showNextBtnSource = MutableLiveData(false)
    val showNextBtn: LiveData<Boolean> = showNextBtnSource

    private val enableNextBtnSource = MutableLiveData(false)
    val enableNextBtn: LiveData<Boolean> = enableNextBtnSource

    private val enableRequestBtnSource = MutableLiveData(false)
    val enableRequestBtn: LiveData<Boolean> = enableRequestBtnSource

    private val showInputAuthCodeSource = MutableLiveData(false)
    val showInputAuthCode: LiveData<Boolean> = showInputAuthCodeSource

    /**
     * Set true by showRetryState and cleared only by successRegisterSMSReceiver.
     */
    private val registerSMSReceiverSource = MutableLiveData(false)
    val registerSMSReceiver: LiveData<Boolean> = registerSMSReceiverSource
    /**
     * An invalid number also hides and disables the whole code step, so the next button cannot
     * stay active for a number that has since been edited.
     */
    val inputPhoneNumberChangesAndValidate: (isValid: Boolean) -> Unit = { isValid ->
        onPhoneNumberChanged(isValid)
    }

    val inputAuthCodeChangesAndValidate: (isValid: Boolean) -> Unit = { isValid ->
        postEnableNextBtn(isValid)
    }

    /**
     * The status 114000200 branch checks isInitialized before calling this, so if it is left
     * unassigned that response is ignored.
     */
    lateinit var otherLoginType: (Int) -> Unit

    internal val startActivityEventSource = MutableLiveData<StartActivityEvent>()
    val startActivityEvent: LiveData<StartActivityEvent> = startActivityEventSource

    internal val networkEventSource = MutableLiveData<NetworkEvent>()
    /**
     * distinctUntilChanged drops an event equal to the one before it, so clearNetworkEvent posts
     * Nothing to let the same event through again later.
     */
    val networkEvent = networkEventSource.distinctUntilChanged()

    /**
     * Only disables the next button; the code input and its visibility stay as they were.
     */
    val timeout: () -> Unit = {
        disableNextBtn()
    }
    /**
     * Unlike initUI, this leaves enableNextBtn and the request button state unchanged.
     */
    internal fun resetAuthInputState() {
        showNextBtnSource.postValue(false)
        showInputAuthCodeSource.postValue(false)
    }

    private fun postEnableNextBtn(isValid: Boolean) {
        enableNextBtnSource.postValue(isValid)
    }

    /**
     * For example, isValid true only enables the request button, while false disables it and also
     * hides and disables the next button and the code input.
     */
    private fun onPhoneNumberChanged(isValid: Boolean) {
        enableRequestBtnSource.postValue(isValid)
        if (!isValid) {
            showNextBtnSource.postValue(false)
            enableNextBtnSource.postValue(false)
            showInputAuthCodeSource.postValue(false)
        }
    }

    /**
     * Marks that a code was sent: the request button becomes a retry, the code step appears, and
     * the SMS receiver is asked for.
     */
    internal fun showRetryState() {
        requestStateSource.postValue(RequestStatus.REQUEST_RETRY)
        showNextBtnSource.postValue(true)
        showInputAuthCodeSource.postValue(true)
        registerSMSReceiverSource.postValue(true)
    }
    private fun disableNextBtn() {
        enableNextBtnSource.postValue(false)
    }
    enum class RequestStatus {
        REQUEST,
        REQUEST_RETRY
    }
    /**
     * Loading is posted before the call, and the callback then replaces it with Success,
     * StatusError or Error. On status 1 the returned login type and account go to the FindEmail
     * event.
     */
    fun certificateNumberFind(phoneNum: String, code: String) {
        viewModelScope.launch {
            try {
                networkEventSource.postValue(NetworkEvent.Loading)
                ApiRequests.onRequestCertificateNumberFindV3(phoneNum, code, object : ResponseCallback {
                    override fun onResponseSuccess(data: Any) {
                        // The cast throws if the callback delivers anything other than Auth.
                        val auth = data as Auth
                        networkEventSource.postValue(NetworkEvent.Success)
                        when(auth.status) {
                            1 -> {
                                startActivityEventSource.postValue(
                                    StartActivityEvent.FindEmail(
                                        auth.data.loginType,
                                        auth.data.account
                                    )
                                )
                            }
                            // account belongs to another login type
                            114000200 -> {
                                // The login type from the response is handed to the view so it can
                                // route to that login type.
                                if (this@FindAuthViewModel::otherLoginType.isInitialized) {
                                    otherLoginType.invoke(auth.data.loginType)
                                }
                            }
                            else -> {
                                // Success has already been posted above, so a non-1 status gives
                                // Success followed by StatusError.
                                networkEventSource.postValue(
                                    NetworkEvent.StatusError(
                                        auth.status,
                                        auth.msg
                                    )
                                )
                            }
                        }

                    }

                    override fun onResponseError(data: Any) {
                        Timber.Forest.d("handleError error : ${data}}")
                        // The raw error data is wrapped in a Throwable only so it can go through
                        // handleError.
                        handleError(Throwable(data.toString()))
                    }
                })
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun certificateNumberFindPw(phoneNum: String, account: String, code: String) {
        viewModelScope.launch {
            try {
                networkEventSource.postValue(NetworkEvent.Loading)
                ApiRequests.onRequestCertificateNumberFindPwV3(phoneNum, account, code, object : ResponseCallback {
                    override fun onResponseSuccess(data: Any) {
                        val auth = data as Auth
                        Timber.Forest.d("data : $data")
                        // Unlike certificateNumberFind, Success is posted only on status 1, so a
                        // failed status gives Loading followed by StatusError.
                        if (auth.status == 1) {
                            networkEventSource.postValue(NetworkEvent.Success)
                            startActivityEventSource.postValue(StartActivityEvent.ChangePassword)
                            // Resets the code step after the ChangePassword event is posted, so
                            // the screen does not keep the old code input.
                            initUI()
                        } else {
                            networkEventSource.postValue(
                                NetworkEvent.StatusError(
                                    auth.status,
                                    auth.msg
                                )
                            )
                        }
                    }

                    override fun onResponseError(data: Any) {
                        Timber.Forest.d("handleError error : ${data}}")
                        handleError(Throwable(data.toString()))
                    }

                })
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }


    /**
     * Lets the next event pass distinctUntilChanged even if it equals the one before Nothing.
     */
    fun clearNetworkEvent() {
        networkEventSource.postValue(NetworkEvent.Nothing)
    }

    /**
     * Every exception or error payload becomes the same generic Error event; the detail is only
     * logged.
     */
    fun handleError(error: Throwable) {
        networkEventSource.postValue(NetworkEvent.Error)
        Timber.Forest.d("handleError error: ${error}")
    }

     /**
      * Hides the code step and also disables the next button.
      */
     fun initUI() {
        showNextBtnSource.postValue(false)
        enableNextBtnSource.postValue(false)
        showInputAuthCodeSource.postValue(false)
    }

    fun requestSMSFind(phoneNum: String) {
        viewModelScope.launch {
            try {
                networkEventSource.postValue(NetworkEvent.Loading)
                ApiRequests.onRequestAuthNumberFindV3(phoneNum, object : ResponseCallback {
                    override fun onResponseSuccess(data: Any) {
                        val auth = data as Auth
                        // On status 1 the state moves to retry. On any other status the code step
                        // is hidden before StatusError is posted.
                        if (auth.status == 1) {
                            networkEventSource.postValue(NetworkEvent.Success)
                            showRetryState()
                        } else {
                            resetAuthInputState()
                            networkEventSource.postValue(
                                NetworkEvent.StatusError(
                                    auth.status,
                                    auth.msg
                                )
                            )
                        }
                    }

                    override fun onResponseError(data: Any) {
                        Timber.Forest.d("handleError error : ${data}}")
                        handleError(Throwable(data.toString()))
                    }

                })
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }


    fun requestSMSFindPw(phoneNum: String, account: String) {
        viewModelScope.launch {
            try {
                networkEventSource.postValue(NetworkEvent.Loading)
                ApiRequests.onRequestAuthNumberFindPwV3(phoneNum, account, object : ResponseCallback {
                    override fun onResponseSuccess(data: Any) {
                        val auth = data as Auth
                        // Here Success is posted before the status check, so a failed status gives
                        // Success followed by StatusError, unlike requestSMSFind.
                        networkEventSource.postValue(NetworkEvent.Success)
                        if (auth.status == 1) {
                            showRetryState()
                        } else {
                            // Hides the code step so that no code can be entered for a request the
                            // server rejected.
                            resetAuthInputState()
                            networkEventSource.postValue(
                                NetworkEvent.StatusError(
                                    auth.status,
                                    auth.msg
                                )
                            )
                        }
                    }

                    override fun onResponseError(data: Any) {
                        Timber.Forest.d("handleError error : ${data}}")
                        handleError(Throwable(data.toString()))
                    }

                })
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

     /**
      * Clears the flag so that registerSMSReceiver does not stay true after the receiver is
      * registered.
      */
     fun successRegisterSMSReceiver() {
        registerSMSReceiverSource.postValue(false)
    }
}
