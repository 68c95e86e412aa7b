/*
 * Drives an SMS verification screen in which the view reports whether the phone number and code
 * are valid, and this view model turns that into LiveData flags for which buttons and inputs are
 * shown or enabled. requestSMSAuth asks the AuthCodeSource to send a code. On success it switches
 * to the retry state, shows the code input and asks the view to register an SMS receiver.
 * confirmSMSAuth checks the code and, on success, emits a sign-up navigation event carrying the
 * phone number. Both calls post Loading, then Success or Error, on networkEvent, and turn client
 * errors into NetworkEvent values.
 */
package com.evvivan.view.activity.member.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import api.ApiResponseDistributor
import api.ResponseHandler

import auth.AuthCodeSource

import timber.log.Timber

import com.evvivan.http.req.ReqAuthCode
import com.evvivan.http.req.ReqAuthCodeConfirm
import com.evvivan.http.res.ApiError
import com.evvivan.model.NetworkEvent
import com.evvivan.model.StartActivityEvent

import kotlinx.coroutines.launch

/**
 * Every write uses postValue, so updates reach observers later on the main thread, and several
 * posts to one LiveData before dispatch collapse to the last value.
 */
class SmsAuthViewModel(private val useCase: AuthCodeSource) : ViewModel() {
    /**
     * Starts at REQUEST, and only showRetryState changes it, to REQUEST_RETRY; nothing here sets
     * it back.
     */
    private val requestBtnStateLive = MutableLiveData<AuthRequestState>(AuthRequestState.REQUEST)
    val requestBtnState: LiveData<AuthRequestState> = requestBtnStateLive

    private val showNextBtnLive = MutableLiveData<Boolean>(false)
    val showNextBtn: LiveData<Boolean> = showNextBtnLive

    private val enableNextBtnLive = MutableLiveData<Boolean>(false)
    val enableNextBtn: LiveData<Boolean> = enableNextBtnLive

    private val enableRequestBtnLive = MutableLiveData<Boolean>(false)
    val enableRequestBtn: LiveData<Boolean> = enableRequestBtnLive

    private val showInputAuthCodeLive = MutableLiveData<Boolean>(false)
    val showInputAuthCode: LiveData<Boolean> = showInputAuthCodeLive

    /**
     * A one-shot request: true once a code is sent, and false again after the view calls
     * successRegisterSMSReceiver.
     */
    private val registerSMSReceiverLive = MutableLiveData<Boolean>(false)
    val registerSMSReceiver: LiveData<Boolean> = registerSMSReceiverLive

    private val startActivityEventLive: MutableLiveData<StartActivityEvent> = MutableLiveData()
    val startActivityEvent: LiveData<StartActivityEvent> = startActivityEventLive.distinctUntilChanged()

    private val networkEventLive: MutableLiveData<NetworkEvent> = MutableLiveData()
    /**
     * distinctUntilChanged drops a value equal to the previous one, so clearNetworkEvent posting
     * Nothing lets a repeated event, such as a second Error, reach observers.
     */
    val networkEvent: LiveData<NetworkEvent> = networkEventLive.distinctUntilChanged()

    enum class AuthRequestState {
        REQUEST,
        REQUEST_RETRY
    }

    private fun resetAuthState() {
        showNextBtnLive.postValue(false)
        showInputAuthCodeLive.postValue(false)
    }

    /**
     * An invalid number also hides and disables the code step; a valid number only enables the
     * request button.
     */
    val inputPhoneNumberChangesAndValidate = { phoneNumberValid: Boolean ->
        enableRequestBtnLive.postValue(phoneNumberValid)
        if (!phoneNumberValid) {
            showNextBtnLive.postValue(false)
            enableNextBtnLive.postValue(false)
            showInputAuthCodeLive.postValue(false)
        }
    }

    val inputAuthCodeChangesAndValidate = { authCodeValid: Boolean ->
        enableNextBtnLive.postValue(authCodeValid)
    }

    /**
     * Only disables confirmation; the code input stays visible.
     */
    val timeout = {
        enableNextBtnLive.postValue(false)
    }

    private fun navigateToSignUp(phoneNumber: String) {
        startActivityEventLive.postValue(StartActivityEvent.SignUp(phoneNumber))
    }

    fun clearNetworkEvent() {
        networkEventLive.postValue(NetworkEvent.Nothing)
    }

