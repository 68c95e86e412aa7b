/*
 * Shows the member's cart through one CartGroupAdapter, which the presenter uses as both its
 * adapter model and adapter view. onCreate wires the list and buttons and asks the presenter for
 * the list. The presenter answers through onBinding or onEmptyData, which switch between the list
 * with its buy bar and the empty layout. Row events (quantity, delete, open product) come in
 * through the listener interfaces and go to the presenter with userKey. The order button sends the
 * selected and unselected lines to PaymentActivity for a result, and a paid result reloads the
 * list.
 */
package com.evvivan.view.activity.cart

import analytics.params.AnalyticsSender
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.brand.data.AmountListener
import app.brand.data.CartListener
import app.cart2.CartGroupAdapter
import app.cart2.CartProductClickListener
import app.cart2.CartQuantityListener
import app.cart2.QuantityAction
import app.databinding.CartBinding
import app.format.NumberFormatter
import app.presenter.CartPresenter
import app.presenter.CartPresenterImpl
import app.presenter.CartView
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.CartProduct
import com.evvivan.model.ProductGroup
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.order.PaymentActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewutils.hide
import viewutils.setOnSafeClickListener
import viewutils.show

/**
 * 장바구니: the member's cart lines grouped by store. Quantities change and lines are deleted
 * through [CartPresenterImpl]; the selected lines go to the order sheet ([PaymentActivity]).
 */
@AndroidEntryPoint
class CartActivity : Hilt_CartActivity<CartView, CartPresenter>(), CartView, AmountListener, CartListener,
    CartQuantityListener, CartProductClickListener, View.OnClickListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    private lateinit var binding: CartBinding

    /**
     * Built on first use; one instance is the list's adapter and the presenter's model and view,
     * so selectedItems read in onOrder are the rows the presenter filled.
     */
    private val cartAdapter by lazy {
        CartGroupAdapter(this, mRequestManager, this, this, this, this)
    }

    override fun getScreenName(): String = getString(R.string.title_cart)

    /**
     * Giving the adapter as both model and view means changes the presenter makes to the data are
     * what the list redraws.
     */
    override fun onCreatePresenter(): CartPresenter = CartPresenterImpl(this, AnalyticsUtils, analyticsSender).apply {
        adapterModel = cartAdapter
        adapterView = cartAdapter
    }

    /**
     * The lateinit binding is set only here; onCreate reads it right after super.onCreate, so the
     * UI must already be built by then.
     */
    override fun onCreateUI(): View = CartBinding.inflate(layoutInflater).also {
        binding = it
        setSupportActionBar(it.cartToolbar)
        it.evvivanToolbar.setHandler(this)
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mRecyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(this@CartActivity)
            adapter = cartAdapter
        }
        binding.productOptionCartButton.setOnSafeClickListener(this)
        binding.incEmptyLayout.cartShoppingBtn.setOnSafeClickListener(this)
        // A retry reloads the cart through refresh.
        retryAction = { refresh() }
        presenter?.getList()
        AnalyticsUtils.onEnteredCart(this)
    }

    override fun refresh() {
        super.refresh()
        presenter?.getList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 304: the order was paid; the bought lines have left the cart, so it is loaded again.
        if (requestCode == REQUEST_PAYMENT && resultCode == 304) {
            presenter?.getList()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.product_option_cart_button -> onOrder()
            R.id.cart_shopping_btn -> finish()
        }
    }

    private fun onOrder() {
        // With nothing selected the order stops here, before any analytics event or navigation.
        if (cartAdapter.selectedItems.isEmpty()) {
            showBlackToast(getString(R.string.cart_select_product))
            return
        }
        (presenter as? CartPresenterImpl)?.sendPurchaseButtonSelectItem()
        // The request code lets onActivityResult recognise the payment screen's answer.
        startActivityForResult(Intent(this, PaymentActivity::class.java).apply {
            putExtra("product_purchase", cartAdapter.getSelectData())
            putExtra("unselect_product_list", cartAdapter.getUnSelectData())
        }, REQUEST_PAYMENT)
    }

    /**
     * The list, buy bar and divider appear and the empty layout hides; the whole adapter is then
     * redrawn.
     */
    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        binding.incEmptyLayout.root.hide()
        binding.mRecyclerView.show()
        binding.cartBuyLayout.show()
        binding.mBuyLayoutDivider.show()
        cartAdapter.notifyDataSetChanged()
    }

    /**
     * The reverse of onBinding: the list and buy bar hide and the empty layout, with its shopping
     * button, shows.
     */
    override fun onEmptyData(grpNo: String) {
        onInvisibleProgressBar()
        binding.mRecyclerView.hide()
        binding.cartBuyLayout.hide()
        binding.mBuyLayoutDivider.hide()
        binding.incEmptyLayout.root.show()
    }

    override fun onUpdateAmount(amount: Int, discountAmount: Int, pointAmount: Int) {
        binding.cartTotalPrice.text = NumberFormatter.decimalFormat(amount)
        binding.cartTotalCount.text = getString(R.string.cart_total_count, pointAmount)
        // The order button is enabled only when pointAmount is above 0; for example, 0 disables it
        // even if amount is not 0.
        binding.productOptionCartButton.isEnabled = pointAmount > 0
    }

    /**
     * Shows the same empty state as onEmptyData, with an empty group number.
     */
    override fun onEmptyDataFun() {
        onEmptyData("")
    }

    override fun onDeleteCartItem(cartProduct: CartProduct, pickPosition: Int) {
        presenter?.onDeleteCartProduct(userKey, cartProduct, pickPosition)
    }

    override fun onSelectedDeleteCartItems(selectedItems: ArrayList<CartProduct>) {
        // An empty selection sends no delete request.
        if (selectedItems.isNotEmpty()) presenter?.onSelectedDeleteCartProduct(userKey, selectedItems)
    }

    /**
     * A tap on a row's quantity control goes to the presenter, which decides the new quantity.
     */
    override fun onCartProductQuantityChanged(position: Int, cartProduct: CartProduct, quantityAction: QuantityAction) {
        presenter?.onCartProductQuantityChanged(userKey, position, cartProduct, quantityAction)
    }

    /**
     * The presenter's answer: the row at position, matched by product id, takes the new quantity.
     */
    override fun onCartProductQuantityChanged(quantity: Int, product: CartProduct, position: Int) {
        cartAdapter.onCartProductQuantityChanged(position, product.id, quantity)
    }

    override fun onClick(cartProduct: CartProduct) {
        (presenter as? CartPresenterImpl)?.sendProductSelectItem(cartProduct.id)
        // The detail screen gets the product's productId, not the cart line's id used for
        // analytics.
        startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("product_Id", cartProduct.productId))
    }

    override fun showToast() {
        showBlackToast(getString(R.string.cart_product_deleted))
    }

    override fun onChangeRemoveItemStatus(product: CartProduct) {
        // The row itself leaves through the adapter once the server has deleted it.
    }

    override fun onTrackingItemList(list: ArrayList<ProductGroup.Group>?) {
        AnalyticsUtils.setCartList(this, list)
    }

    /**
     * Selects or clears every row at once in the adapter.
     */
    override fun setAllSelect(isChecked: Boolean) {
        cartAdapter.setAllSelect(isChecked)
    }

    companion object {
        /**
         * Matched in onActivityResult with result code 304 to reload the cart after payment.
         */
        const val REQUEST_PAYMENT = 211
    }
}
