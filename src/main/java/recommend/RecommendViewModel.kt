/*
 * Loads recommended related products for a product and reports analytics on them. fetchRecommend
 * calls the repository in viewModelScope and maps a successful body into RecommendUiState items
 * posted to recommends. Client errors and thrown exceptions become NetworkEvent values on
 * networkEvent. Both send methods read the current recommends value, and viewItemListSent limits
 * the list-view event to one send per loaded list, being cleared whenever a new list arrives.
 */
package recommend

import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.params.AnalyticsSender
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import api.ApiResponseDistributor
import app.analytics.ItemListItem
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.event2.SelectItemEvent
import app.analytics.event2.ViewItemListEvent
import com.evvivan.http.req.ReqRecommendRelatedProducts
import com.evvivan.http.res.ResRecommendRelatedProduct
import com.evvivan.model.NetworkEvent
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.RecommendRepository
import ui.recommend.RecommendUiState

@HiltViewModel
class RecommendViewModel
@Inject
constructor(
    private val repository: RecommendRepository,
    private val analyticsSender: AnalyticsSender,
) : ViewModel() {
    private var viewItemListSent = false

    private val mutableRecommends = MutableLiveData(listOf<RecommendUiState>())
    val recommends: LiveData<List<RecommendUiState>> = mutableRecommends

    private val mutableNetworkEvent = MutableLiveData<NetworkEvent>()
    // Consecutive equal events are dropped, so posting the same error twice in a row reaches
    // observers only once.
    val networkEvent: LiveData<NetworkEvent> = mutableNetworkEvent.distinctUntilChanged()

    private fun handleError(e: NetworkEvent.StatusNewError) {
        mutableNetworkEvent.postValue(e)
        Timber.d("handleError error: ${e.message}")
    }

    // The mapping runs on the calling thread, while postValue delivers the new list to observers
    // on the main thread later.
    private fun handleRecommends(list: List<ResRecommendRelatedProduct>) {
        viewItemListSent = false
        mutableRecommends.postValue(list.map { RecommendUiState.responseToUiState(it) })
    }

    fun fetchRecommend(id: Int) {
        val reqProduct = ReqRecommendRelatedProducts(id)
        viewModelScope.launch {
            try {
                val data = repository.fetchRecommendRelatedProducts(reqProduct)

                ApiResponseDistributor().distributeApi(data) {
                    // A success with a null body leaves the current list unchanged.
                    onSuccess { _, any -> any?.let { recommendList ->handleRecommends(recommendList.data) } }
                    onClientError {
                        when (it.status) {
                            // A 400 forwards every error in the response; other client statuses
                            // forward only the first, and nothing is posted when the error list is
                            // empty.
                            400 -> {
                                mutableNetworkEvent.postValue(NetworkEvent.Status400Errors(it.errors))
                            }

                            else -> {
                                it.errors.firstOrNull()?.let {
                                    handleError(NetworkEvent.StatusNewError(it.code, it.message))
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any exception thrown by the request or by the distribution, such as a network
                // failure, becomes the generic Error event.
                mutableNetworkEvent.postValue(NetworkEvent.Error)
            }
        }
    }

    fun sendSelectItemEvent(index: Int) {

        // An index outside the current list yields null, so no event is sent; for example, index 5
        // with three items loaded.
        recommends.value?.getOrNull(index)?.let { recommend ->
            analyticsSender.send(
             SelectItemEvent(
                 item_list_id = RecommendSource.RecommendProductDetail,
                 item_list_name = ScreenSource.ScreenProductDetail,
                 items = listOf(
                     ItemListItem(
                         item_id = recommend.productId.toString(),
                         item_name = recommend.productName,
                         item_brand = recommend.storeName,
                         index = index.toLong(),
                     ),
                 )
             )
         )
        }
    }

    fun sendViewItemListEvent() {
        if (viewItemListSent) return

        // With no list value, an empty item list is still sent, and the flag is set either way.
        val items =
            recommends.value?.mapIndexed { index, item ->
                ItemListItem(
                    item_id = item.productId.toString(),
                    item_name = item.productName,
                    item_brand = item.storeName,
                    index = index.toLong(),
                )
            } ?: emptyList()

        analyticsSender.send(
            ViewItemListEvent(
                item_list_id = RecommendSource.RecommendProductDetail,
                item_list_name = ScreenSource.ScreenProductDetail,

                items = items,
            )
        )
        viewItemListSent = true
    }
}
