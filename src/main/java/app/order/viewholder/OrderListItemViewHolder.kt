/*
 * Binds one item of an order group into a row: store and product names, a same-day badge, a
 * rounded Glide thumbnail, a status label and at most one action button. For codes 9 to 11, the
 * label also depends on the item's request status. The action button's view id is swapped to match
 * its label, so the single onClick handler can tell the actions apart when it reports to the
 * shared ClickListener with the bound OrderItem. Bottom margins are picked last, from whether the
 * button shows and whether this is the group's last item.
 */
package app.order.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.brand.data.ClickListener
import app.databinding.OrderItem2Binding
import app.extensions.rounding
import com.evvivan.model.OrderItem
import com.evvivan.model.OrderShippingInfo
import com.bumptech.glide.RequestManager
import viewutils.DimenUtil
import com.evvivan.utils.ViewUtils

open class OrderListItemViewHolder(val mGlide: RequestManager, private val binding: OrderItem2Binding, private val itemClickListener: ClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    private val context: Context = binding.root.context
    /**
     * Assigned at the start of each onBind; onClick reads it, so a bind must come before any
     * click.
     */
    private lateinit var mOrderItem: OrderItem

    /**
     * Makes the single action button visible and relabels it; changing its id here is what lets
     * onClick report which action was tapped.
     */
    private fun showStateAction(@StringRes resId: Int) {
        binding.stateActionBtn.apply {
            visibility = View.VISIBLE
            id = actionId(resId)
            text = resources.getString(resId)
            setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            setBackgroundResource(R.drawable.bg_order_state_btn)
        }
    }

    /**
     * Maps a button label to the view id reported on click, for example R.string.order_buy_again
     * to R.id.btn_buy_again; any other label gets -1.
     */
    @IdRes
    private fun actionId(@StringRes resId: Int): Int {
        return when (resId) {
            R.string.order_buy_again -> R.id.btn_buy_again
            R.string.product_write_review_after_request -> R.id.btn_write_review
            R.string.product_write_review_again -> R.id.btn_write_review_again
            else -> -1
        }
    }

    /**
     * Sets only the status label's text and color; it never touches the action button.
     */
    private fun setShippingState(@StringRes resId: Int, @ColorRes colorResId: Int) {
        binding.orderShippingStateTv.apply {
            text = resources.getString(resId)
            setTextColor(ContextCompat.getColor(context, colorResId))
        }
    }

    /**
     * position indexes group.orderItemList, which must be non-null and hold that index; the list's
     * size also decides whether this row is the last one.
     */
    open fun onBind(group: OrderShippingInfo, position: Int) {
        mOrderItem = group.orderItemList!![position]
        with(binding) {
            brandNameTv.text = mOrderItem.storeName
            productNameTv.text = mOrderItem.productName
            productNameTv.requestLayout()

            // Only the value 1 shows the badge; 0 or any other value hides it.
            todayDeliveryIv.visibility = when (mOrderItem.isTodayDelivery) {
                1 -> View.VISIBLE
                else -> View.GONE
            }

            // The image is requested at the list image size on both axes, and a thumbnail at a
            // tenth of that resolution is shown while it loads.
            val imageSize = DimenUtil.dimen(context, R.dimen.product_list_image_size)
            mGlide.load(mOrderItem.imgUrl).rounding(DimenUtil.dimen(context, R.dimen.product_list_item_rounding))
                    .placeholder(R.drawable.thumbnail)
                    .override(imageSize, imageSize)
                    .thumbnail(0.1f)
                    .into(productIv)

            // Reset before the status switch because holders are recycled; only branches that call
            // showStateAction bring the button back.
            stateActionBtn.visibility = View.GONE

            // Codes 0 and 2 to 11 have branches here; any other code sets no label and shows no
            // button.
            when (mOrderItem.status) {
                0 -> {
                    setShippingState(R.string.order_status_buy_confirmed, R.color.colorAccent)
                }
                2 -> {
                    setShippingState(R.string.status_payment_completed, R.color.colorAccent)
                }
                3 -> {
                    setShippingState(R.string.order_status_ready_shipping, R.color.colorAccent)
                }
                4 -> {
                    setShippingState(R.string.order_status_shipping_started, R.color.colorAccent)
                }
                5 -> {
                    setShippingState(R.string.order_status_shipping_in_progress, R.color.colorAccent)
                }
                6 -> {
                    showStateAction(R.string.order_buy_again)
                    setShippingState(R.string.order_status_shipping_completed, R.color.colorAccent)
                }
                7 -> {
                    showStateAction(R.string.order_buy_again)
                    setShippingState(R.string.order_status_buy_completed, R.color.colorPrimary)
                }
                8 -> {
                    // With a null reviewInfo, no button is shown. Type 0 offers writing the review
                    // again. Type 1 offers the after-request review only for a positive id, so id
                    // 0 shows nothing.
                    mOrderItem.reviewInfo?.let {
                        when (it.type) {
                            0 -> showStateAction(R.string.product_write_review_again)
                            1 -> if (it.id > 0) {
                                showStateAction(R.string.product_write_review_after_request)
                            }
                        }
                    }
                    setShippingState(R.string.order_buy_again, R.color.colorPrimary)
                }
                9 -> {
                    // Cancel flow: the label follows the request's own status, and a null
                    // requestInform makes the safe call yield null, so no branch matches.
                    when (mOrderItem.requestInform?.status) {
                        0 -> setShippingState(R.string.order_cancel_request, R.color.colorAccent)
                        2 -> setShippingState(R.string.order_cancel_request_waiting, R.color.colorAccent)
                        3, 4 -> setShippingState(R.string.order_cancel_request_approved, R.color.colorPrimary)
                    }
                }
                10 -> {
                    // Exchange flow: only request status 5 adds the buy-again button.
                    when (mOrderItem.requestInform?.status) {
                        0 -> setShippingState(R.string.order_exchange_request_waiting, R.color.colorAccent)
                        3, 4 -> setShippingState(R.string.order_exchange_request, R.color.colorAccent)
                        5 -> {
                            showStateAction(R.string.order_buy_again)
                            setShippingState(R.string.order_exchange_shipping_and_buy, R.color.colorPrimary)
                        }
                        6 -> setShippingState(R.string.order_exchange_shipping_started, R.color.colorAccent)
                        7 -> setShippingState(R.string.order_exchange_shipping_completed, R.color.colorPrimary)
                    }
                }
                11 -> {
                    // Refund flow: request statuses 5, 6 and 7 add the buy-again button, and 0, 3
                    // and 4 only set a label.
                    when (mOrderItem.requestInform?.status) {
                        0 -> setShippingState(R.string.order_refund_request_waiting, R.color.colorAccent)
                        3, 4 -> setShippingState(R.string.order_refund_request, R.color.colorAccent)
                        5 -> {
                            showStateAction(R.string.order_buy_again)
                            setShippingState(R.string.order_refund_shipping_completed, R.color.colorPrimary)
                        }
                        6 -> {
                            showStateAction(R.string.order_buy_again)
                            setShippingState(R.string.order_refund_shipping_started, R.color.colorAccent)
                        }
                        7 -> {
                            showStateAction(R.string.order_buy_again)
                            setShippingState(R.string.order_refund_payment_cancelled, R.color.colorPrimary)
                        }
                    }
                }
            }

            // The separator is hidden only on the group's last item; with 3 items, position 2
            // hides it and positions 0 and 1 show it.
            mSeparateView.visibility = if (group.orderItemList!!.size - 1 == position) View.GONE else View.VISIBLE

            (infoContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Must run after the status switch and the separator step, since it reads both
                // visibilities. The cases are: with a button, without a button on the last item,
                // and without a button on any other item.
                setMargins(0, 0, 0,
                        if (stateActionBtn.visibility == View.GONE) {
                            if (mSeparateView.visibility == View.GONE) {
                                // 버튼이 없고 구분선이 없으면 마지막 아이템
                                DimenUtil.dimen(context, R.dimen.order_item_info_bottom_margin_last)
                            } else {
                                DimenUtil.dimen(context, R.dimen.order_item_info_bottom_margin_default)
                            }
                        } else {
                            DimenUtil.dimen(context, R.dimen.order_item_info_bottom_margin_with_btn)
                        }
                )
            }

            (stateActionBtn.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The button's bottom margin depends only on whether this is the last item, not on
                // the status.
                setMargins(0, 0, 0,
                        if (mSeparateView.visibility == View.GONE) {
                            DimenUtil.dimen(context, R.dimen.order_item_state_action_btn_margin_bottom_last)
                        } else {
                            // 다음 아이템이 있으면 여백
                            DimenUtil.dimen(context, R.dimen.order_item_state_action_btn_margin_bottom_default)
                        }
                )
            }

            // All three views route to this holder's onClick, which reports the clicked view's id,
            // so the ids identify brand, image or action taps.
            ViewUtils.setOnSafeClickListener(brandNameTv, this@OrderListItemViewHolder)
            ViewUtils.setOnSafeClickListener(productIv, this@OrderListItemViewHolder)
            ViewUtils.setOnSafeClickListener(stateActionBtn, this@OrderListItemViewHolder)
            // Passing 0 for both specs means MeasureSpec UNSPECIFIED, so the label is measured at
            // its natural text size.
            orderShippingStateTv.measure(0, 0)
        }

    }

    /**
     * Reports the clicked view's id with the bound item and the holder's current adapter position;
     * v must be non-null.
     */
    override fun onClick(v: View?) {
        itemClickListener.onClicked(v!!.id, mOrderItem, adapterPosition)
    }
}
