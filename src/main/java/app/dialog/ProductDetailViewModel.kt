package app.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiRequests
import com.evvivan.manager.CartManager
import com.evvivan.model.CartProduct
import com.evvivan.model.Option
import com.evvivan.model.Product
import com.evvivan.model.ProductGroup
import com.evvivan.model.ProductOption
import com.evvivan.model.ProductPurchase
import com.evvivan.model.Response
import com.evvivan.model.User
import com.evvivan.model.product.BuyOptionEvent
import com.evvivan.model.product.InsertCartData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.UiState
import timber.log.Timber

/**
 * The buy-option dialog's state, shared by ProductDetailActivity, BuyOptionDialog and its option
 * list fragments: the product's options, the ones chosen with their counts and the total price;
 * it puts the choice in the cart, or hands it to payment or gift sending as a ProductPurchase.
 */
class ProductDetailViewModel(private var user: User) : ViewModel() {

    private val disposable = CompositeDisposable()

    private var product: Product? = null

    private val optionState = MutableLiveData<Option>()
    /** The product's options (type name and list). */
    val option: LiveData<Option> = optionState

    private val viewOptionState = MutableLiveData<Option>()
    /** The options the expanded list shows; empty while the list is collapsed. */
    val viewOption: LiveData<Option> = viewOptionState

    private val expandedState = MutableLiveData(false)
    /** Whether the option list is expanded (BuyOptionDialog swaps the list fragments on it). */
    val isExpanded: LiveData<Boolean> = expandedState

    private val selectedState = MutableLiveData<ArrayList<Option.OptionDetail>>(arrayListOf())
    /** The chosen options with their counts. */
    val selectedOptions: LiveData<ArrayList<Option.OptionDetail>> = selectedState

    private val noOptionState = MutableLiveData<Option.OptionDetail>()
    /** The one line of a product without options (its count). */
    val noOption: LiveData<Option.OptionDetail> = noOptionState

    private val totalPriceState = MutableLiveData(0)
    val totalPrice: LiveData<Int> = totalPriceState

    /** Gift mode: the dialog shows the gift button instead of cart and buy. */
    val isGift = MutableLiveData(false)

    private val productDetailUiStateFlow = MutableStateFlow<UiState>(UiState.Loading)
    /** Loaded once initData has bound a product; the screen acts on it and clears it. */
    val productDetailUiState: StateFlow<UiState> = productDetailUiStateFlow

    fun clearProductDetailUiState() {
        productDetailUiStateFlow.value = UiState.Loading
    }

    private val showSelectedState = MutableLiveData(true)
    /** The chosen options are shown (else the option type picker is). */
    val isShowSelectedLayout: LiveData<Boolean> = showSelectedState

    private val showGiftState = MutableLiveData(false)
    /** Whether the product can be sent as a gift now. */
    val showGiftBtn: LiveData<Boolean> = showGiftState

    private val eventState = MutableLiveData<BuyOptionEvent>()
    val callEvent: LiveData<BuyOptionEvent> = eventState

    private val loadingState = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingState

    private val errorState = MutableLiveData(false)
    val isError: LiveData<Boolean> = errorState

    private val statusErrorState = MutableLiveData<Pair<Int, String>>()
    /** A refused call's status and message (a dialog). */
    val isStatusError: LiveData<Pair<Int, String>> = statusErrorState

    private val errorTypeState = MutableLiveData(-1)
    /** A refused call's status shown as a snackbar. */
    val isErrorTypeSnackBar: LiveData<Int> = errorTypeState

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    fun setUser(user: User) {
        this.user = user
    }

    private val userKey: String get() = user.userKey.orEmpty()

    /**
     * Binds the product and its options. A first load starts a new choice; the load that follows
     * signing in keeps the choice made before.
     */
    fun initData(product: Product, option: Option, isFirstLoad: Boolean) {
        this.product = product
        optionState.value = option
        val options = option.optionList
        val kept = if (isFirstLoad) arrayListOf() else (selectedState.value ?: arrayListOf())
            .filter { chosen -> options.any { it.id == chosen.id && it.status == 1 } }
            .toCollection(ArrayList())
        selectedState.value = kept
        if (options.isEmpty()) {
            val line = noOptionState.value?.takeIf { !isFirstLoad } ?: Option.OptionDetail(
                name = product.name,
                selectCount = 1,
                status = if (product.isSoldOut) 2 else 1,
                isTodayDelivery = product.isTodayDelivery,
            )
            line.totalPrice = product.salesPrice * line.selectCount
            noOptionState.value = line
        }
        collapseOptionTypeList()
        showSelectedState.value = options.isEmpty() || kept.isNotEmpty()
        updateTotalPrice()
        productDetailUiStateFlow.value = UiState.Loaded
    }

