/*
 * Binds one product row inside a cart group: option text, price and count, image, a today-delivery
 * badge, a selection checkbox, a delete button and, in store mode only, a quantity stepper.
 * Delete, minus and plus clicks all go to this holder's onClick, which forwards the clicked view's
 * id, the bound cartProduct and adapterPosition to itemClickListener. Checkbox changes go to
 * listenerFunc with the position instead. onBind must run before any click, since cartProduct is
 * set there. The lazy view properties resolve from the binding on first access and then stay
 * fixed.
 */
package app.cart.item

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.brand.data.ClickListener
import app.databinding.OrderItemBinding3
import app.format.NumberFormatter
import com.evvivan.model.CartProduct
import com.evvivan.model.ProductGroup
import com.bumptech.glide.RequestManager
import viewutils.dimen
import viewutils.dip
import viewutils.hide
import viewutils.setOnSafeClickListener
import viewutils.show

class CartGroupProductViewHolder(
    val glide: RequestManager,
    val binding: OrderItemBinding3,
    var listenerFunc: ((Int, Boolean) -> Unit)?,
    private val itemClickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private val deleteButton by lazy { lazyDeleteButton() }
    private val quantityBinding by lazy { lazyQuantityBinding() }
    private val quantityLayout by lazy { lazyQuantityLayout() }
    private val minusButton by lazy { lazyMinusButton() }
    private val plusButton by lazy { lazyPlusButton() }
    private val quantityText by lazy { lazyQuantityText() }
    /**
     * Assigned at the start of onBind; every click path reads it.
     */
    lateinit var cartProduct: CartProduct
    private var isLastItem: Boolean = false

    fun onBind(group: ProductGroup.Group, index: Int, isStoreMode: Boolean = false) {
        cartProduct = group.productList[index]
        // True only for the final product of the group; it removes the divider's bottom margin
        // below that row.
        isLastItem = (group.productList.size  == index+1)
        // The bottom margin is reset to 0 when the params are LinearLayout params; other param
        // types are left unchanged by the safe cast.
        this.binding.mBasicLayout.layoutParams.let { it as? LinearLayout.LayoutParams }?.bottomMargin = binding.mBasicLayout.dip(0)

        binding.productInfoLayout.setVisibilityBrandName(false)

        // A null or blank option hides the option view instead of showing empty text.
        val optionText = cartProduct.optionText?.takeIf { it.isNotBlank() }
        if (optionText != null) {
            binding.productInfoLayout.setProductOption(optionText)
        } else {
            binding.productInfoLayout.setVisibilityProductOption(false)
        }

        binding.productInfoLayout.setProductPriceAndCount(cartProduct.sumPrice, cartProduct.count, cartProduct.price)
        binding.productInfoLayout.setProductImage(cartProduct.imgUrl) { onProductImageClick() }
        binding.productInfoLayout.setVisibilityTodayDeliveryBadge(NumberFormatter.toBoolean(cartProduct.isTodayDelivery))

        bindQuantityControl(cartProduct, isStoreMode)

        deleteButton.show()
        deleteButton.setOnSafeClickListener(this)

        binding.mCheckBox.apply {
            show()
            // The listener is detached before isChecked is restored from cartProduct.isSelection,
            // so rebinding a recycled row does not report a selection change.
            setOnCheckedChangeListener(null)
            isChecked = cartProduct.isSelection
            setOnCheckedChangeListener { _, isChecked ->
                onSelectionChanged(isChecked)
            }
        }

        binding.mDivider.layoutParams.let { it as ViewGroup.MarginLayoutParams }.setMargins(
            binding.mDivider.dimen(R.dimen.q20),
            0,
            binding.mDivider.dimen(R.dimen.q21),
            if(!isLastItem) binding.mDivider.dimen(R.dimen.q40_5) else 0
        )

        // The name setter reports how many lines the name took, and that count decides whether the
        // bottom layout is shown.
        binding.productInfoLayout.setProductName(cartProduct.productName) { lines -> updateBottomLayoutVisibility(binding, lines) }
    }

    private fun lazyQuantityBinding() = binding.incQuantityControlLayout
    private fun lazyDeleteButton() = binding.optionDeleteBt.root
    private fun lazyQuantityLayout() = binding.incQuantityControlLayout.root
    private fun lazyMinusButton() = quantityBinding.quantityMinusBtn
    private fun lazyPlusButton() = quantityBinding.quantityPlusBtn
    private fun lazyQuantityText() = quantityBinding.quantityTv

    private fun onProductImageClick() {
        // Image clicks always report iv_product_image as the id, whichever view inside the image
        // area was tapped.
        itemClickListener.onClicked(R.id.iv_product_image, cartProduct, adapterPosition)
    }

    private fun onSelectionChanged(isChecked: Boolean) {
        listenerFunc?.invoke(adapterPosition, isChecked)
    }


    override fun onClick(view: View?) {
        itemClickListener.onClicked(view!!.id, cartProduct, adapterPosition)
    }

    private fun updateBottomLayoutVisibility(binding: OrderItemBinding3, productLines: Int) {
        val isOneLine = productLines == 1
        val isOptionEmpty = cartProduct.optionText.isNullOrEmpty()

        val isTodayDelivery = NumberFormatter.toBoolean(cartProduct.isTodayDelivery)

        val includeBottomLayout = binding.mProductInfoBottomLayout

        // The bottom layout is hidden only when all three conditions hold; a two-line name, an
        // option, or a today-delivery flag each keep it visible.
        if (isOneLine && isOptionEmpty && !isTodayDelivery) {
            includeBottomLayout.hide()
        } else {
            includeBottomLayout.show()
        }
    }

    private fun bindQuantityControl(product: CartProduct, isStoreMode: Boolean) {
        if (isStoreMode) {
            val quantity = product.count
            quantityBinding.run {


                // Keeps the count within 1..99: at 1 minus is disabled, at 99 plus is disabled,
                // and at 50 both are enabled.
                minusButton.isEnabled = quantity > 1
                plusButton.isEnabled = quantity < 99
                quantityLayout.show()
                minusButton.setOnSafeClickListener(this@CartGroupProductViewHolder)
                plusButton.setOnSafeClickListener(this@CartGroupProductViewHolder)
                quantityText.text = NumberFormatter.decimalFormat(quantity)
            }

        } else quantityBinding.root.hide()
    }
}
