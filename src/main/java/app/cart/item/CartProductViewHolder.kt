/*
 * Binds one cart product row. onBind picks the product out of its group, decides whether the
 * per-product order message field appears, and fills the coupon, divider and product info
 * sections. cartProduct is lateinit and is set only in onBind, so onClick and
 * updateDividerVisibility rely on a bind having run first. The order message EditText and its
 * error label are exposed to outside callers through orderMessageEt and orderMessageErrorTv.
 * Touches on the row hide the keyboard, while touches inside the field keep the list from taking
 * over the gesture.
 */
package app.cart.item

import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.brand.data.ClickListener
import app.databinding.OrderCheckoutBinding
import app.format.NumberFormatter

import com.evvivan.model.CartProduct
import com.evvivan.model.ProductGroup
import com.evvivan.utils.KeyboardUtils
import com.evvivan.view.widget.common.PaymentProductInfo

import viewutils.dimen
import viewutils.dip
import viewutils.getColorCompat
import viewutils.hide
import viewutils.setOnSafeClickListener
import viewutils.show

/**
 * 장바구니 상품 Holder.
 *
 */
class CartProductViewHolder(
    parent: ViewGroup,
    private val binding: OrderCheckoutBinding,
    private val itemClickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener
{
    private val context = parent.context
    
    /* 장바구니 상품 정보 */
    lateinit var cartProduct: CartProduct
    
    /* 마지막 상품인지 여부 */
    private var isLastItem = false
    
    val orderMessageErrorTv: TextView
        get() = binding.orderMessageErrorTv
    
    val orderMessageEt: EditText
        get() = binding.orderMessageEt
    
    init {
        initAction()
    }
    
    /**
     * region Init
     */
    
    private fun initAction() {
        // Any touch on the row clears the message field's focus and hides the keyboard.
        binding.root.setOnTouchListener { view, event -> hideKeyboardOnTouch(view, event) }
        setupOrderMessageField()
    }
    
    /**
     * 뷰 터치 시 키보드를 숨김 처리.
     */
    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        orderMessageEt.clearFocus()
        KeyboardUtils.hideKeyboard(context, view)
        // Returning false leaves the touch unconsumed, so child views and clicks still receive it
        // after the keyboard is dismissed.
        return false
    }
    
    /**
     * 상품별 주문 메시지 텍스트 필드 초기화
     */
    private fun setupOrderMessageField() {
    
        with(orderMessageEt) {
            background = GradientDrawable().apply {
                cornerRadius = context.dip(2).toFloat()
                val borderSize = context.dip(1)
                setStroke(borderSize, context.getColorCompat(R.color.color_c0c0c0))
            }
        
            setOnTouchListener { v, event -> disallowParentTouch(v, event) }
            // Limits the order message to 100 characters.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        }
    }
    
    /**
     * 부모 touch 차단.
     */
    private fun disallowParentTouch(v: View, event: MotionEvent): Boolean {
        // While a finger is down in the field, the parent is asked not to intercept, so scrolling
        // inside the field does not scroll the list; ACTION_UP gives interception back. Returning
        // false keeps normal EditText touch handling.
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
    //endregion
    
    /**
     * region Bind
     */
    
    /**
     * 상품 정보 하단 여백 표시 설정.
     */
    private fun updateDividerVisibility(fragment: CartProductViewHolder, optionType: Int) {
        
        // The bottom space is hidden only when all three conditions hold: the info view reports
        // option type 1, the product has no option text, and it is not a today-delivery item. For
        // example, option type 1 with no option text on a regular item hides it, while any option
        // text shows it.
        val isOptionProduct = optionType == 1
        val isOptionGroupType = fragment.cartProduct.optionText.isNullOrEmpty()
        var isTodayDelivery = NumberFormatter.toBoolean(fragment.cartProduct.isTodayDelivery)
        
        val bottomSpaceView = fragment.binding.productInfoBottomSpace
        if(isOptionProduct && isOptionGroupType && isTodayDelivery.not()) {
            bottomSpaceView.hide()
        } else {
            bottomSpaceView.show()
        }
    }
    
    /**
     * 주문 메시지 설정.
     */
    private fun bindOrderMessage(markError: Boolean): View {
        // With no example message, the field and error label are hidden, the container's bottom
        // margin is zeroed, and the container is returned. Otherwise the field is shown 24dp below
        // the container and is returned.
        val orderExampleMessage = cartProduct.orderExampleMessage
        if (orderExampleMessage == null) {
            orderMessageEt.hide()
            orderMessageErrorTv.hide()
            (binding.productContainer.layoutParams as? LinearLayout.LayoutParams)
                ?.apply {
                    bottomMargin = binding.productContainer.dip(0)
                }
            
            return binding.productContainer
        }
        
        orderMessageEt.show()
        orderMessageErrorTv.hide()
        (binding.productContainer.layoutParams as? LinearLayout.LayoutParams)
            ?.apply {
                bottomMargin = orderMessageEt.dip(24)
            }
        
        orderMessageEt.run {
            // The text is cleared first because a recycled holder may still show another product's
            // message.
            text = null
            hint = orderExampleMessage
            
            // A null message is normalized to empty in the model without an error. A non-empty
            // message is restored with the cursor at its end. An empty message shows the error
            // label only when markError is true.
            val orderMessage = cartProduct.orderMessage
            if (orderMessage == null) {
                cartProduct.orderMessage = ""
            } else if (orderMessage.isNotEmpty()) {
                setText(orderMessage)
                setSelection(orderMessage.length)
            } else if (markError) {
                binding.orderMessageErrorTv.show()
            }
        }
        
        return orderMessageEt
    }
    
    /**
     * 리스너 설정.
     */
    fun onBind(
        group: ProductGroup.Group,
        position: Int,
        markError: Boolean = false
    ) {
        cartProduct = group.productList[position]
        // The last index counts as the last item, for example position 2 in a 3-item list; this
        // later drops the divider's bottom margin.
        isLastItem = group.productList.size == position + 1
        
        val isTodayDelivery = NumberFormatter.toBoolean(cartProduct.isTodayDelivery)
        // Today-delivery products never show the order message field, and their container has no
        // bottom margin.
        if (isTodayDelivery.not()) {
            bindOrderMessage(markError)
        } else {
            (binding.productContainer.layoutParams as? LinearLayout.LayoutParams)
                ?.apply {
                    bottomMargin = binding.productContainer.dip(0)
                }
            orderMessageEt.hide()
            orderMessageErrorTv.hide()
        }
        
        // coupon event
        binding.couponApplyBtn.root.setOnSafeClickListener(this@CartProductViewHolder)
        
        // coupon discount price
        with(binding.appliedCouponDiscountLayout) {
            val discountPriceInfo = cartProduct.usableCouponInfo
            
            // The discount layout appears only when the product has usableCouponInfo, and its text
            // is built from that info's discount price.
            root.visibility = if (discountPriceInfo != null) View.VISIBLE else View.GONE
            
            discountPriceInfo?.let {
                discountPriceTv.text = String.format(
                    context.resources.getString(R.string.coupon_apply_price_won),
                    NumberFormatter.decimalFormat(it.discountPrice)
                )
            }
        }
        
        // marginBottom
        with(binding.divider.layoutParams as ViewGroup.MarginLayoutParams) {
            val paddingLeft = binding.divider.dimen(R.dimen.margin_8)
            val paddingRight = binding.divider.dimen(R.dimen.margin_10)
            // The divider gets margin_8 at the start and margin_10 at the end, plus a
            // spaceline_height bottom gap except on the group's last item.
            setMargins((paddingLeft), 0, paddingRight, if (isLastItem.not()) {
                binding.divider.dimen(R.dimen.spaceline_height)
            } else {
                0
            })
        }
        
        // options
        with(binding.productInfo) {
            val options = cartProduct.optionText ?: ""
            
            val state = PaymentProductInfo.State(
                cartProduct.productName,
                cartProduct.imgUrl,
                cartProduct.price,
                cartProduct.count,
                cartProduct.sumPrice,
                options,
                NumberFormatter.toBoolean(cartProduct.isTodayDelivery)
            )
            
            // The info view calls back with an option type, which updateDividerVisibility uses to
            // show or hide the bottom space.
            bind(state) { updateDividerVisibility(this@CartProductViewHolder, it) }
        }
    }
    //endregion
    
    //region Listener
    override fun onClick(view: View?) {
        // Reports the clicked view's id with the bound product and the current adapter position.
        // onBind wires only the coupon apply button to this listener.
        itemClickListener.onClicked(view!!.id, cartProduct, adapterPosition)
    }
    //endregion
}
