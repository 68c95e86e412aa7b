/*
 * Fetches order items that are ready for review, one page at a time, and fetches a single order
 * item through the repository, mapping each response into app entities. Each fetch hands the API
 * response to ApiResponseDistributor. Its success handler stores the mapped result in a local
 * variable, client errors throw NetworkEventException, and a result that is still null afterwards
 * becomes a generic NetworkEvent.Error. Pages of review-ready items build up in a shared list.
 * Between addObserver and removeObserver, PRODUCT_REVIEW events from EventBus flip a StateFlow so
 * that collectors are told to reload.
 */
package app.orderitems

import api.ApiResponseDistributor
import app.entity.OrderItemProductEntity
import app.entity.ReviewReadyItem
import app.entity.ReviewReadyItems
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.req.ReqReviewReadyOrderItems
import com.evvivan.http.res.ResOrderItems
import com.evvivan.http.res.dto.OrderItemsFindOneResponseDto
import com.evvivan.manager.EventBus
import com.evvivan.model.NetworkEvent
import java.util.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrderItemsUseCaseImpl(
    private val repository: OrderItemsRepository
) : OrderItemsUseCase {

    /**
     * Holds every item fetched so far: page 1 resets it and any other page appends to it.
     */
    override val reviewReadyItems = mutableListOf<ReviewReadyItem>()

    private val _updateReviewReady = MutableStateFlow(false)
    override val updateReviewReady: StateFlow<Boolean> = _updateReviewReady

    companion object {
        fun create(orderItemsRepository: OrderItemsRepository): OrderItemsUseCase {
            return OrderItemsUseCaseImpl(orderItemsRepository)
        }
    }
    private val tag = "OrderItemsUseCase"

    override fun addObserver() {
        // Drops any earlier registration under this tag before this instance is registered again.
        EventBus.removeObserver(tag)
        EventBus.addObserver(tag, this)
    }

    override fun removeObserver() {
        EventBus.removeObserver(tag)
    }

    override fun update(observable: Observable?, data: Any?) {
        // Payloads that are not EventBus.ObservableData are ignored.
        if (data !is EventBus.ObservableData) return
        when (data.type) {
            EventBus.EventType.PRODUCT_REVIEW -> {
                // The value is flipped rather than set to true, because a StateFlow does not emit
                // a value equal to its current one. So false becomes true on one event and true
                // becomes false on the next, and each event still reaches collectors.
                _updateReviewReady.value = !_updateReviewReady.value
            }
            else -> {}
        }
    }

    override suspend fun fetchReviewReadyOrderItems(page: Int): ReviewReadyItems {
        // Stays null unless the success handler assigns it; the return line turns null into a
        // generic error.
        var response: ReviewReadyItems? = null
        val requestItems = ReqReviewReadyOrderItems(page = page)

        repository.fetchReviewReadyOrderItems(requestItems).let { apiResponse ->
            ApiResponseDistributor().distributeApi(apiResponse) { handler ->
                handler.onSuccess { _, resOrderItems ->
                    resOrderItems ?: throw NetworkEventException(NetworkEvent.Error)
                    response = resOrderItems.toReviewReadyPage()
                    // Requesting page 1 starts the list over, so fetching pages 1, 2 and then 1
                    // again leaves only the latest page 1 items.
                    if (page == 1) reviewReadyItems.clear()
                    reviewReadyItems.addAll(response.items)
                }
                handler.onClientError { clientError ->
                    when (clientError.status) {
                        400 -> {
                            throw NetworkEventException(NetworkEvent.Status400Errors(clientError.errors))
                        }
                        else -> {
                            // Only the first reported error is thrown. If the errors list is
                            // empty, nothing is thrown here and the null response falls through to
                            // the generic error at the return.
                            clientError.errors.firstOrNull()?.let {
                                throw NetworkEventException(
                                    NetworkEvent.StatusNewError(it.code, it.message)
                                )
                            }
                        }
                    }
                }
            }
        }
        // This catches every outcome where no handler assigned a result, such as a client error
        // with an empty error list.
        return response ?: throw NetworkEventException(NetworkEvent.Error)
    }

    override suspend fun fetchOrderItem(orderItemId: Long): OrderItemProductEntity {
        var response: OrderItemProductEntity? = null

        repository.fetchOrderItem(orderItemId).let { apiResponse ->
            ApiResponseDistributor().distributeApi(apiResponse) { handler ->
                handler.onSuccess { _, resOrderItem ->
                    resOrderItem ?: throw NetworkEventException(NetworkEvent.Error)
                    response = resOrderItem.toOrderItemDetail()
                }
                handler.onClientError { clientError ->
                    when (clientError.status) {
                        400 -> {
                            throw NetworkEventException(NetworkEvent.Status400Errors(clientError.errors))
                        }

                        else -> {
                            clientError.errors.firstOrNull()?.let {
                                throw NetworkEventException(
                                    NetworkEvent.StatusNewError(it.code, it.message)
                                )
                            }
                        }
                    }
                }
            }
        }
        return response ?: throw NetworkEventException(NetworkEvent.Error)
    }

    /**
     * Flattens each order item's order, store, product and option fields into one ReviewReadyItem.
     * Option name and value stay null when the product has no option.
     */
    private fun ResOrderItems.toReviewReadyPage(): ReviewReadyItems {
        val reviewReadyItems = mutableListOf<ReviewReadyItem>()

        this.orderItems.forEach {
            reviewReadyItems.add(
                ReviewReadyItem(
                    it.order.id,
                    it.id,
                    it.store.id,
                    it.store.name,
                    it.product.id,
                    it.product.name,
                    it.product.imgUrl,
                    it.product.option?.name,
                    it.product.option?.value,
                    it.product.photoReviewCount <= 0,
                    it.totalPrice,
                )
            )
        }
        return ReviewReadyItems(
            totalCount = this.totalCount,
            totalReviewBenefitPoint = this.totalReviewBenefitPoint,
            items = reviewReadyItems
        )
    }

    /**
     * Takes every field from the nested orderItem, with brandName coming from the store name and
     * the category from the product's main category.
     */
    private fun OrderItemsFindOneResponseDto.toOrderItemDetail(): OrderItemProductEntity {
        return OrderItemProductEntity(
            orderItemId = this.orderItem.id,
            id = this.orderItem.product.id,
            name = this.orderItem.product.name,
            imgUrl = this.orderItem.product.imgUrl,
            optionName = this.orderItem.product.option?.name,
            optionValue = this.orderItem.product.option?.value,
            brandName = this.orderItem.store.name,
            mainCategoryId = this.orderItem.product.mainCategory.id,
            mainCategoryName = this.orderItem.product.mainCategory.name,
        )
    }
}
