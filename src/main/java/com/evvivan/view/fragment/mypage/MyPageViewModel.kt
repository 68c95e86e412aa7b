/*
 * Holds the values a member page screen observes: member grade, four counters, a referral image,
 * login state, a scroll-to-top flag and network events. In the init block it starts collecting the
 * use case's login-state flow, and a logout resets the personalized values. The members summary
 * and the referral images are fetched separately or, on refresh, concurrently. Each response goes
 * through ApiResponseDistributor, and its success or client-error branch posts data or a
 * NetworkEvent. Uncaught coroutine exceptions are routed through one shared handler.
 */
package com.evvivan.view.fragment.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import api.ApiResponseDistributor
import app.mypage.usecase.MembershipViewModel
import timber.log.Timber
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ResImageReferral
import com.evvivan.http.res.ResImageReferrals
import com.evvivan.http.res.ResMembersSummary
import com.evvivan.model.NetworkEvent
import com.evvivan.model.RemoteImage
import com.evvivan.model.mypage.MemberGrade
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Response

class MyPageViewModel constructor(private val useCase: MembershipViewModel) : ViewModel() {

    private val _grade = MutableLiveData<MemberGrade>()
    val grade: LiveData<MemberGrade> = _grade

    private val _gradeVisible = MutableLiveData(false)
    val gradeVisible: LiveData<Boolean> = _gradeVisible

    private val _orderListCount = MutableLiveData(0)
    val orderListCount: LiveData<Int> = _orderListCount

    private val _reviewCount = MutableLiveData(0)
    val reviewCount: LiveData<Int> = _reviewCount

    private val _couponCount = MutableLiveData(0)
    val couponCount: LiveData<Int> = _couponCount

    private val _pointAmount = MutableLiveData(0)
    val pointAmount: LiveData<Int> = _pointAmount

    // Loads the referral image lazily the first time it is observed
    private val _referralImage = object : MutableLiveData<RemoteImage>() {
        // onActive runs when the active-observer count goes from zero to one. The null check means
        // re-observing after an image has been posted does not fetch again.
        override fun onActive() {
            super.onActive()
            if (value == null) {
                fetchImageReferrals()
            }
        }
    }

    val referralImage: LiveData<RemoteImage> = _referralImage

    private val _loginState = MutableLiveData(false)
    val loginState: LiveData<Boolean> = _loginState

    private val _appVersion = MutableLiveData("2.24.450")
    val appVersion: LiveData<String> = _appVersion

    private val _scrollTop = MutableLiveData(false)
    val scrollTop: LiveData<Boolean> = _scrollTop

    private val _networkEvent = MutableLiveData<NetworkEvent>()
    /**
     * distinctUntilChanged drops an event equal to the one just delivered, so repeated equal
     * states reach the observer once.
     */
    val networkEvent: LiveData<NetworkEvent> = _networkEvent.distinctUntilChanged()

