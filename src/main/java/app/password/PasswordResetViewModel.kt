/*
 * Drives a password reset request and reports its progress as NetworkEvent values: Loading when
 * the call starts, then Success, StatusError or Error from the response callback or a thrown
 * exception. The view reads networkEvent and calls clearNetworkEvent once it has handled an event.
 */
package app.password

import api.ApiRequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import app.brand.data.ResponseCallback

import timber.log.Timber

import com.evvivan.model.NetworkEvent
import com.evvivan.model.Response

import kotlinx.coroutines.launch

class PasswordResetViewModel : ViewModel() {

    private val networkEventSource = MutableLiveData<NetworkEvent>()
    /**
     * Repeats of the same event are dropped, so posting Nothing in between lets an identical later
     * event reach observers again.
     */
    val networkEvent = networkEventSource.distinctUntilChanged()

    private val successSource = MutableLiveData<Boolean>(false)
    val success: LiveData<Boolean> = successSource

    internal fun handleError(e: Throwable) {
        // postValue can be called off the main thread; values posted before the main thread
        // delivers them collapse into the last one.
        networkEventSource.postValue(NetworkEvent.Error)
        Timber.d("handleError error: ${e}")
    }

    fun clearNetworkEvent() {
        networkEventSource.postValue(NetworkEvent.Nothing)
    }

    fun updatePassword(
        cellPhone: String,
        account: String,
        password: String,
        authCode: String
    ) {
        viewModelScope.launch {
            try {
                networkEventSource.postValue(NetworkEvent.Loading)
                ApiRequests.onRequestResetPassword(
                    cellPhone,
                    account,
                    password,
                    authCode,
                    object : ResponseCallback {
                        override fun onResponseError(data: Any) {
                            Timber.d("handleError error : $data}")
                            handleError(Throwable(data.toString()))
                        }

                        override fun onResponseSuccess(data: Any) {
                            val response: Response = data as Response
                            // A status of 1 counts as success; any other status is passed on with
                            // the server message.
                            if (response.status == 1)
                                networkEventSource.postValue(
                                    NetworkEvent.Success
                                )
                            else
                                networkEventSource.postValue(
                                    NetworkEvent.StatusError(
                                        response.status,
                                        response.message
                                    )
                                )
                        }

                    })
            } catch (e: Exception) {
                // Exceptions thrown by the request call are reported the same way as callback
                // errors.
                handleError(e)
            }
        }
    }
}
