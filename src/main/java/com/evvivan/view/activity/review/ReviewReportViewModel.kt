/*
 * Drives a report-review screen: the chosen radio button becomes a reason code, which toggles
 * isReport, and reportReview sends the review id and code to the API, publishing Loading, then
 * Success, StatusError or Error on networkEvent. clearNetworkEvent resets that stream to Nothing.
 */
package com.evvivan.view.activity.review

import api.ApiRequests
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Response
import kotlinx.coroutines.launch

class ReviewReportViewModel(val reviewId: Int) : ViewModel() {

    private val reportState = MutableLiveData(false)
    val isReport: LiveData<Boolean> = reportState

    private val networkEventSource = MutableLiveData<NetworkEvent>()
    val networkEvent: LiveData<NetworkEvent> = networkEventSource

    // Reporting is enabled only while a reason is selected
    private val typeSource = object : MutableLiveData<Int?>() {
        // isReport is updated with postValue, so it changes a main-loop turn after type does.
        override fun setValue(value: Int?) {
            super.setValue(value)
            if (value != null) {
                reportState.postValue(true)
            } else {
                reportState.postValue(false)
            }
        }
    }
    val type: LiveData<Int?> = typeSource


    private fun handleResponse(response: Response) {
        // Destructures the response into status and message; only status 1 counts as success, e.g.
        // status 0 with a message yields StatusError(0, message).
        val (status, message) = response
        if (status == 1) {
            networkEventSource.postValue(NetworkEvent.Success)
        } else {
            networkEventSource.postValue(NetworkEvent.StatusError(status, message))
        }
    }

    fun checkReportReason(reason: Int) {
        // Radio ids map to codes 0 to 4, e.g. radio3_btn gives 2; any other id clears the reason
        // and disables reporting.
        typeSource.value = when (reason) {
            R.id.radio1_btn -> 0
            R.id.radio2_btn -> 1
            R.id.radio3_btn -> 2
            R.id.radio4_btn -> 3
            R.id.radio5_btn -> 4
            else -> null
        }
    }

    fun clearNetworkEvent() {
        networkEventSource.postValue(NetworkEvent.Nothing)
    }

    fun reportReview(reviewId: Int, type: Int) {
        networkEventSource.postValue(NetworkEvent.Loading)
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val params = HashMap<String, Any?>()
                params["reviewId"] = reviewId
                params["type"] = type
                val response = ApiRequests.service.reportReview(ApiRequests.defaultHeaders(), params)
                // A non-2xx response or an empty body posts Error, as do thrown exceptions.
                if (response.isSuccessful) {
                    val data = response.body()
                    data?.let {
                        handleResponse(it)
                    } ?: networkEventSource.postValue(NetworkEvent.Error)
                } else {
                    networkEventSource.postValue(NetworkEvent.Error)
                }
            } catch (e: Exception) {
                networkEventSource.postValue(NetworkEvent.Error)
            }
        }
    }
}
