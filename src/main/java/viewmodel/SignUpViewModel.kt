/*
 * Runs the SNS sign-up in viewModelScope and reports through two LiveData streams. networkEvent
 * goes to Loading, then to Success, a 400 error list, a single coded error, or Error, and
 * successSingUp receives the created member. ApiResponseDistributor routes the response to the
 * success or client-error handler.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import api.ApiResponseDistributor
import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.res.ResMemberSNS
import com.evvivan.model.NetworkEvent
import kotlinx.coroutines.launch
import member.sns.MemberSnsService
import timber.log.Timber

/**
 * Signs a member up with an SNS account: the created member on success, the server's errors as
 * network events otherwise.
 */
class SignUpViewModel(private val service: MemberSnsService) : ViewModel() {
    /**
     * Only the created member is posted here; every outcome, including success, also goes through
     * networkEvent.
     */
    private val successSignUpLive = MutableLiveData<ResMemberSNS>()
    val successSingUp: LiveData<ResMemberSNS> = successSignUpLive

    private val networkEventLive = MutableLiveData<NetworkEvent>()
    /** Repeats are dropped: the screen clears each event it handled with Nothing. */
    val networkEvent: LiveData<NetworkEvent> = networkEventLive.distinctUntilChanged()

    fun clearNetworkEvent() {
        // Posting Nothing lets an identical later event get past distinctUntilChanged. postValue
        // means it can be called from any thread.
        networkEventLive.postValue(NetworkEvent.Nothing)
    }

    fun signUpMember(req: ReqMemberSNS) {
        viewModelScope.launch {
            try {
                // Loading is posted before the request is sent.
                networkEventLive.postValue(NetworkEvent.Loading)
                val response = service.memberSNS(req)
                ApiResponseDistributor().distributeApi(response) {
                    // If member is null, only Success is posted and successSingUp keeps its
                    // previous value.
                    onSuccess { _, member ->
                        networkEventLive.postValue(NetworkEvent.Success)
                        member?.let { successSignUpLive.postValue(it) }
                    }
                    onClientError { error ->
                        if (error.status == 400) {
                            networkEventLive.postValue(NetworkEvent.Status400Errors(error.errors))
                        } else {
                            error.errors.firstOrNull()?.let {
                                networkEventLive.postValue(NetworkEvent.StatusNewError(it.code, it.message))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from the call or from the distributor posts Error and is logged at
                // debug level instead of being rethrown.
                networkEventLive.postValue(NetworkEvent.Error)
                Timber.d("signUpMember error: $e")
            }
        }
    }
}
