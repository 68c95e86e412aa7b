/*
 * Drives a shopping-cart list grouped by store: a single page header with totals, points and
 * delivery text, then for each store a name header, product rows and a price-summary footer.
 * setData loads a ProductGroup, marks every product selected and fills mGroupMap keyed by storeId.
 * After that, selection, quantity, option and removal events change cartGroup's totalCount and
 * totalPrice and each store's storeSumPrice by deltas. The new figures go to the header holder
 * (mHeaderProductUpdateListener) and the bottom-layout listener. Adapter positions include the
 * page header, so data positions are one lower, and most methods that dereference cartGroup
 * require setData to have run first.
 */
package app.cart2

import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DialogTags
import app.adapter.GroupedProductAdapter
import app.adapter2.CartProductAdapterView
import app.adapter2.CartView
import app.brand.data.AmountListener
import app.brand.data.CartListener
import app.brand.data.ClickListener
import app.brand.data.PointCartListener
import app.brand.data.SelectionListener
import app.cart.item.BrandNameViewHolder
import app.cart.item.CartGroupProductViewHolder
import app.cart.item.PriceSummaryViewHolder
import app.cart3.CartViewHolder
import app.databinding.CartHeaderBinding
import app.databinding.CartUserInfoBinding
import app.databinding.OrderItemBinding3
import app.dialog.ConfirmDialog
import com.evvivan.R
import com.evvivan.manager.CartManager
import com.evvivan.model.CartProduct
import com.evvivan.model.Option
import com.evvivan.model.ProductGroup
import com.evvivan.model.ProductPurchase
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.TextHelper
import com.bumptech.glide.RequestManager

/**
 * Row holders call back into this adapter: checkbox toggles arrive in setSelectProduct and button
 * clicks arrive in onClicked. Deletions, quantity changes and row taps are passed on to the
 * injected listeners instead of being applied here.
 */