    /** Asks which options can be sent as a gift; the gift button shows when one (or the product) can. */
    fun requestGiftOptions() {
        val productId = product?.id ?: return
        viewModelScope.launch {
            try {
                val response = ApiRequests.service.getProductGiftOption(
                    ApiRequests.defaultHeaders(-1),
                    hashMapOf<String, Any?>("productId" to productId)
                )
                val body = response.body()
                val hasOptions = optionState.value?.optionList?.isNotEmpty() == true
                showGiftState.value = response.isSuccessful && body?.status == 1 &&
                        (if (hasOptions) body.data.productOption.optionList.isNotEmpty() else product?.isSoldOut == false)
            } catch (e: Exception) {
                Timber.d("requestGiftOptions error: $e")
                showGiftState.value = false
            }
        }
    }

    // ---- the option list

    fun showOptionSelectedLayout() {
        collapseOptionTypeList()
        showSelectedState.value = true
    }

    fun expandOptionTypeList() {
        showSelectedState.value = false
        viewOptionState.value = optionState.value
        expandedState.value = true
    }

    fun collapseOptionTypeList() {
        viewOptionState.value = Option()
        expandedState.value = false
    }

    /** Chooses an option that can be bought: a new line of one, or one more on its line. */
    fun addSelectedOption(item: Option.OptionDetail) {
        if (item.status != 1) return
        val selected = selectedState.value ?: arrayListOf()
        val line = selected.find { it.id == item.id }
        if (line != null) {
            if (line.selectCount < CartProduct.MAX_QUANTITY) line.selectCount++
        } else {
            selected.add(item.deepCopy().apply {
                selectCount = 1
                typeName = optionState.value?.type.orEmpty()
            })
        }
        selectedState.value = selected
        showOptionSelectedLayout()
        updateTotalPrice()
    }

    fun removeSelectedOption(item: Option.OptionDetail) {
        val selected = selectedState.value ?: return
        selected.removeAll { it.id == item.id }
        selectedState.value = selected
        if (selected.isEmpty()) showSelectedState.value = false
        updateTotalPrice()
    }

    fun increaseOptionCount(item: Option.OptionDetail) = changeCount(item, 1)

    fun decreaseOptionCount(item: Option.OptionDetail) = changeCount(item, -1)

    private fun changeCount(item: Option.OptionDetail, by: Int) {
        val count = item.selectCount + by
        if (count < CartProduct.MIN_QUANTITY || count > CartProduct.MAX_QUANTITY) return
        val noOption = noOptionState.value
        if (noOption != null && optionState.value?.optionList.isNullOrEmpty()) {
            noOption.selectCount = count
            noOptionState.value = noOption
        } else {
            val selected = selectedState.value ?: return
            selected.find { it.id == item.id }?.selectCount = count
            selectedState.value = selected
        }
        updateTotalPrice()
    }

    private fun updateTotalPrice() {
        val salesPrice = product?.salesPrice ?: 0
        val lines = chosenLines()
        lines.forEach { it.totalPrice = (salesPrice + it.extraPrice) * it.selectCount }
        totalPriceState.value = lines.sumOf { it.totalPrice }
    }

    /** The chosen lines: the options chosen, or the one line of a product without options. */
    private fun chosenLines(): List<Option.OptionDetail> =
        if (optionState.value?.optionList.isNullOrEmpty()) listOfNotNull(noOptionState.value)
        else selectedState.value.orEmpty()

    private fun hasChoice(): Boolean {
        if (chosenLines().isNotEmpty()) return true
        expandOptionTypeList()
        return false
    }

    // ---- cart, payment, gift