    /**
     * A NetworkEventException posts its own event, and any other Exception goes through
     * handleError. A Throwable that is not an Exception matches neither branch and posts nothing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        when (exception) {
            is NetworkEventException -> {
                _networkEvent.postValue(exception.event)
            }
            is Exception -> {
                handleError(exception)
            }
        }
    }

    init {
        collectFlow()
    }

    private fun collectFlow() {
        // collectLatest cancels the block still running for an older emission, and collection
        // lasts until viewModelScope is cancelled.
        viewModelScope.launch(exceptionHandler) {
            useCase.loginObserverState.collectLatest {
                _loginState.postValue(it)
                // A false emission clears the counters and hides the grade, but _grade keeps its
                // last value.
                if (!it) {
                    // 개인화 정보 초기화
                    initData()
                }
            }
        }
    }

    private fun distributeImageReferrals(response: Response<ResImageReferrals>) {
        // Success is posted before the outcome is known. Because postValue delivers only the
        // latest pending value, a client-error event posted right after it is usually the one
        // observed.
        _networkEvent.postValue(NetworkEvent.Success)
        ApiResponseDistributor().distributeApi(response) {
            onSuccess { _, body ->
                body?.imageReferrals?.firstOrNull()?.let { handleImageReferral(it) }
            }
            // A 400 status passes the whole error list on. Any other client error passes only the
            // first error's code and message, and an empty list posts nothing beyond Success.
            onClientError { error ->
                if (error.status == 400) {
                    _networkEvent.postValue(NetworkEvent.Status400Errors(error.errors))
                } else {
                    error.errors.firstOrNull()?.run {
                        _networkEvent.postValue(NetworkEvent.StatusNewError(code, message))
                    }
                }
            }
        }
    }

    private fun distributeMembersSummary(response: Response<ResMembersSummary>) {
        _networkEvent.postValue(NetworkEvent.Success)
        ApiResponseDistributor().distributeApi(response) {
            onSuccess { _, body ->
                body?.run { handleMemberSummary(this) }
            }
            onClientError { error ->
                if (error.status == 400) {
                    _networkEvent.postValue(NetworkEvent.Status400Errors(error.errors))
                } else {
                    error.errors.firstOrNull()?.run {
                        _networkEvent.postValue(NetworkEvent.StatusNewError(code, message))
                    }
                }
            }
        }
    }

    private fun fetchInitMyPage() {
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.Loading)
            // Both requests run concurrently, and both are awaited before either is distributed,
            // so the summary is always handled first. If either throws, the launch fails, the
            // handler receives the exception, and neither response is distributed.
            val deferredMembersSummary = async { useCase.fetchMembersSummary() }
            val deferredImageReferrals = async { useCase.fetchImageReferrals(0) }
            val membersSummary = deferredMembersSummary.await()
            val imageReferrals = deferredImageReferrals.await()
            distributeMembersSummary(membersSummary)
            distributeImageReferrals(imageReferrals)
        }
    }

    private fun handleImageReferral(data: ResImageReferral) {
        _referralImage.postValue(
            RemoteImage(
                data.linkType,
                data.linkId,
                data.width,
                data.height,
                data.url
            )
        )
    }

    private fun handleMemberSummary(data: ResMembersSummary) {
        // A null userName becomes an empty string, while the image URL and grade name pass through
        // as they are.
        _grade.postValue(MemberGrade(data.userName ?: "", data.userGradeImgUrl, data.userGradeName))
        _gradeVisible.postValue(true)
        _orderListCount.postValue(data.availablePurchaseConfirmCount)
        _reviewCount.postValue(data.writableReviewCount)
        _couponCount.postValue(data.availableCouponCount)
        _pointAmount.postValue(data.availablePointAmount)
    }

    /**
     * _scrollTop is set to true here and is not set back to false anywhere in this class.
     */
    private fun initData() {
        _gradeVisible.postValue(false)
        _orderListCount.postValue(0)
        _reviewCount.postValue(0)
        _couponCount.postValue(0)
        _pointAmount.postValue(0)
        _scrollTop.postValue(true)
    }

    fun fetchImageReferrals() {
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.Loading)
            val response = useCase.fetchImageReferrals(0)
            distributeImageReferrals(response)
        }
    }

    fun fetchMembersSummary() {
        // When logged out, this returns without posting any NetworkEvent, so observers see no
        // Loading state.
        if (!useCase.isLoginState()) return
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.Loading)
            val response = useCase.fetchMembersSummary()
            distributeMembersSummary(response)
        }
    }

    /**
     * Besides being used by the exception handler, this can be called from outside, and it logs at
     * debug level.
     */
    fun handleError(error: Throwable) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.d("handleError error: $error")
    }

    override fun onCleared() {
        // The use-case observer is removed before the ViewModel finishes clearing.
        useCase.removeObserver()
        super.onCleared()
    }

    /**
     * A refresh always reruns both requests through fetchInitMyPage, which does not check login
     * state the way fetchMembersSummary does.
     */
    fun refreshMyPage() {
        fetchInitMyPage()
    }

    companion object
}
