/*
 * Drives a paged point-history screen: on creation it loads the user and the first page of points
 * together, then each later call fetches the next page. Results and progress go out through
 * LiveData, and every coroutine here shares one exception handler that turns failures into network
 * events. A single page counter links these calls; it starts at PAGE_UNIT and grows only after a
 * page has been shown.
 */
package com.evvivan.view.activity.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.evvivan.domain.NetworkEventException
import com.evvivan.model.NetworkEvent
import com.evvivan.model.PointUserInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.point.PointRepository
import state.PointSummary
import ui.ReviewPreviewSource

class PointViewModel constructor(private val myPointUseCase : PointRepository) : ViewModel() {

    private val mutablePointList = MutableLiveData<List<PointUiState>?>()
    val pointList: LiveData<List<PointUiState>?> = mutablePointList

    private val mutablePointMoreList = MutableLiveData<List<PointLogUiState>?>()
    val pointMoreList: LiveData<List<PointLogUiState>?> = mutablePointMoreList

    private val mutableUserInfo = MutableLiveData<PointUserInfo>()
    val userInfoInfo: LiveData<PointUserInfo> = mutableUserInfo

    private val mutableUserName = MutableLiveData<String>()
    val name: LiveData<String> = mutableUserName

    private val mutableAllCount = MutableLiveData<Int>()
    val allCount: LiveData<Int> = mutableAllCount

    private val mutableNetworkEvent = MutableLiveData<NetworkEvent>()
    /**
     * Observers do not see an event equal to the one before it, so clearNetworkEvent posts Nothing
     * to let the same event be seen again.
     */
    val networkEvent: LiveData<NetworkEvent> = mutableNetworkEvent.distinctUntilChanged()

    /**
     * Holds the next page to request and stays at PAGE_UNIT until the summary load succeeds, e.g.
     * 1, then 2 after the summary is shown, then 3 after one more page.
     */
    private var pageNumber = PAGE_UNIT

    /** define the default exception handler on each new coroutine started in this view-model context **/
    private val exceptionHandler = PointExceptionHandler(this)

    /**
     * Initializers and init blocks run in textual order, so this block has to stay below the
     * exceptionHandler declaration that its launch uses.
     */
    init {
        loadSummary()
    }

    private fun showSummary(data : PointSummary) {
        mutableUserName.postValue(data.userName)
        mutableAllCount.postValue(data.totalCount)
        mutableUserInfo.postValue(PointUserInfo(
            data.userName,
            data.credit,
            data.usedCredit
        ))
        mutablePointList.postValue(data.points)
        pageNumber++
    }

    private fun showPointList(list: List<PointLogUiState>){
        mutablePointMoreList.postValue(list)
        pageNumber++
    }

    fun clearNetworkEvent() {
        mutableNetworkEvent.postValue(NetworkEvent.Nothing)
    }

    /**
     * Requests the page held in pageNumber, which advances only in showPointList, so a failed
     * request is retried at the same page on the next call.
     */
    fun fetchPointList() {
        viewModelScope.launch(exceptionHandler) {
            mutableNetworkEvent.postValue(NetworkEvent.ListLoading)
            val pointInfo = myPointUseCase.fetchPoint(pageNumber)
            mutableNetworkEvent.postValue(NetworkEvent.Success)
            showPointList(pointInfo.pointLogs.map { ReviewPreviewSource.convertToPointLogUiState(it) })
        }
    }

    fun handleError(error: Throwable) {
        mutableNetworkEvent.postValue(NetworkEvent.Error)
        Timber.Forest.d("handleError error: $error")
    }

    /**
     * A counter still at PAGE_UNIT means the summary never arrived, so the whole first load is
     * retried; otherwise only the next page is requested.
     */
    fun refresh() {
        if (pageNumber == PAGE_UNIT) {
            loadSummary()
        } else {
            fetchPointList()
        }
    }

    /** exception handler that reports failures as network events **/
    class PointExceptionHandler(private val viewModel: PointViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * A failure that carries its own event posts that event directly; any other Exception
         * becomes a generic Error, and a Throwable that is not an Exception gets no event.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is NetworkEventException) {
                viewModel.mutableNetworkEvent.postValue(exception.event)
            } else if (exception is Exception) {
                viewModel.handleError(exception)
            }
        }
    }

    private fun loadSummary() {
        viewModelScope.launch(exceptionHandler) {
            mutableNetworkEvent.postValue(NetworkEvent.Loading)
            // Make the two network calls parallel.
            val userInfo = async { myPointUseCase.fetchUser() }
            val pointInfo = async { myPointUseCase.fetchPoint(pageNumber) }
            // If either call throws, the launch fails and the exception reaches exceptionHandler,
            // so no Success is posted and the page counter stays at PAGE_UNIT.
            val user = userInfo.await()
            val point = pointInfo.await()
            mutableNetworkEvent.postValue(NetworkEvent.Success)
            showSummary(ReviewPreviewSource.convertToUiState(user, point))
        }
    }

    companion object {
        const val PAGE_UNIT = 1
    }
}