    /** Puts the choice in the member's cart (sign-in first). */
    fun insertCart() {
        val product = product ?: return
        if (!hasChoice()) return
        if (userKey.isBlank()) {
            eventState.value = BuyOptionEvent.Login
            return
        }
        val lines = chosenLines()
        val hasOptions = !optionState.value?.optionList.isNullOrEmpty()
        val params = ApiRequests.defaultParams().apply {
            put("userKey", userKey)
            put("productId", product.id)
            if (hasOptions) {
                put("optionList", lines.map { hashMapOf("optionId" to it.id, "count" to it.selectCount) })
            } else {
                put("count", lines.first().selectCount)
            }
        }
        val call = if (hasOptions) ApiRequests.service.insertOptionProduct(params)
        else ApiRequests.service.insertNormalProduct(params)
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true }
            .subscribe({ response ->
                loadingState.value = false
                errorState.value = false
                handleInsert(response, product, lines, hasOptions)
            }, ::handleError)
            .addTo(disposable)
    }

    private fun handleInsert(response: Response, product: Product, lines: List<Option.OptionDetail>, hasOptions: Boolean) {
        when (response.status) {
            1 -> {
                // the toolbar's cart count, as the cart screen counts it (items)
                CartManager.cartPlus(lines.sumOf { it.selectCount })
                eventState.value = BuyOptionEvent.InsertCart(
                    InsertCartData(
                        product,
                        lines.sumOf { it.selectCount },
                        if (hasOptions) ArrayList(lines.map { it.deepCopy() }) else arrayListOf()
                    )
                )
            }
            // shown as a snackbar
            102010020, 102020300, 102030000, 102020000 -> errorTypeState.value = response.status
            else -> statusErrorState.value = Pair(response.status, response.message.orEmpty())
        }
    }

    fun payment() = purchase(isGift = false)

    fun gift() = purchase(isGift = true)

    /**
     * Checks the chosen options are still there, then hands the choice on as a ProductPurchase;
     * when one has sold out meanwhile, the screen refreshes instead.
     */
    private fun purchase(isGift: Boolean) {
        val product = product ?: return
        if (!hasChoice()) return
        val lines = chosenLines()
        ApiRequests.service.productOption(
            ApiRequests.defaultHeaders(-1),
            ApiRequests.defaultParams().apply { put("productId", product.id) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingState.value = true }
            .subscribe({ response ->
                loadingState.value = false
                errorState.value = false
                handleOptions(response, product, lines, isGift)
            }, ::handleError)
            .addTo(disposable)
    }

    private fun handleOptions(response: ProductOption, product: Product, lines: List<Option.OptionDetail>, isGift: Boolean) {
        if (response.status != 1) {
            statusErrorState.value = Pair(response.status, response.message)
            return
        }
        val current = response.data.productOption.optionList
        val available = if (current.isEmpty()) !product.isSoldOut
        else lines.all { line -> current.any { it.id == line.id && it.status == 1 } }
        if (!available) {
            eventState.value = BuyOptionEvent.Refresh
            return
        }
        val purchase = toPurchase(product, lines, isGift)
        eventState.value = if (isGift) BuyOptionEvent.Gift(purchase) else BuyOptionEvent.Payment(purchase)
    }

    private fun toPurchase(product: Product, lines: List<Option.OptionDetail>, isGift: Boolean): ProductPurchase {
        val products = lines.map { line ->
            CartProduct(
                productId = product.id,
                productName = product.name,
                optionId = line.id.takeIf { it > 0 },
                optionText = line.name.takeIf { line.id > 0 },
                optionPrice = line.extraPrice,
                orderExampleMessage = product.orderExampleMessage,
                categoryId = product.categoryId,
                categoryName = product.categoryName,
                price = product.salesPrice + line.extraPrice,
                sumPrice = line.totalPrice,
                count = line.selectCount,
                imgUrl = product.imgUrl,
                isTodayDelivery = line.isTodayDelivery,
            )
        }.toCollection(ArrayList())
        val total = products.sumOf { it.sumPrice }
        val group = ProductGroup.Group(
            storeId = product.storeId,
            storeName = product.storeName,
            storeSumPrice = total,
            productList = products,
        )
        return ProductPurchase(
            isFromCart = false,
            productGroupMap = linkedMapOf(product.storeId to group),
            totalPrice = total,
            totalCount = products.sumOf { it.count },
            totalPaymentPrice = total,
            accumulationPoint = total / 100,
            buyer = user,
            isGift = isGift,
        )
    }

    private fun handleError(e: Throwable) {
        loadingState.value = false
        errorState.value = true
        Timber.d("handleError error: $e")
    }
}