    fun handleError(error: Throwable) {
        networkEventLive.postValue(NetworkEvent.Error)
        Timber.d("handleError error: $error")
    }

    fun confirmSMSAuth(phoneNumber: String, authCode: String) {
        viewModelScope.launch {
            try {
                networkEventLive.postValue(NetworkEvent.Loading)
                val reqCode = ReqAuthCodeConfirm(phoneNumber, authCode)
                val response = useCase.confirmAuthCode(reqCode)
                // Success means only that a response arrived without an exception; HTTP status is
                // sorted afterwards by the distributor.
                networkEventLive.postValue(NetworkEvent.Success)

                // Only success and client-error callbacks are registered in handleConfirmResult,
                // so other outcomes post nothing after Success.
                ApiResponseDistributor().distributeApi(response as retrofit2.Response<Any>) { responseHandler ->
                    handleConfirmResult(phoneNumber, responseHandler)
                }
            } catch (e: Exception) {
                // Any exception, including one from the distributor callbacks, ends as an Error
                // event.
                handleError(e.fillInStackTrace())
            }
        }
    }

    private fun handleConfirmResult(
        phoneNumber: String,
        responseHandler: ResponseHandler<Any>
    ) {
        // The response code and body are ignored; any success navigates.
        responseHandler.onSuccess { responseCode, _ -> onConfirmSuccess(phoneNumber, responseCode, Unit) }
        responseHandler.onClientError { errorCode ->
            onConfirmClientError(errorCode)
        }
    }

    private fun onConfirmSuccess(phoneNumber: String, responseCode: Int, success: Unit) {
        navigateToSignUp(phoneNumber)
    }

    private fun onConfirmClientError(errorCode: ApiError) {
        // Status 400 forwards the whole error list; any other client status forwards only the
        // first error, and an empty list posts nothing, leaving Success as the last event.
        if (errorCode.status == 400) {
            networkEventLive.postValue(NetworkEvent.Status400Errors(errorCode.errors))
        } else {
            errorCode.errors.firstOrNull()?.let { error ->
                networkEventLive.postValue(NetworkEvent.StatusNewError(error.code, error.message))
            }
        }
    }

    fun requestSMSAuth(phoneNumber: String) {
        viewModelScope.launch {
            try {
                networkEventLive.postValue(NetworkEvent.Loading)
                val reqCode = ReqAuthCode(phoneNumber)
                val response = useCase.requestAuthCode(reqCode)
                networkEventLive.postValue(NetworkEvent.Success)

                ApiResponseDistributor().distributeApi(response as retrofit2.Response<Any>) { responseHandler ->
                    handleRequestResult(responseHandler)
                }
            } catch (e: Exception) {
                handleError(e.fillInStackTrace())
            }
        }
    }

    private fun handleRequestResult(responseHandler: ResponseHandler<Any>) {
        responseHandler.onSuccess { responseCode, _ -> onRequestSuccess(responseCode, Unit) }
        responseHandler.onClientError { errorCode ->
            onRequestClientError(errorCode)
        }
    }

    private fun onRequestSuccess(responseCode: Int, success: Unit) {
        showRetryState()
    }

    private fun onRequestClientError(errorCode: ApiError) {
        // Unlike the confirm path, a failed request also hides the code input and next button; the
        // request button keeps its state.
        resetAuthState()
        if (errorCode.status == 400) {
            networkEventLive.postValue(NetworkEvent.Status400Errors(errorCode.errors))
        } else {
            errorCode.errors.firstOrNull()?.let { error ->
                networkEventLive.postValue(NetworkEvent.StatusNewError(error.code, error.message))
            }
        }
    }

    // After a code was sent: switch the button to retry and show the code input
    private fun showRetryState() {
        requestBtnStateLive.postValue(AuthRequestState.REQUEST_RETRY)
        showNextBtnLive.postValue(true)
        showInputAuthCodeLive.postValue(true)
        registerSMSReceiverLive.postValue(true)
    }

    fun successRegisterSMSReceiver() {
        // Clears the flag so a re-attached observer, which receives the latest value, does not
        // register the receiver again.
        registerSMSReceiverLive.postValue(false)
    }

    fun initUI() {
        // The same hiding as an invalid phone number, without touching the request button.
        showNextBtnLive.postValue(false)
        enableNextBtnLive.postValue(false)
        showInputAuthCodeLive.postValue(false)
    }
}
