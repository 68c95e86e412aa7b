/*
 * Shows one order's shipping detail in a single order-info layout: the gift section, the delivery
 * recipient, the payment method and dates, the price breakdown and the cancel/refund amount.
 * onBind is the only entry point. It decides which sections are visible and hands each non-null
 * part of the data to a private bind helper, and each helper writes into its own sub-binding of
 * the shared binding. The gift-send click and the copy-account click both go out through
 * itemClickListener, so the host handles them.
 */
package app.order.viewholder

import app.R
import app.brand.data.ClickListener
import app.databinding.OrderInfoBinding
import app.format.decimalFormat
import app.format.takeIfIsNotEmpty
import payment.PaymentMethod
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.model.GiftDetail
import com.evvivan.model.OrderShippingDetail
import com.evvivan.model.Recipient
import com.evvivan.utils.PhoneNumberFormatter
import viewutils.dip
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class OrderShippingViewHolder(
    private val binding: OrderInfoBinding,
    private val itemClickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * When data is null, only three things change: the gift section is hidden, the delivery
     * section is shown and the cancel/refund row is hidden. All other views keep what an earlier
     * bind wrote into them.
     */
    fun onBind(data: OrderShippingDetail.Data?, isDepositPending: Boolean) {
        with(binding) {

            val gift = data?.gift
            if (gift != null) {
                // A gift-only order hides both the gift section and the delivery bottom divider.
                // Any other gift order shows the gift section with its send button wired to this
                // gift.
                if (!isGiftOnlyOrder(data)) {
                    giftInfoContainer.root.visibility = View.VISIBLE
                    giftInfoContainer.gifteeNameTv.text = gift.recipient
                    bindGiftStatus(gift.status)
                    giftInfoContainer.sendGiftLl.setOnSafeClick { onGiftSendClicked(gift, it) }
                } else {
                    giftInfoContainer.root.visibility = View.GONE
                    deliveryBottomDivider.visibility = View.GONE
                }
            } else {
                giftInfoContainer.root.visibility = View.GONE
            }

            // The delivery section is shown only when there is no gift, so it stays hidden even
            // for gift-only orders.
            data?.gift.let { gift ->
                deliveryInfoContainer.root.visibility = if (gift == null) View.VISIBLE else View.GONE
            }

            data?.recipient?.let { recipient ->
                bindRecipient(recipient)
            }

            data?.paymentInfo?.let { paymentInfo ->
                val isPendingDeposit = data.orderItemList?.firstOrNull()?.status == 2
                bindPaymentInfo(paymentInfo, isPendingDeposit)
            }

            data?.paymentPriceInfo?.let {
                bindPaymentPrice(it)
            }

            // The cancel/refund row appears only when isDepositPending is true and
            // totalCancelAmount is non-null. For example, true with 5000 shows it, and true with
            // null hides it.
            paymentPriceContainer.cancelRefundContainer.visibility = if (isDepositPending) {
                if (data?.paymentPriceInfo?.totalCancelAmount == null) {
                    View.GONE
                } else View.VISIBLE
            } else View.GONE

            // The amount text is written whenever it is non-null, even while its row stays hidden.
            data?.paymentPriceInfo?.totalCancelAmount?.let { amount ->
                bindCancelRefundAmount(amount)
            }
        }
    }

    private fun bindCancelRefundAmount(
        cancelAmount: Int
    ) {
        binding.paymentPriceContainer.cancelRefundAmountTv.text = cancelAmount.decimalFormat()
    }

    private fun bindRecipient(
        recipient: Recipient
    ) = with(binding.deliveryInfoContainer) {
        // Name, phone and address are written only for a non-empty recipient name, so an empty
        // name leaves the old texts in place. The address resource is filled with postCode,
        // addressLine1 and addressLine2, in that order.
        if (recipient.recipient.isNotEmpty()) {
            recipientNameTv.text = recipient.recipient
            recipientPhoneNumberTv.text =
                PhoneNumberFormatter.getPhoneNumberFormat(recipient.cellPhone)
            recipientAddressTv.text = String.format(
                root.context.resources.getString(R.string.order_delivery_recipient_address),
                recipient.postCode,
                recipient.addressLine1,
                recipient.addressLine2
            )
        }

        with(recipientDeliveryMessageTv) {
            // A null or empty delivery message hides its view, but its text is still assigned
            // below.
            visibility = if (recipient.deliveryMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        recipientDeliveryMessageTv.text = recipient.deliveryMessage
        // Makes the with block, and so this expression-bodied function, return Unit.
        Unit
    }

    private fun bindPaymentInfo(
        paymentInfo: OrderShippingDetail.PaymentInfo,
        isPendingDeposit: Boolean
    ) = with(binding.paymentInfoContainer) {
        bindPaymentMethod(
            paymentInfo.method,
            paymentInfo.account,
            paymentInfo.amount
        )

        // The order-date row shows only for a virtual-bank method. The deposit-date row also needs
        // a pending deposit. The paid-date row depends only on paidDate being non-empty.
        val isVBank = PaymentMethod.checkVBankType(paymentInfo.method)
        orderDateContainer.root.visibility = if (isVBank) View.VISIBLE else View.GONE
        depositDateContainer.root.visibility =
            if (isVBank && isPendingDeposit) View.VISIBLE else View.GONE
        paidDateContainer.root.visibility =
            if (paymentInfo.paidDate.isNotEmpty()) View.VISIBLE else View.GONE

        // The order date is always written. The deposit and paid dates are written only when they
        // are present and non-empty, so otherwise their rows keep their old values.
        bindOrderDate(paymentInfo.orderDate)
        paymentInfo.depositDate?.takeIfIsNotEmpty()?.let {
            bindDepositDate(it)
        }
        paymentInfo.paidDate.takeIfIsNotEmpty()?.let {
            bindPaidDate(it)
        }
    }

    private fun bindPaymentPrice(paymentPriceInfo: OrderShippingDetail.PaymentPriceInfo) =
        with(binding.paymentPriceContainer) {
            orderProductPriceContainer.contentTitleTv.text = root.resources.getString(R.string.order_product_price)
            deliveryPriceContainer.contentTitleTv.text = root.resources.getString(R.string.delivery_address)
            usedCouponContainer.contentTitleTv.text = root.resources.getString(R.string.used_coupon)
            usedPointContainer.contentTitleTv.text = root.resources.getString(R.string.title_used_point)

            orderProductPriceContainer.contentValueTv.text = paymentPriceInfo.totalItemPrice.decimalFormat()
            deliveryPriceContainer.contentValueTv.text = paymentPriceInfo.totalDeliveryPrice.decimalFormat()
            // Coupon and point amounts are formatted only when greater than zero. Zero or a
            // negative value shows the empty-coupon string instead. For example, totalUsedPoint 0
            // gives that string, and 1200 gives the count-price format with 1,200.
            usedCouponContainer.contentValueTv.text = if (paymentPriceInfo.totalUsedCouponPrice > 0) {
                String.format(root.resources.getString(R.string.used_coupon_count_price), paymentPriceInfo.totalUsedCouponPrice.decimalFormat())
            } else root.resources.getString(R.string.used_coupon_empty)
            usedPointContainer.contentValueTv.text = if (paymentPriceInfo.totalUsedPoint > 0) {
                String.format(root.resources.getString(R.string.used_coupon_count_price), paymentPriceInfo.totalUsedPoint.decimalFormat())
            } else root.resources.getString(R.string.used_coupon_empty)

            totalPaidPriceTv.text = paymentPriceInfo.totalPaidPrice.decimalFormat()
        }

    /**
     * Status 0 shows the send button and the description in blue. Status 1 hides them and turns
     * gray. Status 2 hides them in blue. Any other status hides only the send button, clears the
     * state text and leaves the color and description as they were.
     */
    private fun bindGiftStatus(status: Int) = with(binding.giftInfoContainer) {
        when (status) {
            0 -> {
                sendGiftLl.show()
                descTv.show()
                stateTv.setTextColor(ContextCompat.getColor(root.context, R.color.TC_blue_main))
                stateTv.text = root.resources.getString(R.string.before_send_status_text)
            }
            1 -> {
                sendGiftLl.hide()
                descTv.hide()
                stateTv.setTextColor(ContextCompat.getColor(root.context, R.color.TC_app_gray))
                stateTv.text = root.resources.getString(R.string.pending_payment_status_text)
            }
            2 -> {
                sendGiftLl.hide()
                descTv.hide()
                stateTv.setTextColor(ContextCompat.getColor(root.context, R.color.TC_blue_main))
                stateTv.text = root.resources.getString(R.string.complete_payment_status_text)
            }
            else -> {
                sendGiftLl.hide()
                stateTv.text = null
            }
        }
    }

    private fun bindOrderDate(orderDate: String?) = with(binding.paymentInfoContainer) {
        orderDateContainer.contentTitleTv.text = root.context.resources.getString(
            R.string.vbank_order_date
        )
        orderDateContainer.contentValueTv.text = orderDate
    }

    private fun bindDepositDate(depositDate: String?) = with(binding.paymentInfoContainer) {
        depositDateContainer.contentTitleTv.text = root.context.resources.getString(
            R.string.vbank_deposit_date
        )
        depositDateContainer.contentValueTv.text = depositDate
    }

    private fun bindPaidDate(paymentDate: String?) = with(binding.paymentInfoContainer) {
        paidDateContainer.contentTitleTv.text = root.context.resources.getString(R.string.payment_date)
        paidDateContainer.contentValueTv.text = paymentDate
    }

    private fun setupCopyAccountClick(account: String, amount: Int, click: ClickListener) = with(binding.paymentInfoContainer) {
        // Puts a copy icon at the end of the account text, 4dp from it.
        accountInfoTv.compoundDrawablePadding = accountInfoTv.dip(4)
        accountInfoTv.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(accountInfoTv.context, R.drawable.ic_round_content_copy_24), null
        )

        // Sends the clicked view's id, a bundle holding the account and amount under fixed keys,
        // and 0 to the listener.
        accountInfoTv.setOnSafeClick { view ->
            click.onClicked(view.id, Bundle().apply {
                putString("key_copy_account", account)
                putInt("key_copy_amount", amount)
            }, 0)
        }
    }

    // True when the item list is empty or every item's request status is 3 or 4, and the gift status is 0
    private fun isGiftOnlyOrder(data: OrderShippingDetail.Data?): Boolean {
        // A null item list makes let yield null, so the result is false. Items with request
        // statuses 3 and 4 and a gift status of 0 give true. Statuses 3 and 1 give false.
        return data?.orderItemList?.let { list ->
            if (list.isNotEmpty()) {
                list.all {
                    (it.requestInform?.status == 3) || it.requestInform?.status == 4
                }
            } else true
        } == true && (data?.gift?.status == 0)
    }

    private fun onGiftSendClicked(detail: GiftDetail, view: View) {
        // The listener receives the send-button id with the gift itself as its payload.
        itemClickListener.onClicked(R.id.send_gift_ll, detail)
    }

    private fun bindPaymentMethod(index: Int, account: String, amount: Int) = with(binding.paymentInfoContainer) {

        // An index that findByIndex cannot resolve leaves the whole section unchanged, amount
        // included. VBANK shows the account and adds the copy click. TRANS and CARD show the
        // account with no copy click. Any other method hides it.
        PaymentMethod.findByIndex(index)?.let { paymentMethod ->
            paymentMethodTv.text = root.context.getString(paymentMethod.nameId)
            amountInfoTv.text = amount.decimalFormat()

            when (paymentMethod) {
                PaymentMethod.VBANK -> {
                    accountInfoTv.show()
                    accountInfoTv.text = account
                    setupCopyAccountClick(account, amount, itemClickListener)
                }
                PaymentMethod.TRANS, PaymentMethod.CARD -> {
                    accountInfoTv.show()
                    accountInfoTv.text = account
                }
                else -> {
                    accountInfoTv.hide()
                }
            }
        }
    }
}