class CartGroupAdapter(
    override val ctx: Context,
    private val mGlide: RequestManager,
    private val bottomLayoutUpdateControlListener: AmountListener,
    private val cartDeleteListener: CartListener,
    private val cartProductQuantityListener: CartQuantityListener,
    private val cartProductClickListener: CartProductClickListener
) : GroupedProductAdapter(), CartProductAdapterView, CartView, ClickListener, SelectionListener {
    /**
     * Holds the loaded cart. Its totals are changed in place by the selection and quantity
     * methods. It stays null until setData, and the methods that use cartGroup!! throw before
     * then.
     */
    private var cartGroup: ProductGroup? = null
    /**
     * Set when the page header holder is created. Until then, every header update (checkbox state,
     * amounts, points) is skipped silently.
     */
    private var mHeaderProductUpdateListener: PointCartListener? = null
    /**
     * Adapter position of the last row clicked through onClicked. notifyNormalProductItemChanged
     * and notifyOptionProductItemChanged locate their store from it, so they must follow a click
     * on the row being updated.
     */
    private var clickedPosition = 0

    /**
     * Because the page header is on, every data position is the adapter position minus one (see
     * toDataPosition).
     */
    override fun useHeader() = true

    /**
     * Counts every product, including those with deleteCartState 1. setSelectProduct compares its
     * checked count against this to decide whether everything is checked.
     */
    override fun getWholeCheckBoxCount(): Int {
        return cartProductList.size
    }

    /**
     * The lambda passes a checkbox toggle at a given adapter position to setSelectProduct. Passing
     * this as the click listener routes button clicks to onClicked.
     */
    override fun createGroupBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateProductItem(layoutInflater)
        return CartGroupProductViewHolder(
            mGlide,
            binding,
            { position, isChecked -> setSelectProduct(position, isChecked) },
            this
        )
    }

    /**
     * 创建商品列表项的绑定，并设置选项按钮的文字和样式
     */
    private fun inflateProductItem(inflater: LayoutInflater): OrderItemBinding3 {
        // Returning false hides the keyboard without consuming the touch, so clicks and scrolling
        // on the row still work.
        val binding = OrderItemBinding3.inflate(inflater).also {
            it.root.setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(
                    it.root.context,
                    it.root
                )
                false
            }
        }
        // The option button's text, colour, spacing and font are set once at inflation, so binds
        // do not repeat them.
        with(binding.optionDeleteBt.root) {
            text = resources.getString(R.string.option_change)
            setTextColor(ContextCompat.getColor(context, R.color.color_355FF3))
            TextHelper.setLetterSpacing(this, -0.02f)
            typeface = ResourcesCompat.getFont(context, R.font.normal)
        }
        return binding
    }

    override fun createGroupHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A store header is only a bare TextView created here; BrandNameViewHolder fills it in.
        return BrandNameViewHolder(TextView(parent.context))
    }

    override fun createGroupFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PriceSummaryViewHolder.create(parent)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Inflating with attachToRoot false takes layout params from the parent without attaching,
        // because RecyclerView attaches the view itself. The three static rows get their titles
        // once, at creation.
        val binding = CartHeaderBinding.inflate(LayoutInflater.from(context), parent, false).also {
            bindProductCountInfo(it.mProductCountLayout, context)
            bindPointInfo(it.mPointLayout, context)
            bindDeliveryInfo(it.mDeliveryPriceLayout, context)
        }
        // The new holder becomes the receiver for header updates, and the header-dependent methods
        // stop being no-ops from this point.
        return CartViewHolder(parent, this, binding).also { holder ->
            mHeaderProductUpdateListener = holder
        }
    }

    /**
     * 设置商品数量一行的标题
     */
    private fun bindProductCountInfo(binding: CartUserInfoBinding, context: Context) {
        binding.cartUserInfoType.apply {
            TextHelper.setLetterSpacing(
                this, -0.02f
            )
            text = context.resources.getString(R.string.order_product_count)
        }
    }

    /**
     * 设置积分一行的标题和数值颜色
     */
    private fun bindPointInfo(binding: CartUserInfoBinding, context: Context) {
        context.resources.apply {
            binding.cartUserInfoType.apply {
                TextHelper.setLetterSpacing(
                    this, -0.02f
                )
                text = getString(R.string.order_point_accumulate)
            }
            binding.cartUserInfoName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_02E7B5
                )
            )
        }
    }

    /**
     * 设置运费一行的标题以及数值的字号和字体
     */
    private fun bindDeliveryInfo(binding: CartUserInfoBinding, context: Context) {
        binding.cartUserInfoType.apply {
            TextHelper.setLetterSpacing(this, -0.02f)
            text = context.resources.getString(R.string.delivery_price_calculated_at_checkout)
        }
        binding.cartUserInfoName.apply {
            TextHelper.setLetterSpacing(this, -0.02f)
            // getDimension already returns pixels, so the size is applied as PX to avoid a second
            // scaling.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_12))
            typeface = ResourcesCompat.getFont(context, R.font.normal)
        }
    }

    /**
     * The cast assumes basic rows always come from createGroupBasicViewHolder.
     */
    override fun onBindGroupBasicViewHolder(
        holder: RecyclerView.ViewHolder?,
        group: ProductGroup.Group,
        position: Int
    ) {
        (holder as CartGroupProductViewHolder).onBind(group, position, true)
    }

    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CartViewHolder) {
            // The header holder is kept out of recycling, so the instance stored in
            // mHeaderProductUpdateListener stays the one on screen.
            setIsRecyclable(false)
            // Before setData nothing is bound and the header keeps its creation-time text.
            cartGroup?.let {
                onBind(it)
            }
        }
    }

    /**
     * Scans stores in order and returns the name of the first store whose product list contains
     * the id. Returns null when there is no data or no match.
     */
    override fun getBrandNameByCartId(cartId: Int): String? {
        val productGroup = cartGroup ?: return null
        return productGroup.cartList.firstOrNull { group ->
            group.productList.any { it.id == cartId }
        }?.storeName
    }

    /**
     * Builds a copy of the cart that holds only selected products, keyed like mGroupMap, with
     * store order kept by the LinkedHashMap. A store with no selected products is left out. For
     * example, store 7 with A selected, B unselected and C selected yields {7: Group with [A, C]}.
     */
    fun getSelectData(): ProductPurchase {
        val cartStoreList = linkedMapOf<Int, ProductGroup.Group>()
        for (k in mGroupMap) {
            val cartProductList = k.value.productList.filter { it.isSelection }
            for (newCartProduct in cartProductList) {
                // The first matching product creates a new Group with its own list, and later ones
                // are appended to that list. The source store's productList is not modified.
                if (cartStoreList.containsKey(k.key)) {
                    cartStoreList.getValue(k.key).productList.add(newCartProduct)
                } else {
                    val group = ProductGroup.Group(
                        k.value.storeId,
                        k.value.storeName,
                        k.value.storeSumPrice,
                        deliveryExtraFree = k.value.deliveryExtraFree,
                        productList = arrayListOf(newCartProduct)
                    )
                    cartStoreList[k.key] = group
                }

            }
        }
        // Price, count and point come from cartGroup as it currently stands, and the other five
        // numeric arguments are zero.
        return ProductPurchase(
            true,
            cartStoreList,
            cartGroup!!.totalPrice,
            cartGroup!!.totalCount,
            0,
            0,
            0,
            0,
            0,
            cartGroup!!.totalPrice,
            cartGroup!!.point
        )
    }

    /**
     * Same construction as getSelectData, but it keeps unselected products. The same cartGroup
     * totals are passed through unchanged.
     */
    fun getUnSelectData(): ProductPurchase {
        val cartStoreList = linkedMapOf<Int, ProductGroup.Group>()
        for (k in mGroupMap) {
            val cartProductList = k.value.productList.filter { !it.isSelection }
            for (newCartProduct in cartProductList) {
                if (cartStoreList.containsKey(k.key)) {
                    cartStoreList.getValue(k.key).productList.add(newCartProduct)
                } else {
                    val group = ProductGroup.Group(
                        k.value.storeId,
                        k.value.storeName,
                        k.value.storeSumPrice,
                        deliveryExtraFree = k.value.deliveryExtraFree,
                        productList = arrayListOf(newCartProduct)
                    )
                    cartStoreList[k.key] = group
                }

            }
        }
        return ProductPurchase(
            true,
            cartStoreList,
            cartGroup!!.totalPrice,
            cartGroup!!.totalCount,
            0,
            0,
            0,
            0,
            0,
            cartGroup!!.totalPrice,
            cartGroup!!.point
        )
    }

    /**
     * The position is recorded before dispatch so later item updates can find this row. data must
     * be a CartProduct, otherwise the cast throws.
     */
    override fun onClicked(id: Int, data: Parcelable, pos: Int) {
        clickedPosition = pos
        val cartProduct = data as CartProduct
        when (id) {
            // Both ids trigger the same delete confirmation.
            R.id.mDeleteCartBt, R.id.optionDeleteBt -> {
                // Without an AppCompatActivity there is no fragment manager to show the dialog, so
                // the click does nothing.
                val activity = ctx as? AppCompatActivity ?: return
                val dialog = ConfirmDialog.newInstance(
                    ctx.getString(R.string.message_product_delete),
                    "",
                    ctx.getString(R.string.message_product_delete_did_you),
                    ctx.getString(R.string.cancel),
                    false
                )
                // The delete listener runs only when the user confirms, and it receives the
                // product together with its adapter position.
                dialog.setYesBtnCallback {
                    cartDeleteListener.onDeleteCartItem(cartProduct, pos)
                }
                dialog.show(activity.supportFragmentManager, DialogTags.TAG)
            }
            // Quantity changes are not applied here. The listener decides the new quantity and is
            // expected to call back, for example through onCartProductQuantityChanged.
            R.id.subtractQuantityBt, R.id.quantity_minus_btn -> {
                cartProductQuantityListener.onCartProductQuantityChanged(
                    pos,
                    cartProduct,
                    QuantityAction.SUBTRACT
                )
            }
            R.id.addQuantityBt, R.id.quantity_plus_btn -> {
                cartProductQuantityListener.onCartProductQuantityChanged(
                    pos,
                    cartProduct,
                    QuantityAction.ADD
                )
            }
            R.id.orderDetailInfoContainer -> {
                cartProductClickListener.onClick(cartProduct)
            }
        }
    }

    /**
     * Confirms, then asks the listener to delete every currently selected product in one call.
     */
    override fun onSelectedDelete() {
        val activity = ctx as? AppCompatActivity ?: return
        val dialog = ConfirmDialog.newInstance(
            ctx.getString(R.string.message_product_delete),
            "",
            ctx.getString(R.string.message_product_delete_did_you),
            ctx.getString(R.string.cancel),
            false
        )
        dialog.setYesBtnCallback {
            // The filter runs when Yes is pressed, not when the dialog opens, so selection changes
            // made in between are included.
            val removeCartList = cartProductList.filter { product ->
                product.isSelection
            } as ArrayList<CartProduct>
            cartDeleteListener.onSelectedDeleteCartItems(removeCartList)
        }
        dialog.show(activity.supportFragmentManager, DialogTags.TAG)
    }

    override fun getCartGroup(): ProductGroup? {
        return cartGroup
    }

    /**
     * Flattens every store's products into a new list in mGroupMap order. Each use of the
     * cartProductList property resolves here and walks all stores again. The indices match the
     * data positions that toAdapterPosition expects.
     */
    override fun getCartProductList(): ArrayList<CartProduct> {
        val productList = arrayListOf<CartProduct>()
        for (k in mGroupMap) {
            for (product in k.value.productList) {
                productList.add(product)
            }
        }
        return productList
    }

    /**
     * Takes an adapter position; the header offset is removed before the group lookup.
     */
    private fun getGroupAt(position: Int): ProductGroup.Group {
        val dataPosition = toDataPosition(position)
        return findGroupByPosition(dataPosition)
    }

    private fun toDataPosition(position: Int) = if (useHeader()) position - 1 else position

    /**
     * Rebuilds the cart totals from scratch after a select-all or deselect-all, when every product
     * shares one state. With products (count 2, sum 3000) and (count 1, sum 500), checked gives
     * count 3 and price 3500, while unchecked gives 0 and 0. It returns without changes when no
     * data is loaded.
     */
    private fun recalculateTotals(isChecked: Boolean) {
        cartGroup?.apply {
            totalCount = 0
            totalPrice = 0
        } ?: return

        if (isChecked) {
            for (product in cartProductList) {
                cartGroup!!.totalCount += product.count
                cartGroup!!.totalPrice += product.sumPrice
            }
        }
    }

    /**
     * Products with deleteCartState 1 are ignored. An empty cart counts as all selected.
     */
    override fun isAllSelected(): Boolean {
        for (product in cartProductList) {
            if (product.deleteCartState != 1) {
                if (!product.isSelection) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Looks the product up by equality in the flattened list and converts its index to an adapter
     * position.
     */
    override fun getRemoveItemIndex(cartProduct: CartProduct): Int {
        return toAdapterPosition(cartProductList.indexOf(cartProduct))
    }

    // 将商品在整体列表中的索引换算为适配器位置（计入各分组的头部和尾部）
    private fun toAdapterPosition(dataPosition: Int): Int {
        // Adds one per store header and one per store footer for each store up to and including
        // the product's store. If both are used and the product at data index 3 is in the second
        // store (group index 1), the result is 3 + 2 + 2 = 7.
        val groupPosition = getGroupIndexByPosition(dataPosition)
        var result = dataPosition
        for ((count, _) in mGroupMap.entries.withIndex()) {
            if (count > groupPosition) {
                break
            }
            if (useGroupHeader()) {
                result++
            }
            if (useGroupFooter()) {
                result++
            }
        }
        return result
    }

    /**
     * Like isAllSelected, this ignores deleteCartState 1 products. An empty cart or one with only
     * such products returns true.
     */
    override fun isAllDisSelected(): Boolean {
        val products = cartProductList.filter { product ->
            product.deleteCartState != 1
        }
        return products.all { product ->
            !product.isSelection
        }
    }

    /**
     * Each product whose state differs is flipped and passed through setSelectProduct, which
     * applies its delta and refreshes its store footer. Visible checkboxes are then set directly,
     * and recalculateTotals finally replaces the accumulated totals with a fresh sum.
     */
    override fun setAllCheckBox(isChecked: Boolean) {
        val productList = cartProductList
        for (i in productList.indices) {
            val cartProduct = productList[i]
            if (cartProduct.isSelection != isChecked) {
                cartProduct.isSelection = isChecked
                setSelectProduct(toAdapterPosition(i), isChecked)
            }
            // Rows that are off screen or not laid out have no holder. They show the new state
            // when they are next bound.
            val holder = (getRecyclerView() ?: continue)
                .findViewHolderForLayoutPosition(
                    toAdapterPosition(
                        i
                    )
                )
            if (holder is CartGroupProductViewHolder) {
                // The callback is removed while isChecked is set, so the programmatic change does
                // not call setSelectProduct a second time. It is then put back.
                holder.listenerFunc = null
                holder.binding.mCheckBox.isChecked = isChecked
                holder.listenerFunc = { position, isChecked ->
                    setSelectProduct(position, isChecked)
                }
            }
        }

        val recyclerView = getRecyclerView() ?: return
        // RecyclerView throws if notified while it is computing layout, so the refresh and total
        // updates are posted to run afterwards.
        if (recyclerView.isComputingLayout) {

            recyclerView.post {
                notifyAdapter()
                recalculateTotals(isChecked)
                updateTotalAmount()
            }
        } else {

            notifyAdapter()
            recalculateTotals(isChecked)
            updateTotalAmount()
        }
    }

    /**
     * Returns selected products in store order and then list order.
     */
    override fun getSelectedItems(): List<CartProduct> {
        val selectCartProductList: MutableList<CartProduct> = mutableListOf()
        mGroupMap.forEach {
            it.value.productList.forEach { product ->
                if (product.isSelection) {
                    selectCartProductList.add(product)
                }
            }
        }
        return selectCartProductList
    }

    /**
     * Passes the select-all state to the header holder. It does nothing before the header exists.
     */
    override fun setAllSelect(isChecked: Boolean) {
        if (!isHeaderListenerSet()) {
            return
        }
        mHeaderProductUpdateListener?.setAllSelect(isChecked)
    }

    /**
     * position is an adapter position. The product's count and sumPrice are added to or removed
     * from the cart and store totals. The point becomes totalPrice / 100 with integer division, so
     * a total of 3550 gives 35.
     */
    fun setSelectProduct(position: Int, isChecked: Boolean) {
        val dataPosition = toDataPosition(position)
        val group = findGroupByPosition(dataPosition)
        val product =
            group.productList[getProductIndexInGroup(dataPosition)]
        product.isSelection = isChecked
        cartGroup?.apply {
            if (isChecked) {
                totalCount += product.count
                totalPrice += product.sumPrice
                group.storeSumPrice += product.sumPrice
            } else {
                totalCount -= product.count
                totalPrice -= product.sumPrice
                group.storeSumPrice -= product.sumPrice
            }
            point = totalPrice / 100
        }
        // Refreshes the store's summary row so it shows the new storeSumPrice.
        notifyGroupChanged(group)

        // The header box is all-checked only when every product, including deleteCartState 1 ones,
        // is selected. It is all-unchecked only when none is selected.
        val checkedCount = cartProductList
            .map {
                it.isSelection
            }.count {
                it
            }
        updateAllCheckBox(checkedCount == wholeCheckBoxCount, checkedCount == 0)
        updateTotalAmount()
    }

    /**
     * Applies a new quantity to the products with this id in the clicked row's store. With price
     * 1000, old count 2 and old sum 2000, a new count of 3 gives sum 3000. If the product is
     * selected, the totals grow by 1000 and the count by 1.
     */
    fun notifyNormalProductItemChanged(productId: Int, count: Int) {
        val dataPosition = toDataPosition(clickedPosition)

        val group = findGroupByPosition(dataPosition)
        val products =
            group.productList.filter { product ->
                product.id == productId
            }
        for (product in products) {
            val newSumPrice = product.price * count
            if (product.isSelection) {
                cartGroup?.apply apply@{
                    totalPrice += (newSumPrice - product.sumPrice)
                    totalCount += (count - product.count)
                }
                group.storeSumPrice += (newSumPrice - product.sumPrice)
            }
            product.sumPrice = newSumPrice
            product.count = count
            notifyItemChanged(clickedPosition)
            // This is the store's last position plus one for the page header, matching
            // notifyGroupChanged.
            var position = getGroupLastPositionByKey(group.storeId)
            if (useHeader()) {
                position++
            }
            notifyProductItemChanged(position)
            if (product.isSelection) {
                updateTotalAmount()
            }
        }
    }

    /**
     * For each chosen option, the method looks in the clicked row's store for products that
     * already carry that option id. The clicked product takes the option's count. Another row with
     * the same option absorbs the count, and the clicked row is removed. If no product carries the
     * option yet, the clicked product switches to it and is repriced.
     */
    fun notifyOptionProductItemChanged(
        productId: Int,
        optionList: ArrayList<Option.OptionDetail>
    ) {
        val dataPosition = toDataPosition(clickedPosition)
        val group = findGroupByPosition(dataPosition)
        for (detail in optionList) {
            val allProducts =
                group.productList.filter { product ->
                    product.optionId == detail.id
                }
            // 옵션이 존재함
            if (allProducts.isNotEmpty()) {
                for (product in allProducts) {
                    if (product.id == productId) {
                        val newSumPrice = product.price * detail.selectCount
                        if (product.isSelection) {
                            cartGroup?.apply apply@{
                                totalPrice += (newSumPrice - product.sumPrice)
                                totalCount += (detail.selectCount - product.count)
                            }
                            group.storeSumPrice += (newSumPrice - product.sumPrice)
                        }
                        product.sumPrice = newSumPrice
                        product.count = detail.selectCount
                        notifyItemChanged(clickedPosition)
                        var position = getGroupLastPositionByKey(group.storeId)
                        if (useHeader()) {
                            position++
                        }
                        notifyProductItemChanged(position)
                        if (product.isSelection) {
                            updateTotalAmount()
                        }
                    } else {
                        // This merges into the other row. With price 1200 and selectCount 2, that
                        // row gains 2400 and 2, added on top of its existing sum and count.
                        val totalPrice = product.price * detail.selectCount
                        if (product.isSelection) {
                            cartGroup?.apply apply@{
                                this.totalPrice += totalPrice
                                this.totalCount += detail.selectCount
                            }
                            group.storeSumPrice += totalPrice
                        }
                        product.sumPrice += totalPrice
                        product.count += detail.selectCount
                        // Adapter position of the row that absorbed the quantity, shifted for the
                        // page header.
                        var f = getProductPosition(group, group.productList.indexOf(product))
                        if (useHeader()) {
                            f++
                        }
                        notifyItemChanged(f)
                        // Removing the clicked row also deducts its selected totals inside
                        // notifyProductItemRemoved.
                        notifyProductItemRemoved(clickedPosition)
                        var l = getGroupLastPositionByKey(group.storeId)
                        if (useHeader()) {
                            l++
                        }
                        notifyProductItemChanged(l)
                        if (product.isSelection) {
                            updateTotalAmount()
                        }
                    }
                }
            } else {
                val products =
                    group.productList.filter { product ->
                        product.id == productId
                    }

                for (product in products) {
                    product.optionId = detail.id
                    // The old count is kept because count is overwritten on the next line, before
                    // the count delta is worked out.
                    val oldCount = product.count
                    product.count = detail.selectCount
                    // The base price is the current price without the previous option's surcharge.
                    // With price 15000, optionPrice 2000, extraPrice 3000 and count 2, the base is
                    // 13000, the new unit price is 16000 and the sum is 32000.
                    val realProductPrice = product.price - product.optionPrice
                    val newSumPrice =
                        (realProductPrice + detail.extraPrice) * detail.selectCount
                    if (product.isSelection) {
                        cartGroup?.apply apply@{
                            totalPrice += (newSumPrice - product.sumPrice)
                            totalCount += (detail.selectCount - oldCount)
                        }
                        group.storeSumPrice += (newSumPrice - product.sumPrice)
                    }
                    product.sumPrice = newSumPrice
                    product.count = detail.selectCount
                    product.price = realProductPrice + detail.extraPrice
                    product.optionPrice = detail.extraPrice
                    // The label is the option type and option name joined by " : ".
                    product.optionText = detail.typeName + " : " + detail.name
                    notifyItemChanged(clickedPosition)
                    var position = getGroupLastPositionByKey(group.storeId)
                    if (useHeader()) {
                        position++
                    }
                    notifyProductItemChanged(position)
                    if (product.isSelection) {
                        updateTotalAmount()
                    }
                }
            }
        }
    }

    /**
     * The product is taken out of its store's list first. An emptied store is removed as a whole;
     * otherwise the superclass notifies the single row.
     */
    override fun notifyProductItemRemoved(position: Int) {
        val dataPosition = toDataPosition(position)
        val group = findGroupByPosition(dataPosition)
        val product =
            group.productList.removeAt(getProductIndexInGroup(dataPosition))
        if (group.productList.size == 0) {
            removeGroup(group.storeId, position)
        } else {
            super.notifyProductItemRemoved(position)
        }

        // Totals change only when the removed product was selected and stores remain. Removing the
        // last product of the last store instead reports an empty cart.
        if (mGroupMap.size > 0 && product.isSelection) {
            cartGroup?.let {
                it.totalCount -= product.count
                it.totalPrice -= product.sumPrice
                group.storeSumPrice -= product.sumPrice
                updatePriceAndPoint(it)
                bottomLayoutUpdateControlListener.onUpdateAmount(
                    it.totalPrice,
                    0,
                    it.totalCount
                )
            }
        } else if (mGroupMap.size == 0) {
            cartDeleteListener.onEmptyDataFun()
        }
    }

    /**
     * Does nothing until the header holder exists.
     */
    private fun updateAllCheckBox(allSelected: Boolean, allDisSelected: Boolean) {
        if (!isHeaderListenerSet()) {
            return
        }
        mHeaderProductUpdateListener?.onUpdateAllCheckBox(allSelected, allDisSelected)
    }

    /**
     * The header is updated only if it exists. The bottom listener is always called and requires
     * cartGroup to be set.
     */
    private fun updateTotalAmount() {
        cartGroup?.let { updatePriceAndPoint(it) }

        bottomLayoutUpdateControlListener.onUpdateAmount(
            cartGroup!!.totalPrice,
            0,
            cartGroup!!.totalCount
        )
    }

    /**
     * Every product starts out selected. A later store with the same storeId replaces an earlier
     * one in mGroupMap. The bottom listener receives the incoming totals as they are, without
     * recomputing them from the products.
     */
    override fun setData(data: Parcelable) {
        cartGroup = data as ProductGroup
        mGroupMap.clear()
        cartGroup?.apply {
            cartList?.forEach { group ->
                group.productList.forEach {
                    it.isSelection = true
                }
                mGroupMap[group.storeId] = group
            }
        }
        CartManager.initCart(data.totalCount)

        bottomLayoutUpdateControlListener.onUpdateAmount(
            cartGroup!!.totalPrice,
            0,
            cartGroup!!.totalCount
        )
    }

    /**
     * After the superclass removes a store, the item at the header index is refreshed if stores
     * remain and the removed position was the first one after it. With the header on, headerCount
     * is 1, so removing at position 2 refreshes item 1.
     */
    override fun removeGroup(key: Int, position: Int) {
        super.removeGroup(key, position)
        val headerCount = if (useHeader()) 1 else 0
        if (mGroupMap.size > 0) {
            if (position - 1 == headerCount) {
                super.notifyItemChanged(headerCount)
            }
        }
    }

    private fun isHeaderListenerSet(): Boolean {
        return mHeaderProductUpdateListener != null
    }

    /**
     * Pushes amounts to the header, then points computed as (totalPrice - totalDeliveryFee) / 100
     * with integer division. A total of 25000 and a fee of 3000 give 220. It does nothing before
     * the header exists.
     */
    private fun updatePriceAndPoint(
        productGroup: ProductGroup
    ) {
        if (!isHeaderListenerSet()) {
            return
        }
        mHeaderProductUpdateListener?.onUpdateAmount(
            productGroup.totalPrice,
            0,
            productGroup.totalCount
        )

        val point: Int =
            (productGroup.totalPrice - productGroup.totalDeliveryFee)
        mHeaderProductUpdateListener?.onAccumulatePoint(point/100)
    }

    /**
     * groupPosition is the row's adapter position and is used both to find the store and to
     * refresh the row. first throws if no product in that store has the id. With price 500 and
     * count 4 going to 2, the sum drops from 2000 to 1000. If the product is selected, the store
     * and cart totals fall by 1000 and the count by 2.
     */
    fun onCartProductQuantityChanged(
        groupPosition: Int,
        productId: Int,
        newQuantity: Int
    ) {
        val group = getGroupAt(groupPosition)
        val product =
            group.productList.first { it.id == productId }

        val newSumPrice = product.price * newQuantity
        val oldSumPrice = product.sumPrice
        val oldProductQuantity = product.count

        product.sumPrice = newSumPrice
        product.count = newQuantity

        if (product.isSelection) {
            group.storeSumPrice += newSumPrice - oldSumPrice
            cartGroup?.apply {
                totalPrice += newSumPrice - oldSumPrice
                totalCount += newQuantity - oldProductQuantity
            }
        }

        notifyPositionChanged(groupPosition)
        notifyGroupChanged(group)
        onProductChanged(product)
    }

    /**
     * Unselected products do not contribute to the totals, so there is nothing to push.
     */
    private fun onProductChanged(product: CartProduct) {
        if (!product.isSelection) {
            return
        }
        updateTotalAmount()
    }

    /**
     * Refreshes the adapter row at the store's last position, shifted by one for the page header.
     * Callers use it after changing storeSumPrice.
     */
    private fun notifyGroupChanged(group: ProductGroup.Group) {
        val lastPositionByKey = getGroupLastPositionByKey(group.storeId)
        notifyItemChanged(if (useHeader()) lastPositionByKey + 1 else lastPositionByKey)
    }

    private fun notifyPositionChanged(position: Int) {
        notifyItemChanged(position)
    }
}
