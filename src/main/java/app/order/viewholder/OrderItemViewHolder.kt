/*
 * Binds one ordered item to a list row and turns its numeric status, plus nested request, delay
 * and review data, into the row's state text, reason line and up to three action buttons. Each
 * onBind first resets the row by hiding the action views and the reason line and by clearing the
 * state text. The status branch then shows only what applies to that status. The shown views get
 * their ids rewritten from the string they display, so the single click handler, onClick, can pass
 * a distinct id, the bound item and the adapter position to the ClickListener. onBind must run
 * before any click, because onClick reads the item that onBind stored.
 */
package app.order.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.brand.data.ClickListener
import app.format.toBoolean
import app.databinding.OrderItemBinding
import app.extensions.underLine
import com.evvivan.model.OrderItem
import com.bumptech.glide.RequestManager
import viewutils.setOnSafeClickListener

/**
 * Holds the Glide RequestManager used for product images and the listener that receives every
 * click from the row, told apart by view id.
 */
class OrderItemViewHolder(
    val parent: ViewGroup,
    val mGlide: RequestManager,
    val binding: OrderItemBinding,
    private val itemClickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Taken from the parent group and used only to resolve the inquire button's label.
     */
    private val context = parent.context
    /**
     * Set by onBind and read by onClick, so a click before the first bind would hit the
     * uninitialized lateinit property.
     */
    private lateinit var mOrderItem: OrderItem

    /**
     * Every listener set in onBind points here; the view's id, which onBind and the show helpers
     * may have rewritten, tells the listener which action was tapped, and adapterPosition gives
     * the row's current position in the adapter.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        itemClickListener.onClicked(id!!, mOrderItem, adapterPosition)
    }

    /**
     * isLast hides the bottom divider for the final row; isBrandMoveEnable is only passed on for
     * statuses 2 to 5, where it can hide the full-cancel button.
     */
    fun onBind(item: OrderItem, isLast: Boolean = false, isBrandMoveEnable : Boolean = false) {
        this.mOrderItem = item
        binding.orderIdTv.text = item.orderItemId.toString()
        binding.brandNameTv.text = item.storeName

        // Fills the shared product block (name, option, price, count, message, image and badges)
        // before any status-specific views are set.
        bindProductInfo(item)
        // The reset comes before the branch because the holder is reused for other items: buttons
        // shown for a previous item would otherwise stay visible. Each status then re-shows only
        // its own buttons.
        hideActionViews()

        // Same reset for the reason line and the state text; a status or sub-status that matches
        // no branch, such as 5 with no delay data, leaves both hidden and empty.
        binding.reasonTv.visibility = View.GONE
        binding.orderStateTv.text = ""

        // Status codes not listed here add nothing, so the row keeps only the product info, the
        // inquire button and the divider.
        when (item.status) {
            0 -> {
                setOrderStateText(
                    R.string.order_ordered,
                    R.color.keycolor
                )
            }
            // Statuses 2, 3 and 4 share the same buttons apart from the cancel label. With
            // isBrandMoveEnable true, the full-cancel button is set up but stays hidden, while the
            // container still shows because of the cancel button.
            2 -> {
                showStateActionButton(
                    R.string.order_cancel,
                    R.color.text_secondary,
                    R.drawable.shape_recatangle_stroke_gray
                )
                showDeliveryStateButton(
                    R.string.order_all_cancel,
                    isBrandMoveEnable
                )
                setOrderStateText(
                    R.string.order_delivery_wait,
                    R.color.keycolor
                )
            }
            3 -> {
                showStateActionButton(
                    R.string.order_cancel,
                    R.color.text_secondary,
                    R.drawable.shape_recatangle_stroke_gray
                )
                showDeliveryStateButton(
                    R.string.order_all_cancel,
                    isBrandMoveEnable
                )
                setOrderStateText(
                    R.string.order_live_delivery_wait,
                    R.color.keycolor
                )
            }
            // order_cancel_refund_again maps to the same id as order_cancel, so the listener
            // treats it as the same cancel action and only the label differs.
            4 -> {
                showStateActionButton(
                    R.string.order_cancel_refund_again,
                    R.color.text_secondary,
                    R.drawable.shape_recatangle_stroke_gray
                )
                showDeliveryStateButton(
                    R.string.order_all_cancel,
                    isBrandMoveEnable
                )
                setOrderStateText(
                    R.string.order_delivery_request_cancel,
                    R.color.keycolor
                )
            }
            // This status needs delay data: with a null orderDelay nothing is shown for it.
            5 -> {
                val orderDelay = item.orderDelay
                if (orderDelay != null) {
                    // A positive isLimitDateBefore picks the cancel-refund-again label, and zero
                    // or a negative value picks the plain cancel label; both give
                    // purchase_cancel_btn as the id.
                    if (orderDelay.isLimitDateBefore > 0) {
                        showStateActionButton(
                            R.string.order_cancel_refund_again,
                            R.color.text_secondary,
                            R.drawable.shape_recatangle_stroke_gray
                        )
                    } else {
                        showStateActionButton(
                            R.string.order_cancel,
                            R.color.text_secondary,
                            R.drawable.shape_recatangle_stroke_gray
                        )
                    }

                    showDeliveryStateButton(
                        R.string.order_all_cancel,
                        isBrandMoveEnable
                    )
                    // The reason view gets reason_delay as its id, so a tap on this reason is
                    // reported apart from the other reasons.
                    showReason(R.string.order_cancel_refund_cause_delay_reason)
                    setOrderStateText(
                        R.string.order_cancel_refund_waiting,
                        R.color.keycolor
                    )
                }
            }
            // Statuses 6 and 7 are the only ones that show the exchange/return button, next to
            // confirm and exchange; they differ only in the state text and its color.
            6 -> {
                showStateActionButton(
                    R.string.order_confirm,
                    R.color.line,
                    R.drawable.shape_recatangle_solid_d5
                )
                showDeliveryStateButton(
                    R.string.order_product_exchange
                )
                showExchangeReturnButton()
                setOrderStateText(
                    R.string.order_check_pay_after_cancel,
                    R.color.keycolor
                )
            }
            7 -> {
                showStateActionButton(
                    R.string.order_confirm,
                    R.color.line,
                    R.drawable.shape_recatangle_solid_d5
                )
                showDeliveryStateButton(
                    R.string.order_product_exchange
                )
                showExchangeReturnButton()
                setOrderStateText(
                    R.string.order_check_pay_after_cancel_refund,
                    R.color.gray
                )
            }
            // The review button depends on reviewInfo: type 0 offers writing a review, and type 1
            // offers editing only when its id is positive. A null reviewInfo, another type, or
            // type 1 with id 0 leaves only the exchange button; for example, type 1 with id 0
            // shows no state action button.
            8 -> {
                val reviewInfo = item.reviewInfo
                if (reviewInfo != null) {
                    when (reviewInfo.type) {
                        0 -> {
                            showStateActionButton(
                                R.string.order_write_review,
                                R.color.line,
                                R.drawable.shape_recatangle_solid_d5
                            )
                        }
                        1 -> {
                            if (reviewInfo.id > 0) {
                                showStateActionButton(
                                    R.string.order_modify_review,
                                    R.color.line,
                                    R.drawable.shape_recatangle_solid_d5
                                )
                            }
                        }
                    }
                }
                showDeliveryStateButton(R.string.order_product_exchange)
                setOrderStateText(
                    R.string.order_confirm,
                    R.color.gray
                )
            }
            // Status 9 shows no buttons; requestInform's sub-status picks the state text and the
            // reason. Sub-status 3 shows text only, and an unlisted sub-status or a null
            // requestInform shows nothing.
            9 -> {
                val requestInform = item.requestInform
                if (requestInform != null) {
                    when (requestInform.status) {
                        0 -> {
                            setOrderStateText(
                                R.string.order_cancel_refund_request,
                                R.color.keycolor
                            )
                            showReason(R.string.order_cancel_refund_cause_out_of_stock)
                        }
                        2 -> {
                            setOrderStateText(
                                R.string.order_cancel_refund_processing,
                                R.color.keycolor
                            )
                            showReason(R.string.order_cancel_refund_cause_trade)
                        }
                        3 -> {
                            setOrderStateText(
                                R.string.order_check_refund_reason_after_cancel_refund_2,
                                R.color.gray
                            )
                        }
                        4 -> {
                            setOrderStateText(
                                R.string.order_check_refund_reason_after_cancel_refund_2,
                                R.color.gray
                            )
                            // An isSellerCancel of 0 picks the user-cause reason string, and any
                            // other value picks the seller-cause one, each with its own reason id.
                            when (requestInform.isSellerCancel) {
                                0 -> {
                                    showReason(R.string.order_check_refund_reason_after_cancel_refund_cause_user_2)
                                }
                                else -> {
                                    showReason(R.string.order_check_refund_reason_after_cancel_refund_cause_seller_2)
                                }
                            }
                        }
                    }
                }
            }
            // For statuses 10 and 11, every listed sub-status adds the exchange button. In status
            // 10 only sub-status 5 adds confirm, while in status 11 sub-statuses 5, 6 and 7 add
            // it.
            10 -> {
                val requestInform = item.requestInform
                if (requestInform != null) {
                    when (requestInform.status) {
                        0 -> {
                            setOrderStateText(
                                R.string.order_cancel_request,
                                R.color.keycolor
                            )
                            showReason(R.string.order_cancel_refund_processing_cause_delivery)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        // Sub-statuses 3 and 4 render the same way.
                        3, 4 -> {
                            setOrderStateText(
                                R.string.order_cancel_request_processing,
                                R.color.keycolor
                            )
                            showReason(R.string.order_cancel_refund_processing_cause_delivery)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        5 -> {
                            showStateActionButton(
                                R.string.order_confirm,
                                R.color.line,
                                R.drawable.shape_recatangle_solid_d5
                            )
                            setOrderStateText(
                                R.string.order_cancel_refund_completed,
                                R.color.gray
                            )
                            showReason(R.string.order_delay_cause_by_request_user)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        6 -> {
                            setOrderStateText(
                                R.string.order_cancel_request_refund,
                                R.color.keycolor
                            )
                            showReason(R.string.order_cancel_request_refund_cause_delivery)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        7 -> {
                            setOrderStateText(
                                R.string.order_cancel_request_refund_completed,
                                R.color.gray
                            )
                            showReason(R.string.order_reason_cancel_refund_processing)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                    }
                }
            }
            // Same sub-status layout as status 10 but with flash-sale reason strings; here
            // sub-status 6 shows no reason line.
            11 -> {
                val requestInform = item.requestInform
                if (requestInform != null) {
                    when (requestInform.status) {
                        0 -> {
                            setOrderStateText(
                                R.string.order_cancel_request_2,
                                R.color.keycolor
                            )
                            showReason(R.string.order_refund_process_by_flash_sale_canceled)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        3, 4 -> {
                            setOrderStateText(
                                R.string.order_cancel_request_refund_company_process_2,
                                R.color.keycolor
                            )
                            showReason(R.string.order_refund_process_by_flash_sale_canceled)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        5 -> {
                            showStateActionButton(
                                R.string.order_confirm,
                                R.color.line,
                                R.drawable.shape_recatangle_solid_d5
                            )
                            setOrderStateText(
                                R.string.order_cancel_request_refund_completed_2,
                                R.color.gray
                            )
                            showReason(R.string.order_request_refund_complete_by_flash_sale_canceled)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        6 -> {
                            setOrderStateText(
                                R.string.order_cancel_request_refund_2,
                                R.color.keycolor
                            )
                            showStateActionButton(
                                R.string.order_confirm,
                                R.color.line,
                                R.drawable.shape_recatangle_solid_d5
                            )
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                        7 -> {
                            setOrderStateText(
                                R.string.order_cancel_refund_completed_2,
                                R.color.gray
                            )
                            showStateActionButton(
                                R.string.order_confirm,
                                R.color.line,
                                R.drawable.shape_recatangle_solid_d5
                            )
                            showReason(R.string.order_cancel_refund_by_flash_sale_canceled)
                            showDeliveryStateButton(
                                R.string.order_product_exchange
                            )
                        }
                    }
                }
            }
        }

        // The divider separates rows, so the last row drops it.
        binding.divider.visibility = if (!isLast) View.VISIBLE else View.GONE
        binding.inquireBtn.underLine()

        // isTodayDelivery is converted with toBoolean to choose between the today-delivery inquiry
        // label and the general one; the same flag drives the badge in bindProductInfo.
        binding.inquireBtn.text = context.getString(
            if (item.isTodayDelivery.toBoolean()) R.string.product_today_delivery_inquiry else R.string.order_product_inquire_about
        )
        // Listeners are reassigned on every bind and all lead to onClick. It reads the view's id
        // at tap time, so a later id change, such as the one on orderStateTv below, still takes
        // effect.
        binding.brandNameTv.setOnSafeClickListener(this)
        // Listeners go on the roots of the included button layouts, whose ids the show helpers
        // rewrite.
        binding.stateActionBtn.root.setOnSafeClickListener(this)
        binding.deliveryStateBtn.root.setOnSafeClickListener(this)
        binding.requestExchangeReturnBtn.root.setOnSafeClickListener(this)
        binding.reasonTv.setOnSafeClickListener(this)
        // The state text leads to the item's delivery: its address can change until it is
        // prepared for shipping (2, 3); once it has a shipment, it is tracked.
        binding.orderStateTv.id = when {
            // Status 2 or 3 takes precedence even when deliveryId is positive; for example, status
            // 3 with deliveryId 5 gives tv_delivery_change.
            item.status == 2 || item.status == 3 -> R.id.tv_delivery_change
            item.deliveryId > 0 -> R.id.tv_tracking
            else -> R.id.order_state_tv
        }
        binding.orderStateTv.setOnSafeClickListener(this)
        binding.inquireBtn.setOnSafeClickListener(this)
        binding.inquireInfoBtn.setOnSafeClickListener(this)

    }

    /**
     * Writes the item into the product info layout and hides that layout's brand name, since the
     * row shows storeName in brandNameTv.
     */
    private fun bindProductInfo(orderItem: OrderItem) {
        val productInfoLayout = binding.productInfoLayout
        productInfoLayout.setVisibilityBrandName(false)
        productInfoLayout.setProductName(orderItem.productName ?: "", true)
        // A null or blank option text falls back to the default option message.
        val optionText = if (orderItem.productOptionText.isNullOrBlank()) {
            productInfoLayout.resources.getString(R.string.order_option_default_message)
        } else {
            orderItem.productOptionText ?: ""
        }
        productInfoLayout.setProductOption(optionText)
        productInfoLayout.setProductPriceAndCount(orderItem.sumPrice, orderItem.quantity)

        // A blank or null order message is not passed on, and the message line stays hidden.
        productInfoLayout.setVisibilityProductOrderMsg(false)
        if (!(orderItem.orderMessage.isNullOrBlank())) {
            productInfoLayout.setProductOrderMsg(orderItem.orderMessage!!)
        }

        // With a null imgUrl no image is requested; when there is one, a tap on it reaches the
        // listener as product_image with this item.
        if (orderItem.imgUrl != null) {
            productInfoLayout.setProductImage(orderItem.imgUrl!!, mGlide) { itemClickListener.onClicked(R.id.product_image, orderItem, adapterPosition) }
        }

        productInfoLayout.setVisibilityTodayDeliveryBadge(orderItem.isTodayDelivery.toBoolean())

        // The discount history entry is shown for every item, and a tap on it reaches the listener
        // as discount_history_btn.
        productInfoLayout.setVisibilityDiscountHistory(true) {
            itemClickListener.onClicked(R.id.discount_history_btn, orderItem, adapterPosition)
        }
    }

    /**
     * orderState is a string resource id; both the text and the color are resolved through the
     * view's own resources and context.
     */
    private fun setOrderStateText(orderState: Int, @ColorRes textColorId: Int) {
        val orderStateTv = binding.orderStateTv
        orderStateTv.text = orderStateTv.resources.getString(orderState)
        orderStateTv.setTextColor(
            ContextCompat.getColor(
                orderStateTv.context,
                textColorId
            )
        )
    }

    /**
     * Shows the container and the state action button, and sets the button's id from its label
     * through mapActionButtonId, so the listener can tell confirm apart from write-review, for
     * example.
     */
    private fun showStateActionButton(
        @StringRes actionString: Int,
        @ColorRes textColor: Int,
        @DrawableRes background: Int
    ) {
        binding.orderActionContainer.visibility = View.VISIBLE
        binding.stateActionBtn.root.visibility = View.VISIBLE
        val actionBtn = binding.stateActionBtn.root

        actionBtn.text = actionBtn.resources.getString(actionString)
        actionBtn.id = mapActionButtonId(actionString)
        actionBtn.setTextColor(ContextCompat.getColor(actionBtn.context, textColor))
        actionBtn.setBackgroundResource(background)
    }

    /**
     * Shows the reason line with the given text and an id from mapReasonViewId, so taps on
     * different reasons reach the listener under different ids.
     */
    private fun showReason(@StringRes reasonVal: Int) {
        val reasonTv = binding.reasonTv
        reasonTv.visibility = View.VISIBLE
        reasonTv.id = mapReasonViewId(reasonVal)
        reasonTv.text = reasonTv.resources.getString(reasonVal)
    }

    /**
     * This button's id is never rewritten, so its taps arrive under the layout's own id, and its
     * label is always order_product_return.
     */
    private fun showExchangeReturnButton() {
        binding.orderActionContainer.visibility = View.VISIBLE
        binding.requestExchangeReturnBtn.root.visibility = View.VISIBLE
        binding.requestExchangeReturnBtn.root.text =
            binding.root.resources.getString(R.string.order_product_return)
    }

    /**
     * The button is hidden only for order_all_cancel with isBrandMoveEnable true. For example,
     * status 6 passes order_product_exchange with the default false, so the button shows. The
     * container is made visible in either case.
     */
    private fun showDeliveryStateButton(@StringRes deliveryState: Int, isBrandMoveEnable: Boolean = false) {
        binding.orderActionContainer.visibility = View.VISIBLE
        binding.deliveryStateBtn.root.visibility = if (deliveryState == R.string.order_all_cancel && isBrandMoveEnable) View.GONE
            else View.VISIBLE

        binding.deliveryStateBtn.root.text =
            binding.deliveryStateBtn.root.resources.getString(deliveryState)

        // The id follows the label: order_all_cancel gives purchase_cancel_all_btn, and
        // order_product_exchange gives product_exchange_btn.
        binding.deliveryStateBtn.root.id = mapActionButtonId(deliveryState)
    }

    /**
     * Collapses the container and all three buttons; the show helpers turn back on only what a
     * status needs.
     */
    private fun hideActionViews() {
        binding.orderActionContainer.visibility = View.GONE
        binding.stateActionBtn.root.visibility = View.GONE
        binding.deliveryStateBtn.root.visibility = View.GONE
        binding.requestExchangeReturnBtn.root.visibility = View.GONE
    }

    // Gives the reason view the id that the click listener uses to tell reasons apart.
    @IdRes
    private fun mapReasonViewId(@StringRes clickStringRes: Int): Int {
        // Several strings share reason_flash_sale_cancel or reason_waiting_point, so the listener
        // handles them as one group; a string with no case gives -1.
        return when (clickStringRes) {
            R.string.order_check_refund_reason_after_cancel_refund_cause_user_2 -> {
                R.id.reason_canceled_by_self
            }
            R.string.order_cancel_refund_cause_trade -> {
                R.id.reason_trade
            }
            R.string.order_cancel_refund_cause_out_of_stock -> {
                R.id.reason_out_of_stock
            }
            R.string.order_check_refund_reason_after_cancel_refund_cause_seller_2 -> {
                R.id.reason_canceled_by_seller
            }
            R.string.order_cancel_refund_cause_delay_reason -> {
                R.id.reason_delay
            }
            R.string.order_cancel_refund_by_flash_sale_canceled,
            R.string.order_request_refund_complete_by_flash_sale_canceled,
            R.string.order_refund_process_by_flash_sale_canceled -> {
                R.id.reason_flash_sale_cancel
            }
            R.string.order_reason_cancel_refund_processing,
            R.string.order_cancel_request_refund_cause_delivery,
            R.string.order_delay_cause_by_request_user,
            R.string.order_cancel_refund_processing_cause_delivery -> {
                R.id.reason_waiting_point
            }
            else -> {
                -1
            }
        }
    }

    // Gives an action button the id that the click listener uses to tell actions apart.
    @IdRes
    private fun mapActionButtonId(@StringRes clickStringRes: Int): Int {
        // order_cancel and order_cancel_refund_again share purchase_cancel_btn; a string with no
        // case gives -1.
        return when (clickStringRes) {
            R.string.order_all_cancel ->{
                R.id.purchase_cancel_all_btn
            }
            R.string.order_product_exchange ->{
                R.id.product_exchange_btn
            }
            R.string.order_cancel, R.string.order_cancel_refund_again -> {
                R.id.purchase_cancel_btn
            }
            R.string.order_confirm -> {
                R.id.purchase_confirm_btn
            }
            R.string.order_modify_review -> {
                R.id.modify_review_btn
            }
            R.string.order_write_review -> {
                R.id.write_review_btn
            }
            else -> {
                -1
            }
        }
    }
}
