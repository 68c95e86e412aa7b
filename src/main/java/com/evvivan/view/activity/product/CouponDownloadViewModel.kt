/*
 * Backs a product's coupon-download screen. fetch loads the coupons for a product id from the
 * repository, turns them into CouponUiState rows and publishes them together with the download-all
 * button state. request and requestAll download one coupon or every downloadable one, then
 * republish the returned list. fetch, request and requestAll each signal progress as NetworkEvent
 * values over LiveData: Loading first, then Success, or an error event from the shared exception
 * handler. The last fetched product id is kept so that login and logout events from the event bus
 * refetch the same list.
 */
package com.evvivan.view.activity.product

import analytics.params.ProductFilter
import analytics.params.ScreenName
import app.analytics.SelectContentItemEvent as AnalyticsEvent
import app.coupon.CouponAmount
import app.coupon.CouponDownloadEntity
import app.coupon.CouponPeriod
import app.coupon.CouponRepository
import app.coupon.Rate
import app.format.LongFormatter
import app.format.NumberFormatter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.evvivan.domain.NetworkEventException
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.model.NetworkEvent
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.widget.product.DownloadCoupon.CouponDiscount
import com.evvivan.view.widget.product.DownloadCoupon.UiState as CouponUiState
import java.util.Observable
import java.util.Observer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CouponDownloadViewModel constructor(
    private val useCase: CouponRepository
) : ViewModel(), Observer {
    /**
     * Set only after a fetch finishes without throwing, so update ignores login and logout events
     * until the first successful fetch.
     */
    private var lastFetchedId : Int? = null
    /**
     * Event-bus key for this instance; a newer instance using the same key displaces the older one
     * (see init).
     */
    private val observerKey = "CouponDownloadUseCase"

    /**
     * Null until the first fetch; request, requestAll and sendFaCouponDownloadSingle return early
     * while it is null.
     */
    private val itemsFlow = MutableStateFlow<List<CouponUiState>?>(null)
    val items = itemsFlow.asLiveData()

    /**
     * replay = 1 hands the last value to observers that subscribe later, and the extra buffer slot
     * lets tryEmit succeed without suspending.
     */
    private val couponGenerateSuccessFlow = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
    val couponGenerateSuccess = couponGenerateSuccessFlow.asLiveData()

    /**
     * Emits true after each successful fetch so the view can return to the top of the list.
     */
    private val viewScrollTopFlow = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
    val viewScrollTop = viewScrollTopFlow.asLiveData()

    /**
     * Mirrors isExistDownloadable from the latest fetched or downloaded result.
     */
    private val allDownloadBtnStateFlow = MutableStateFlow(false)
    val allDownloadBtnState = allDownloadBtnStateFlow.asLiveData()

    private val networkEventFlow = MutableSharedFlow<NetworkEvent>(replay = 1, extraBufferCapacity = 1)
    val networkEvent = networkEventFlow.asLiveData()

    /**
     * A NetworkEventException carries its own event; any other Exception becomes
     * NetworkEvent.Error and is logged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is NetworkEventException -> {
                networkEventFlow.tryEmit(throwable.event)
            }
            is Exception -> {
                networkEventFlow.tryEmit(NetworkEvent.Error)
                Timber.d("handleException exception : ${throwable.message}")
            }
        }
    }

    init {
        // Removing first drops whichever observer currently holds the key, so only the newest
        // instance gets bus events.
        BrandEventBus.removeObserver(observerKey)
        BrandEventBus.addObserver(observerKey, this)
    }

    override fun onCleared() {
        // Unregisters only while this instance is still the one held under the key.
        BrandEventBus.removeObserver(observerKey, this)
        super.onCleared()
    }

    private fun CouponDownloadEntity.toCouponItems() : List<CouponUiState>{
        // Maps every coupon to one row in the same order, so row positions match indexes in
        // coupons.
        return coupons.map {
            val appliedDiscountAmount = LongFormatter.decimalFormat(it.discountAmount.toLong())

            // Both badge kinds get the same formatted number; only the CouponDiscount subtype
            // tells the view how to present it.
            val discount = when (it) {
                is CouponAmount -> CouponDiscount.Amount(appliedDiscountAmount)
                is Rate -> CouponDiscount.Rate(appliedDiscountAmount)
            }

            // The applied amount is followed by a suffix; Rate coupons also append their cap from
            // maxDiscountAmount in parentheses, while CouponAmount gets the suffix alone.
            val priceDescription = LongFormatter.decimalFormat(it.appliedDiscountAmount.toLong()).plus(
                when (it) {
                    is CouponAmount -> "원 적용"
                    is Rate -> {
                        val maxDiscountAmount =
                            NumberFormatter.convertToKoreanWon(it.maxDiscountAmount)

                        "원 적용 (최대 ${maxDiscountAmount}원)"
                    }
                }
            )

            // Fixed-deadline coupons show their end date, day-count coupons show days from issue,
            // and any other period type yields an empty string.
            val dateInfo = when (it.dateInfo) {
                is CouponPeriod.DDayPeriod -> "${(it.dateInfo as CouponPeriod.DDayPeriod).convertDateToString()}까지"
                is CouponPeriod.DayPlus -> "발급일로부터 ${(it.dateInfo as CouponPeriod.DayPlus).dayPlus}일 동안 사용 가능"
                else -> ""
            }

            // Null for every period type except DDayPeriod.
            val dDay = (it.dateInfo as? CouponPeriod.DDayPeriod)?.dDay

            CouponUiState(
                discount,
                it.name,
                it.id,
                dDay,
                dateInfo,
                priceDescription,
                it.ownedCount,
                it.canDownload
            )
        }
    }

    // Picks the coupons whose ids were requested, as (id, name) pairs
    private fun CouponDownloadEntity.pairSelectedCoupons(selected: List<Int>): List<Pair<Int, String>> {
        // Requested ids missing from coupons are dropped, and the result follows the order of
        // coupons, not of selected.
        val selectedCoupons = coupons.filter {
            selected.contains(it.id)
        }

        return selectedCoupons.map {
            Pair(it.id, it.name)
        }
    }

    private fun reportCouponsDownloaded(coupons: List<Pair<Int,String>>){
        // Sends the same two analytics calls per coupon as reportCouponDownloaded.
        coupons.forEach { (couponId, couponName) ->
            AnalyticsUtils.completedCoupon(couponId, couponName)
            AnalyticsUtils.onAddedCouponList(couponId)
        }
    }

    private fun reportCouponDownloaded(couponId : Int, couponName : String){
        AnalyticsUtils.completedCoupon(couponId, couponName)
        AnalyticsUtils.onAddedCouponList(couponId)
    }

    fun fetch(productId : Int){
        // If useCase.fetch throws, the handler emits the error and the remaining steps, including
        // saving lastFetchedId and emitting Success, are skipped.
        viewModelScope.launch(exceptionHandler) {
            networkEventFlow.tryEmit(NetworkEvent.Loading)

            val result = useCase.fetch(productId)
            itemsFlow.value = result.toCouponItems()
            allDownloadBtnStateFlow.value = result.isExistDownloadable
            viewScrollTopFlow.tryEmit(true)

            lastFetchedId = productId

            networkEventFlow.tryEmit(NetworkEvent.Success)
        }
    }

    fun request(position : Int){
        // A missing list, an out-of-range position or a coupon that cannot be downloaded makes the
        // call a no-op.
        val items = itemsFlow.value ?: return
        val target = items.getOrNull(position) ?: return
        if (target.canDownload) {
            viewModelScope.launch(exceptionHandler) {
                networkEventFlow.tryEmit(NetworkEvent.Loading)

                // Each entity the flow emits replaces the rows and is reported; Success is emitted
                // only after the flow completes.
                useCase.request(target.id).collect { result ->
                    itemsFlow.value = result.toCouponItems()
                    allDownloadBtnStateFlow.value = result.isExistDownloadable
                    couponGenerateSuccessFlow.tryEmit(true)
                    // The reported coupon is taken at the same position in the returned list, not
                    // looked up by id.
                    val selectedCoupon = result.coupons[position]
                    reportCouponDownloaded(selectedCoupon.id, selectedCoupon.name)
                }

                networkEventFlow.tryEmit(NetworkEvent.Success)
            }
        }
    }

    fun requestAll(){
        val items = itemsFlow.value ?: return
        // Only downloadable rows are requested; if none qualify, nothing is launched and no
        // Loading is emitted.
        val targets = items.filter { it.canDownload }
        val ids = targets.map {
            it.id
        }

        if (ids.isNotEmpty()){
            viewModelScope.launch(exceptionHandler) {
                networkEventFlow.tryEmit(NetworkEvent.Loading)
                useCase.request(ids).collect { result ->
                    itemsFlow.value = result.toCouponItems()
                    allDownloadBtnStateFlow.value = result.isExistDownloadable
                    couponGenerateSuccessFlow.tryEmit(true)
                    // Reports only the requested ids that appear in the returned entity.
                    reportCouponsDownloaded(result.pairSelectedCoupons(ids))
                }
                networkEventFlow.tryEmit(NetworkEvent.Success)
            }
        }
    }

    fun sendFaBackGesture(){
        AnalyticsUtils.setLogEvent(AnalyticsEvent.BackGesture(ScreenName.PRODUCT_COUPON_LIST))
    }

    fun sendFaCouponDownloadAll(isEnable : Boolean){
        // Maps the button's enabled flag to the filter value logged with the event.
        val couponFilterState = if (isEnable) ProductFilter.ENABLE else ProductFilter.DISABLE
        AnalyticsUtils.setLogEvent(AnalyticsEvent.CouponDownloadAll(couponFilterState))
    }

    fun sendFaCouponDownloadSingle(position : Int){
        val couponUiState = itemsFlow.value?.getOrNull(position) ?: return
        val couponFilterState = if (couponUiState.canDownload) ProductFilter.ENABLE else ProductFilter.DISABLE

        // position + 1 logs a 1-based rank, e.g. the first row logs 1; unknown positions log
        // nothing.
        AnalyticsUtils.setLogEvent(
            AnalyticsEvent.CouponDownloadSingle(
                couponFilterState,
                couponUiState.id.toString(),
                couponUiState.name,
                (position + 1),
                couponUiState.ownedCount
            )
        )
    }

    override fun update(eventBus: Observable?, data: Any?) {
        // Data that is not ObservableData is ignored; login or logout reloads the last fetched
        // product's coupons.
        val eventData = data as? BrandEventBus.ObservableData ?: return
        when(eventData.type){
            BrandEventBus.EventType.LOGIN, BrandEventBus.EventType.LOGOUT -> {
                lastFetchedId?.let { itemId ->
                    fetch(itemId)
                }
            }
            else -> {}
        }
    }
}
