/*
 * Drives a checkout list in a RecyclerView: a Compose header with totals, per-store product groups
 * whose order messages can be edited, and a footer holding recipient, buyer, payment method,
 * points, refund bank and agreement. setData installs a ProductPurchase that every handler then
 * edits in place. Coupon, point and extra-fee changes adjust totalPaymentPrice by deltas and then
 * push the new amounts to the header and footer. They do this through listener fields filled when
 * those view holders are created. Address, buyer and coupon screens are launched with
 * startActivityForResult. isValidPaymentData gates payment by scrolling to the first failing
 * section, and getPaymentData fills in and returns the purchase.
 */
package app.order.shipping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.GroupedProductAdapter
import app.adapter2.OrderView
import app.adapter2.ProductItemListView
import payment.PayMethodUiType
import app.brand.data.AmountListener
import app.brand.data.BankInfoView
import app.brand.data.ClickListener as BrandSearchView
import app.brand.data.DirectInputListener
import app.brand.data.GiftRecipientListener
import app.brand.data.PaymentView
import app.brand.data.PointUpdateListener
import app.brand.data.RecipientView
import app.cart.item.BrandNameViewHolder
import app.cart.item.PriceSummaryViewHolder
import app.cart.item.CartProductViewHolder as ProductGroupBasicViewHolder
import app.dialog.ConfirmDialog
import app.format.NumberFormatter
import app.order.viewholder.PaymentFooterViewHolder
import app.order.viewholder.PaymentHeaderViewHolder
import com.evvivan.R
import com.evvivan.http.res.ResPayMethod
import com.evvivan.model.CartProduct
import com.evvivan.model.ExtraFeeDetail
import com.evvivan.model.GiftInfo
import com.evvivan.model.Payment
import com.evvivan.model.ProductGroup
import com.evvivan.model.ProductPurchase
import com.evvivan.model.Recipient
import com.evvivan.model.SelectionCoupon
import com.evvivan.model.UsableCoupon
import com.evvivan.model.User
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PriceCalculator
import com.evvivan.utils.ValidationUtils
import com.evvivan.view.activity.order.AddressSearchActivity
import com.evvivan.view.activity.order.ApplyCouponActivity
import com.evvivan.view.activity.order.BuyerInfoActivity
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressInfoNewActivity
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import payment.PayMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import app.databinding.OrderCheckoutBinding
import app.databinding.OrderConfirmBinding
import timber.log.Timber
import com.evvivan.utils.ViewUtils

/**
 * ctx is cast to Activity when launching screens in onClick and onClicked, and must be an
 * AppCompatActivity for the agreement dialog, which is skipped otherwise. Every Rx subscription
 * made for product rows is added to disposables, so those subscriptions live as long as that
 * container does.
 */
class PaymentAdapter(
    override val ctx: Context,
    private val disposables: CompositeDisposable,
    private val toastCallback: ((String, Boolean) -> Unit)? = null,
) : GroupedProductAdapter(), ProductItemListView, OrderView, View.OnClickListener, GiftRecipientListener, BrandSearchView {


    /**
     * The single mutable order model. It is null until setData receives a ProductPurchase, and
     * many methods dereference it with !!, so they rely on setData having run first.
     */
    private var purchase: ProductPurchase? = null
    private var gift = false

    /**
     * Holds the adapter position (header included) of the product whose coupon control was last
     * tapped; both coupon result methods subtract one for the header to find the product again.
     */
    private var clickedPosition = 0
    /**
     * Passed to the footer holder only in its constructor, so reassigning it later in
     * onBindOrderInfo does not reach a footer that already exists.
     */
    private var payMethodStates: List<PayMethod> = listOf<PayMethod>()
    private var cardList: List<com.evvivan.model.CardInfo>? = null
    /**
     * deliveryListener, addressListener, bankListener, summaryListener and paymentListener all end
     * up pointing at the same footer holder, and headerCallback at the header holder. Until those
     * holders are created, every notification through them is skipped by the safe calls.
     */
    private var deliveryListener: DirectInputListener? = null
    private var addressListener: RecipientView? = null
    private var bankListener: BankInfoView? = null
    private var headerCallback: AmountListener? = null
    private var summaryListener: PointUpdateListener? = null
    private var paymentListener: PaymentView? = null
    /**
     * Set from the server flag in onBindOrderInfo, where 1 means true, and cleared by a default
     * reset in onResetRecipient; the footer receives it on bind.
     */
    private var hasOtherAddress = false
    /**
     * Mirrors the footer's agreement checkbox; isValidPaymentData checks it last, after all field
     * checks have passed.
     */
    private var agreed = false
    /**
     * Starts true and turns false once a recipient comes from the server or a delivery change is
     * applied.
     */
    private var useDefaultAddress = true

    private fun isRecipientComplete(): Boolean {
        val data = purchase
        return if (data?.isGift == true) {
            (data.giftInfo?.recipient?.length ?: 0) > 0
        } else {
            data?.recipient?.let { r ->
                r.recipient.length > 0 && ValidationUtils.checkPhone(r.cellPhone)
                        && r.addressLine1.length > 0 && ValidationUtils.checkDetailAddress(r.addressLine2)
            } ?: false
        }
    }

    // 에러 위치 목록
    private val errorPositions = mutableSetOf<Int>()

    // 에러 위치 업데이트 함수
    private fun updateErrorPosition(text: String, position: Int) {
        // The positions are adapter positions. Because errorPositions is a set, repeated empty
        // inputs for one row still count once, and a single non-empty input clears that row.
        if (text.isEmpty()) {
            errorPositions.add(position)
        } else {
            errorPositions.remove(position)
        }
    }

    /**
     * setData seeds this set with every product whose message is editable, so payment stays
     * blocked until each of those rows has received non-empty text.
     */
    private fun hasNoErrors() = errorPositions.size == 0

    // 한 번 true가 되면 false로 되돌리지 않음
    private var mIsTryPayment by Delegates.vetoable(false) { _, _, newValue -> newValue }

    /**
     * Scrolls only forward. When position is at or before the last visible item nothing happens;
     * for example, with item 8 last visible, target 12 scrolls and target 5 does not. It also does
     * nothing without a RecyclerView or a LinearLayoutManager.
     */
    private fun scrollToPosition(position: Int) {
        val rv = getRecyclerView() ?: return
        val lm = rv.layoutManager as? LinearLayoutManager ?: return

        // 화면에 해당 아이템이 보이는지 확인
        if (lm.findLastVisibleItemPosition() < position) {
            postRv {
                smoothScrollToPosition(position)
            }
        }
    }


    /**
     * Maps a coupon id to the (productId, optionId) pair it is applied to, with a null optionId
     * stored as 0. A coupon can therefore belong to at most one product at a time, and
     * buildSelectionCoupons sends this map to the coupon screen.
     */
    private var couponSelections = hashMapOf<Int, Pair<Int, Int>>()


    /**
     * Takes the current coupon off a product and undoes its discount; onBindSelectedCouponInfo
     * uses it when a coupon moves to another product. A productId of 0 or less, the default for a
     * coupon that had no earlier owner, returns immediately.
     */
    private fun restoreCouponDiscount(productId: Int, optionId: Int) {
        if (productId <= 0) {
            return
        }

        // 1. 상품 찾기
        var foundProduct: CartProduct? = null
        var foundGroup: ProductGroup.Group? = null
        var pos = 0
        // Returns without changes when purchase is null. The optionId match treats null as 0, the
        // same convention couponSelections uses.
        for ((_, group) in purchase?.productGroupMap ?: return) {
            val product = group.productList.find {
                it.productId == productId && (it.optionId ?: 0) == optionId
            }
            if (product != null) {
                foundProduct = product
                foundGroup = group

                // findGroupPosition gives an adapter position, and its null is mapped to 0.
                // Position 0 is the header, so the check below treats it as "nothing to refresh".
                pos = findGroupPosition(product) ?: 0
                break
            }
        }
        // 2. 쿠폰 복원
        if (foundProduct != null) {
            // Reverses the three changes made when the coupon was applied. Example: with a
            // discount of 2000, a coupon total of 5000 and a payment total of 30000, the result is
            // a coupon total of 3000 and a payment total of 32000. The mapping is not touched here
            // because the caller has already re-keyed it.
            foundProduct.usableCouponInfo?.let { coupon ->
                val discount = coupon.discountPrice
                foundGroup?.let {
                    it.totalUsedCouponPrice -= discount
                }
                purchase?.let {
                    it.totalUsedCouponPrice -= discount
                    it.totalPaymentPrice += discount
                }
                foundProduct.usableCouponInfo = null

            }
        }
        if (pos > 0) {
            notifyItemChanged(pos)
        }

    }

    /**
     * Payment total minus base and extra delivery fees, or 0 without a purchase. Example: 53000 −
     * 3000 − 2000 = 48000, of which getPaymentData credits 1% (480).
     */
    private fun getPayableAmount() = purchase?.totalPaymentPrice?.let { total ->
        total - (purchase?.totalDeliveryPrice ?: 0) - (purchase?.totalDeliveryExtraPrice ?: 0)
    } ?: 0

    /**
     * Because a header is used, positions are offset by one throughout: findGroupPosition starts
     * at 1, the coupon methods subtract 1, and group rows are refreshed at last position + 1.
     */
    override fun useHeader() = true
    override fun useFooter() = true


    /**
     * 사용자가 선택한 쿠폰의 고유 ID
     */
    private var couponUniqueIds = hashMapOf<Int, Int>() // <couponId, unique id>


    /**
     * Each product holder gets two subscriptions that stay in the shared disposables. They are not
     * released when the holder is recycled, only when that container is cleared.
     */
    override fun createGroupBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = OrderCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ProductGroupBasicViewHolder(parent, binding, this)

        // Once typing has paused for 100 ms, the trimmed text is written into whatever cartProduct
        // the holder is bound to and updates that row's error entry. This happens only while the
        // holder has a position and only for products with an editable message. The label toggle
        // needs the main thread, because debounce emits on another scheduler.
        val editText = holder.orderMessageEt

        // 텍스트 입력 처리
        editText.textChanges()
            .debounce(100, TimeUnit.MILLISECONDS)
            .filter { holder.adapterPosition != RecyclerView.NO_POSITION }
            .map { it.trim() }
            .map { it.toString() }
            .filter { canEditOrderMessage(holder.cartProduct) } // canEditOrderMessage 통과하는 경우만
            .doOnNext { text -> holder.cartProduct.orderMessage = text }
                .doOnNext { text -> updateErrorPosition(text, holder.adapterPosition) }
                .observeOn(AndroidSchedulers.mainThread())
                .filter { mIsTryPayment }
                .subscribe(
                    { text ->
                        if (text.isNotEmpty()) {
                            // Labels change only once mIsTryPayment is true, so errors stay hidden
                            // while the user fills the form before the first payment attempt.
                            ViewUtils.hide(holder.orderMessageErrorTv)
                        } else {
                            ViewUtils.show(holder.orderMessageErrorTv)
                        }
                    },
                    { it.printStackTrace() }
                ).addTo(disposables)

            // 포커스 변화 처리
            editText.focusChanges()
            .filter { holder.adapterPosition != RecyclerView.NO_POSITION }
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { hasFocus ->
                    if (!hasFocus) {
                        // 포커스를 잃을 때만 처리 (앞뒤 공백 제거)
                        val originalText = editText.text
                        // setText here emits through textChanges as well, so the trimmed value
                        // also reaches the model and the error set after the debounce.
                        editText.setText(originalText.trim())
                        editText.setSelection(editText.text.length) // 커서를 끝으로
                    }
                },
                { it.printStackTrace() }
            ).addTo(disposables)

        return holder
    }

    /**
     * Group footers use the price summary holder; group headers use a plain TextView wrapped in
     * BrandNameViewHolder.
     */
    override fun createGroupFooterViewHolder(parent: ViewGroup, viewType: Int) = PriceSummaryViewHolder.create(parent)
    override fun createGroupHeaderViewHolder(parent: ViewGroup, viewType: Int) = BrandNameViewHolder(TextView(parent.context))

    /**
     * Needs purchase to be set. The header holder is marked non-recyclable so the RecyclerView
     * keeps this holder instead of reusing it.
     */
    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        val headerHolder = (holder as PaymentHeaderViewHolder)
        holder.setIsRecyclable(false)
        headerHolder.onBind(purchase!!)
    }

    /**
     * Skipped when there is no purchase yet; the two address flags decide how the footer presents
     * the recipient section.
     */
    override fun onBindFooterItemView(holder: RecyclerView.ViewHolder, position: Int) {
        val footerHolder = (holder as PaymentFooterViewHolder)
        val data = purchase ?: return
        footerHolder.onBind(data, useDefaultAddress, hasOtherAddress)
    }

    /**
     * The new holder also becomes headerCallback, so updateAmounts reaches the Compose header only
     * after it exists, and a recreated header replaces the callback.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val composeView = ComposeView(parent.context)
        val holder = PaymentHeaderViewHolder(composeView)
        headerCallback = holder
        return holder
    }

    /**
     * The footer receives this adapter twice and onPointUseClick as a handler. It takes
     * payMethodStates, cardList and refundBank as they are at this moment, so onBindOrderInfo must
     * run earlier for those values to show here.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): PaymentFooterViewHolder {
        val binding = OrderConfirmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PaymentFooterViewHolder(
            binding, payMethodStates, cardList, purchase?.refundBank,
            this, this, ::onPointUseClick, toastCallback
        )
        summaryListener = holder
        paymentListener = holder
        addressListener = holder
        deliveryListener = holder
        bankListener = holder

        holder.onAgreementCheckedChange { isAgreed ->
            agreed = isAgreed
        }
        return holder
    }

    /**
     * mIsTryPayment is handed to the row so its binding can reflect whether a payment attempt has
     * already happened.
     */
    override fun onBindGroupBasicViewHolder(holder: RecyclerView.ViewHolder?, group: ProductGroup.Group, position: Int) {
        val basicHolder = (holder as ProductGroupBasicViewHolder)
        basicHolder.onBind(group, position, mIsTryPayment)
    }

    /**
     * Launches screens with request codes: 205 opens address search, 206 opens delivery address
     * editing with the current recipient id, and 207 opens buyer info with the current buyer. ctx
     * is cast to Activity for each launch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.order_pay_method_search_button_iv, R.id.payment_adapter_0948 -> {
                ActivityCompat.startActivityForResult(
                    ctx as Activity,
                    Intent(ctx, AddressSearchActivity::class.java),
                    205,
                    null
                )
            }
            R.id.order_pay_method_modify_address_button_iv,
            R.id.order_pay_method_search_address_button_iv -> {
                val intent = Intent(ctx, DeliveryAddressInfoNewActivity::class.java)
                intent.putExtra("address_id", purchase?.recipient?.id)
                ActivityCompat.startActivityForResult(ctx as Activity, intent, 206, null)
            }
            R.id.order_pay_method_modify_buyer_info_button_iv, R.id.payment_change_buyer_info_layout -> {
                val intent = Intent(ctx, BuyerInfoActivity::class.java)
                intent.putExtra("user", purchase?.buyer)
                ActivityCompat.startActivityForResult(ctx as Activity, intent, 207, null)
            }
            // Lists the preset delivery messages. The second-to-last entry switches the footer to
            // direct-input mode. The last entry stores the "direct input" label text as the
            // message with direct mode off. Any other entry is stored as it is. Example: with five
            // entries, index 3 enables direct mode and index 4 stores the label.
            R.id.direct_input_cancel_btn -> {
                val list = ctx.resources.getStringArray(R.array.group_delivery_messages)
                AlertDialog.Builder(ContextThemeWrapper(ctx, R.style.AlertDialogStyle))
                    .setItems(list) { dialog, position ->
                        var realMessage = list[position]

                        var isDirect = false
                        // 마지막 항목 선택시
                        if (position == list.size - 1) {
                            purchase!!.recipient?.deliveryMessage = ""
                            realMessage = ctx.resources.getString(R.string.order_pay_method_direct_input)
                            isDirect = false
                        } else if (position == list.size - 2) {
                            isDirect = true
                        }

                        // This runs for every choice, so for the last entry it overwrites the
                        // empty message set just above with the label text.
                        purchase?.recipient?.deliveryMessage = realMessage

                        deliveryListener?.onSelectedRequest(realMessage)
                        deliveryListener?.setDirectInputMode(isDirect)
                        dialog.dismiss()

                    }.create()
                    .show()
            }
            // Names are collected in bankList order, so the tapped index points back to the same
            // bankList entry. That entry's id and name are copied into refundBank, where
            // hasRefundAccount checks for a name. With no bankList the dialog has no items.
            R.id.vbank_refund_name_et, R.id.selected_bank -> {

                val list = arrayListOf<String>()
                purchase?.refundBank?.bankList?.forEach {
                    list.add(it.name)
                }

                AlertDialog.Builder(ContextThemeWrapper(ctx, R.style.AlertDialogStyle))
                    .setItems(list.toTypedArray()) { dialog, position ->


                        bankListener?.setBankName(list[position])
                        // bankList!! holds here because items exist only when the list was built
                        // from a non-null bankList.
                        purchase?.refundBank?.apply {
                            val bank = bankList!![position]
                            this.id = bank.id
                            this.name = bank.name
                        }
                        dialog.dismiss()
                    }.create()
                    .show()
            }
        }
    }


    /**
     * Called after every change to the totals. It sends the accrual points and payment total to
     * the footer, and the total and item count to the header, so both show the same purchase
     * state.
     */
    private fun updateAmounts() {
        val p = purchase ?: return

        summaryListener?.let { listener ->
            listener.onAccumulatePoint(p.accumulatePoint)
            listener.onUpdateAmount(p.totalPaymentPrice)
        }

        headerCallback?.onUpdateAmount(p.totalPaymentPrice, 0, p.totalCount)
    }

    /**
     * Replaces the recipient with an empty one and sets the default-address checkbox state to
     * true. A default reset also clears hasOtherAddress before the footer is told.
     */
    override fun onResetRecipient(isDefault: Boolean) {
        purchase?.recipient = Recipient()
        onUpdatedDefaultAddress(true)
        if (isDefault) {
            hasOtherAddress = false
        }
        addressListener?.onResetRecipient(isDefault)
    }

    /**
     * Needs a purchase; the footer, if it exists, shows the new buyer immediately.
     */
    fun onBindBuyerInfo(buyer: User) {
        purchase!!.buyer = buyer
        paymentListener?.onUpdateBuyerInfo(buyer)
    }

    // 포인트 입력시 검증
    internal fun onPointUseClick(v: View, input: String): Boolean {
        // Empty or non-numeric input counts as 0 points. The return value tells the footer whether
        // the entry was accepted; on rejection the field is reset to the previously applied
        // amount.
        val userPoint = input.toIntOrNull() ?: 0

        // totalPrice minus totalUsedCouponPrice, taken below, is the post-coupon goods total that
        // validateCouponPoints spreads points over.
        val couponUsedPrice = purchase!!.totalPrice
        val totalUsablePoint = purchase!!.totalUsablePoint
        val preTotalUsedPoint = purchase!!.totalUsedPoint

        KeyboardUtils.hideKeyboard(ctx, v)

        // There are three outcomes. A negative usable balance rejects silently. An input within
        // the balance is checked per product and then applied. An input above the balance is
        // rejected with the not-enough-point toast; for example, usable 5000 with input 7000
        // restores the field to the earlier value.
        when {
            totalUsablePoint < 0 ->  {
                return false
            }
            userPoint <= totalUsablePoint -> {
                if (!validateCouponPoints(couponUsedPrice.toDouble() - purchase!!.totalUsedCouponPrice, userPoint)) {
                    paymentListener?.onUpdateUsePointEditText(preTotalUsedPoint)

                    toastCallback?.invoke(ctx.resources.getString(R.string.use_point_error), true)
                    return false

                }

                //금액 계산이 된 경우
                //에디트텍스트 값 변경
                paymentListener?.onUpdateUsePointEditText(userPoint)
                //사용한 포인트 금액만큼 결제할 금액 조정
                purchase!!.totalPaymentPrice += preTotalUsedPoint - userPoint
                //사용한 포인트 update
                purchase!!.totalUsedPoint = userPoint

                // The payment total was adjusted above by the difference from the earlier points,
                // which keeps coupon and fee adjustments intact. Example: previous 1000, new 3000,
                // total 50000 gives 48000. The footer then receives the remaining balance, for
                // example 5000 − 3000 = 2000.
                summaryListener?.onUpdateUsePoint(totalUsablePoint - userPoint, userPoint)
                updateAmounts()
                // The confirmation toast shows only for a positive amount whose input text differs
                // from the already-applied value, so applying the same number again stays silent.
                if (userPoint > 0 && input != preTotalUsedPoint.toString()) {
                    toastCallback?.let {
                        val string = ctx.resources.getString(R.string.prompt_point_input)
                        val value = String.format(string, NumberFormatter.decimalFormat(userPoint))
                        it.invoke(value, false)
                    }
                }
                return true
            }

            else -> {
                paymentListener?.onUpdateUsePointEditText(preTotalUsedPoint)

                toastCallback?.let {
                    val string = ctx.resources.getString(R.string.not_enough_point)
                    it.invoke(string, true)
                }
                return false
            }
        }
    }




    // 상품별로 포인트를 배분해 결제 가능 여부 확인
    private fun validateCouponPoints(
        couponUsedPrice: Double,
        couponPriceData: Int
    ): Boolean {
        // For each product, the amount from PriceCalculator.getAmountPointPerProduct is subtracted
        // from the product's post-coupon price, or from sumPrice when it has no coupon. If any
        // remainder fails isPossiblePayment, the whole point input is rejected and the loop stops
        // there.
        purchase!!.productGroupMap.entries.forEach { entry ->
            entry.value.productList.forEach { product ->
                val resultPrice = product.usableCouponInfo?.resultPrice ?: product.sumPrice

                val amountPointPerProduct = PriceCalculator.getAmountPointPerProduct(
                    resultPrice, couponUsedPrice, couponPriceData
                )
                val remainderPerProduct = resultPrice - amountPointPerProduct
                Timber.i("PaymentAdapter",
                    "\n상품 명:${product.productName}\n" +
                            "주문 상품 총 금액:${couponUsedPrice}원\n" +
                            "입력한 쿠폰 금액:${couponPriceData}원\n" +
                            "쿠폰할인 적용된 상품 금액:$resultPrice" +
                            "원\n배당된 포인트 금액:$amountPointPerProduct" +
                            "원\n쿠폰+포인트 적용된 상품 금액:${remainderPerProduct}원"
                )
                if (!PriceCalculator.isPossiblePayment(remainderPerProduct)) {
                    return false
                }
                // Stored only after the product's remainder passes, so expectedDiscountPoint holds
                // the share computed for the most recently accepted point input.
                product.expectedDiscountPoint = amountPointPerProduct
            }
        }
        return true
    }


    /**
     * Copies server order data into purchase: usable points, buyer, phone-payment flag, extra fees
     * (which also recalculate totals), refund bank, recipient and payment method lists. It does
     * nothing to purchase fields while purchase is null, but still sets the adapter's own lists.
     */
    override fun onBindOrderInfo(payment: Payment) {
        val data = payment.data
        purchase?.totalUsablePoint = data.point
        purchase?.buyer = data.buyer
        purchase?.possiblePhonePayment = data.possiblePhonePayment

        data.extraFeeList?.let {
            onBindExtraFee(it)
        }

        // 환불계좌 정보
        val refund = data.refund
        // A refund bank from the server replaces the current one, and its display name is taken
        // from the bankList entry with the same id.
        if (refund != null) {
            purchase?.refundBank = refund
            if (refund.id != null) {
                // The name is left as it is when bankList has no entry with refund.id.
                refund.bankList?.firstOrNull { it.id == refund.id }?.let { bank ->
                    refund.name = bank.name
                }
            }
        }

        // A recipient from the server turns off useDefaultAddress and is flagged with
        // isDefaultAddress set to 1.
        data.recipient?.let { recipient ->
            useDefaultAddress = false
            purchase?.recipient = recipient
            purchase?.recipient!!.isDefaultAddress = 1
        }

        // Methods for which convertUiState returns null are dropped from the list passed to the
        // footer.
        payMethodStates = data.payMethodList.mapNotNull { it.convertUiState() }
        cardList = data.cardList
        hasOtherAddress = data.hasOtherAddress == 1
    }

    override fun onBindRecipientInfo(recipient: Recipient, isDeliveryChange: Boolean?) {
        val r = purchase?.recipient ?: Recipient()

        if (recipient.recipient.length > 0) r.recipient = recipient.recipient
        if (recipient.cellPhone.length > 0) r.cellPhone = recipient.cellPhone

        if (recipient.addressLine2.length > 0) {
            r.addressLine2 = recipient.addressLine2
        }

        r.addressLine1 = recipient.addressLine1
        r.city = recipient.city
        r.postCode = recipient.postCode
        r.zoneCode = recipient.zoneCode
        r.buildName = recipient.buildName
        r.id = recipient.id

        if (isDeliveryChange == true) {
            useDefaultAddress = false
            purchase?.recipient = r
            r.isDefaultAddress = recipient.isDefaultAddress
            r.isDefaultCheckView = recipient.isDefaultCheckView
            this@PaymentAdapter.notifyDataSetChanged()
        } else {
            addressListener?.onBindRecipientData(recipient)
            // When an address arrives without detail, the footer focuses its detail field and the
            // list scrolls to that field.
            if (recipient.addressLine1.length > 0 && recipient.addressLine2.length == 0) {
                addressListener?.focusOnAddressDetail()?.let {
                    scrollToView(it)
                }
            }
        }
    }

    /**
     * Scrolls by the view's on-screen x and y, leaving spacing_40 of space above it. Example: a
     * view at y=1400 with 40 px of spacing scrolls the list by 1360.
     */
    private fun scrollToView(view: View) {
        val y = IntArray(2)
        view.getLocationOnScreen(y)
        val padding = ctx.resources.getDimensionPixelSize(R.dimen.spacing_40)
        getRecyclerView()?.smoothScrollBy(y[0], y[1] - padding)
    }

    /**
     * An empty list means no extra fees, and every group's deliveryExtraFree is set to 0.
     * Otherwise each fee is stored on the group whose key equals its storeId and added to the sum.
     * Groups not named in the list keep their earlier value, and fees with no matching group add
     * nothing.
     */
    override fun onBindExtraFee(extraFeeList: ArrayList<ExtraFeeDetail>) {
        val extraFeeList = if (extraFeeList.isEmpty()) null else extraFeeList
        var sumExtraFeePrice = 0
        extraFeeList?.run {
            forEach extraFeeList@ { extraFeeDetail ->
                purchase!!.productGroupMap.filterKeys { it == extraFeeDetail.storeId }.forEach { (_, group) ->
                    group.deliveryExtraFree = extraFeeDetail.extraFee
                    sumExtraFeePrice += extraFeeDetail.extraFee
                }
            }
        } ?: let {
            purchase!!.productGroupMap.values.forEach { item ->
                item.deliveryExtraFree = 0
            }
        }
        // Refreshes each group's row at getGroupLastPositionByKey, plus one for the header, so the
        // price summaries show the new fee.
        purchase!!.productGroupMap.keys.forEach groupMapKeys@ { key ->
            val pos = getGroupLastPositionByKey(key).let {
                if (useHeader()) {
                    it + 1
                } else {
                    it
                }
            }
            notifyItemChanged(pos)
        }

        // Swaps the old extra fee for the new sum as a delta: a total of 50000 with an old extra
        // of 2000 and a new sum of 3000 becomes 51000.
        purchase!!.run {
            totalPaymentPrice -= purchase!!.totalDeliveryExtraPrice
            totalPaymentPrice += sumExtraFeePrice
            totalDeliveryExtraPrice = sumExtraFeePrice
        }

        summaryListener?.onUpdateExtraDelivery(sumExtraFeePrice)

        updateAmounts()
    }

    override fun onUpdatedDeliveryMessage(message: String) {
        purchase?.run {
            recipient?.deliveryMessage = message.trim()
        }
    }

    /**
     * giftInfo is created on the first edit with the other field left empty, so the gift letter
     * and the gift name can arrive in either order.
     */
    override fun onUpdateGiftLetter(letter: String) {
        purchase?.run {
            if (giftInfo == null) {
                giftInfo = GiftInfo("", letter)
            } else {
                giftInfo?.message = letter
            }
        }
    }

    override fun onUpdateGiftName(name: String) {
        purchase?.run {
            if (giftInfo == null) {
                giftInfo = GiftInfo(name, "")
            } else {
                giftInfo?.recipient = name
            }
        }
    }

    override fun onUpdatedDefaultAddress(isChecked: Boolean) {
        purchase?.recipient?.isDefaultCheckView = isChecked
    }

    /**
     * These setters store trimmed values, so isRecipientComplete never sees surrounding spaces; a
     * null phone number becomes an empty string.
     */
    override fun onUpdatedRecipientAddressDetail(addressDetail: String) {
        purchase?.recipient?.addressLine2 = addressDetail.trim()
    }

    override fun onUpdatedRecipientName(name: String) {
        purchase?.recipient?.recipient = name.trim()
    }

    override fun onUpdatedRecipientNumber(number: String?) {
        purchase?.recipient?.cellPhone = number?.trim() ?: ""
    }


    /**
     * Ignores anything that is not a ProductPurchase. It recomputes totalPaymentPrice from
     * scratch, for example 50000 + 3000 + 0 − 2000 − 1000 = 50000, and all later changes adjust
     * that figure by deltas.
     */
    override fun setData(data: Parcelable) {
        val purchase = (data as? ProductPurchase)
        purchase?.let {
            this.purchase = it
            this.purchase!!.totalPaymentPrice = (it.totalPrice + it.totalDeliveryPrice +
                    it.totalDeliveryExtraPrice - it.totalUsedCouponPrice - it.totalUsedPoint)
            this.setMGroupMap(it.productGroupMap)
            // Guarantees a recipient object so the recipient setters and the dialogs have
            // something to write into.
            if (this.purchase?.recipient == null) {
                this.purchase?.recipient = Recipient()
            }

            // 초기 상태 확인
            getMGroupMap().entries.forEach() { entry ->
                val group = entry.value
                group.productList.forEach { product ->
                    if (canEditOrderMessage(product)) {
                        val position = findGroupPosition(product)
                        if (position != null) {
                            errorPositions.add(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * For a header holder, the composition of its ComposeView is disposed when the holder is
     * recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // 헤더 Compose 정리
        (holder as? PaymentHeaderViewHolder)?.let {
            it.composeView.disposeComposition()
        }

    }

    /**
     * Only the coupon select and apply ids react, and data must then be a CartProduct. The
     * product, the current coupon selections and the whole purchase go to the coupon screen with
     * request code 204.
     */
    override fun onClicked(id: Int, data: Parcelable, position: Int) {
        if (id == R.id.coupon_select_cl || id == R.id.coupon_apply_btn) {
            clickedPosition = position // 그룹 포지션이 아닌 어댑터 포지션
            val intent = Intent(ctx, ApplyCouponActivity::class.java).apply {
                val data = data as CartProduct
                putExtra("cart_product", data)
                putExtra("use_coupon", buildSelectionCoupons())
                putExtra("product_purchase", purchase)
            }
            ActivityCompat.startActivityForResult(ctx as Activity, intent, 204, null)
        }
    }

    /**
     * Builds one entry per selected coupon, in HashMap iteration order.
     */
    private fun buildSelectionCoupons(): ArrayList<SelectionCoupon> {
        val list = arrayListOf<SelectionCoupon>()
        for ((couponId, selection) in couponSelections) {
            val (productId, optionId) = selection
            list.add(SelectionCoupon(productId, optionId, couponId))
        }
        return list
    }

    /**
     * Applies a coupon to the product at clickedPosition. It undoes that product's earlier coupon,
     * adds the new discount, records the owner and unique id, and then takes the same coupon off
     * its previous owner. Example: coupon 7, worth 3000, moves from A to B; B adds 3000, then A's
     * 3000 is restored, so the coupon total is unchanged.
     */
    fun onBindSelectedCouponInfo(usableCouponInfo: UsableCoupon.UsableCouponInfo) {

        // 헤더를 제외한 위치로 보정
        val adjustPosition = if (useHeader()) {
            clickedPosition - 1
        } else {
            clickedPosition
        }
        // 2. 쿠폰 주입
        val group = findGroupByPosition(adjustPosition)
        group?.run {
            val product = productList[getProductIndexInGroup(adjustPosition)]

            val productId = product.productId
            val optionId = product.optionId ?: 0

            // 3. 이전 쿠폰 복원(이전 쿠폰이 있었다면)
            if (product.usableCouponInfo != null) {
                val prevCoupon = product.usableCouponInfo!!
                val prevDiscount = prevCoupon.discountPrice
                this.totalUsedCouponPrice -= prevDiscount
                purchase!!.totalUsedCouponPrice -= prevDiscount
                purchase!!.totalPaymentPrice += prevDiscount
                couponSelections.remove(prevCoupon.id)
                couponUniqueIds.remove(prevCoupon.id)
            }

            // 4. 새 쿠폰 적용
            val newDiscount = usableCouponInfo.discountPrice
            this.totalUsedCouponPrice += newDiscount
            purchase!!.totalUsedCouponPrice += newDiscount
            purchase!!.totalPaymentPrice -= newDiscount

            // 5. 쿠폰 정보 저장
            product.usableCouponInfo = usableCouponInfo
            this@PaymentAdapter.notifyItemChanged(clickedPosition)


            // 6. 매핑 저장
            val (prevProductId, prevOptionId) = couponSelections[usableCouponInfo.id] ?: Pair(0, 0)
            couponSelections[usableCouponInfo.id] = Pair(productId, optionId)
            couponUniqueIds[usableCouponInfo.id] = usableCouponInfo.uniqueId

            restoreCouponDiscount(prevProductId, prevOptionId)

            // 7. 상품 그룹 업데이트
            val pos = getGroupLastPositionByKey(this.storeId)
            val adjustedPos = pos.let {
                if (useHeader()) {
                    it + 1
                } else {
                    it
                }
            }
            notifyItemChanged(adjustedPos)

            // 8. 주문요약 업데이트
            summaryListener?.onUpdateCouponAmount(purchase!!.totalUsedCouponPrice)

            // 9. 금액 업데이트
            updateAmounts()
        }
    }


    /**
     * Reverses the apply path for the product at clickedPosition. When that product has no coupon,
     * only the summary and the amounts are refreshed.
     */
    fun onBindRemovedCouponInfo() {
        val adjustPosition = if (useHeader()) {
            clickedPosition - 1
        } else {
            clickedPosition
        }
        val group = findGroupByPosition(adjustPosition)
        val product = group.productList[getProductIndexInGroup(adjustPosition)]
        if (product.usableCouponInfo != null) {
            product.usableCouponInfo?.let { coupon ->
                val discount = coupon.discountPrice
                group.totalUsedCouponPrice -= discount
                purchase?.let {
                    it.totalUsedCouponPrice -= discount
                    it.totalPaymentPrice += discount
                }
                // 쿠폰 사용 이력 정리
                couponSelections.remove(coupon.id)
                couponUniqueIds.remove(coupon.id)
            }
            product.usableCouponInfo = null

            notifyItemChanged(clickedPosition)

            val pos = getGroupLastPositionByKey(group.storeId).let {
                if (useHeader()) {
                    it + 1
                } else {
                    it
                }
            }
            notifyItemChanged(pos)
        }

        summaryListener?.onUpdateCouponAmount(purchase!!.totalUsedCouponPrice)
        updateAmounts()
    }

    /**
     * The flag is passed to getInvalidPaymentDataView, while isRecipientComplete reads
     * purchase.isGift instead.
     */
    fun setGift(gift: Boolean) {
        this.gift = gift
    }

    fun isGift() = gift


    /**
     * Checks only that name, phone and email are non-empty, with no format validation.
     */
    private fun isBuyerInfoComplete(): Boolean {
        val buyer = purchase?.buyer
        return buyer != null &&
                buyer.name.length > 0 &&
                buyer.cellPhone.length > 0 &&
                buyer.email.length > 0
    }

    /**
     * Scrolls to the smallest error position, or to the top when the set is empty.
     */
    private fun scrollToFirstError(rv: RecyclerView, adapter: PaymentAdapter) {
        val firstErrorPosition = adapter.errorPositions.minOrNull() ?: 0
        rv.smoothScrollToPosition(firstErrorPosition)
    }

    /**
     * These helpers only forward to the given adapter; the delayed callbacks in isValidPaymentData
     * call them.
     */
    private fun revalidatePayment(adapter: PaymentAdapter) {
        adapter.isValidPaymentData()
    }

    private fun scrollToPaymentError(adapter: PaymentAdapter, view: View) {
        adapter.scrollToView(view)
    }

    private fun scrollToVbankError(adapter: PaymentAdapter, view: View) {
        adapter.scrollToView(view)
    }

    private fun scrollToPointError(adapter: PaymentAdapter, view: View) {
        adapter.scrollToView(view)
    }

    /**
     * Checks in this order: message errors, buyer and recipient, the vbank refund account, points,
     * then agreement. The first failure scrolls toward the problem and returns false. Setting
     * mIsTryPayment is permanent, so error labels show from here on. Point validation runs only
     * when the footer holder exists.
     */
    fun isValidPaymentData(): Boolean {
        mIsTryPayment = true

        if (!hasNoErrors()) {
            getRecyclerView()?.let { rv ->
                // 에러 뷰홀더 표시를 위해 먼저 현재 뷰홀더들을 다시 바인딩
                notifyDataSetChanged()

                // 약간의 지연 후 첫 번째 에러 위치로 스크롤
                rv.postDelayed({
                    scrollToFirstError(rv, this@PaymentAdapter)
                }, MOVE_SCROLL_DELAY)
            }

            return false
        }

        if (paymentListener == null) {
            if (!isBuyerInfoComplete() || !isRecipientComplete() || isPhoneRcvfail()) {
                // itemCount − 2 is the row just above the footer, which brings the footer area
                // toward view.
                scrollToPosition(itemCount - 2)

                // 스크롤 후 에러 표시를 위해 재유효성 검사
                getRecyclerView()?.let { rv ->
                    rv.postDelayed({
                        // Calls isValidPaymentData again once the scroll has settled; if the
                        // footer holder exists by then, the footer branch can point at the
                        // specific field.
                        revalidatePayment(this@PaymentAdapter)

                    }, MOVE_SCROLL_DELAY)
                }

                return false
            }
        } else {
            if (!isBuyerInfoComplete() || !isRecipientComplete()) {
                scrollToPosition(itemCount - 2)

                paymentListener?.getInvalidPaymentDataView(isGift())?.let {
                    getRecyclerView()?.let { rv ->
                        rv.postDelayed({
                            scrollToPaymentError(this@PaymentAdapter, it)
                        }, MOVE_SCROLL_DELAY)
                    }
                    return false;
                }
            }

            // Fails when the selected method is VBANK and the refund account is incomplete.
            if (isPhoneRcvfail()) {
                scrollToPosition(itemCount - 2)

                paymentListener?.getInvalidPaymentDataView(isGift())?.let {
                    getRecyclerView()?.let { rv ->
                        rv.postDelayed({
                            scrollToVbankError(this@PaymentAdapter, it)
                        }, MOVE_SCROLL_DELAY)
                    }
                    return false;
                }
            }

            // 포인트 적용 검증
            if (paymentListener?.onApplyUsePoint() == false) {
                // A point rejection returns false whether or not the footer exposes a point view
                // to scroll to.
                scrollToPosition(itemCount - 2)
                val pointView = paymentListener?.pointView
                if (pointView != null) {
                    getRecyclerView()?.let { rv ->
                        rv.postDelayed({
                            scrollToPointError(this@PaymentAdapter, pointView)
                        }, MOVE_SCROLL_DELAY)
                    }
                }
                return false;
            }
        }

        // 공통: 약관 동의 확인

        if (!agreed) {
            // The dialog's confirm action scrolls first to the footer and then to the agreement
            // view.
            showPaymentDialog()
            return false;
        }


        return true
    }


    // 가상계좌 선택 시 환불계좌 미입력 여부
    private fun isPhoneRcvfail(): Boolean = getSelectedPayMethodType() == PayMethodUiType.VBANK && !hasRefundAccount()


    /**
     * 선택된 결제 수단 타입 가져오기
     */
    private fun getSelectedPayMethodType(): PayMethodUiType? {
        // Null until the footer exists, and then isPhoneRcvfail is false.
        return paymentListener?.getSelectedPayMethodType()
    }

    /**
     * 결제 정보 반환
     */
    fun getPaymentData(): ProductPurchase? {
        // 현재 선택된 결제 수단 가져와서 ProductPurchase 업데이트
        getSelectedPayMethodType()?.let { payMethodType ->
            purchase?.paymentType = payMethodType.getCode()
        }
        // 적립 포인트
        purchase?.accumulationPoint = getPayableAmount() / 100

        // 배송 정보 업데이트
        purchase?.recipient?.apply {
            addressLine2 = addressLine2.trim()
        }

        // 환불계좌 정보 업데이트
        bankListener?.getBankInfo()?.let { (accountNumber, accountName) ->
            purchase?.refundBank?.apply {
                // Only the account holder and number come from the footer here; the bank id and
                // name were set by the bank dialog or by onBindOrderInfo.
                this.accountName = accountName
                this.accountNumber = accountNumber
            }
        }

        // Returns the same mutable purchase the adapter keeps editing, now with payment type,
        // accrual points of 1% of getPayableAmount, a trimmed address and the refund account.
        // Payment type and refund fields keep their earlier values when the footer is absent.
        return purchase
    }

    /**
     * 사용된 쿠폰 ID 목록 반환
     */

    fun getUsedCouponIds(): IntArray {
        // Returns unique ids, not coupon ids; getUsedCouponKeyIds returns the coupon ids from the
        // same map, so both have one entry per applied coupon.
        return couponUniqueIds.map { (_, uniqueId) -> uniqueId }.toIntArray()
    }

    fun getUsedCouponKeyIds(): IntArray {
        return couponUniqueIds.keys.toIntArray()
    }

    //결제경고창
    private fun showPaymentDialog() {
        // Does nothing unless ctx is an AppCompatActivity.
        val activity = ctx as? AppCompatActivity ?: return

        val dialog = ConfirmDialog.newInstance(
            activity.getString(R.string.payment_check_message),
            yesBtnStr = activity.getString(R.string.confirm_dy)
        )
        dialog.setAnyBtnCallback(::onDialogConfirmed)

        dialog.show(activity.supportFragmentManager, loggerTag)
    }

    private fun onDialogConfirmed() {
        // 1. 먼저 맨 마지막으로 스크롤
        scrollToPosition(itemCount - 1)

        // 2. 애니메이션 완료 후 약관 동의 부분으로 재스크롤
        getRecyclerView()?.postDelayed({
            // Second stage of the scroll: after the delay, the agreement view is aligned by its
            // on-screen position.
            paymentListener?.getPaymentAgreementView()?.let {
                scrollToView(it)
            }
        }, MOVE_SCROLL_DELAY)
    }

    companion object {
        /**
         * Delay before each follow-up scroll that comes after a rebind or a smooth scroll.
         */
        const val MOVE_SCROLL_DELAY = 500L

        const val POINT_MAX_LENGTH = 6
        const val DELIVERY_REQUEST_LENGTH = 50
    }


    /**
     * 환불계좌 정보가 입력되었는지 확인
     */
    private fun hasRefundAccount(): Boolean {
        // A refund account needs a chosen bank, a name that passes checkName and a non-empty
        // account number.
        return purchase?.refundBank?.let { bank ->
            ValidationUtils.checkName(bank.accountName ?: "")
                    && !bank.accountNumber.isNullOrEmpty()
                    && !bank.name.isNullOrEmpty()
        } ?: false
    }

    /**
     * Only products with an example message and isTodayDelivery false can edit the message, and
     * only their rows are tracked in errorPositions.
     */
    private fun canEditOrderMessage(product: CartProduct) =
        !product.orderExampleMessage.isNullOrEmpty() && !NumberFormatter.toBoolean(product.isTodayDelivery)

    /**
     * Walks groups in map order, counting the header, group headers, products and group footers.
     * Example with both group headers and footers and groups of 2 and 3 products: the second
     * group's first product is at 1 + (1 + 2 + 1) + 1 + 0 = 6. Returns null when no group contains
     * the product, matched with equals.
     */
    private fun findGroupPosition(product: CartProduct): Int? {
        var position = if(useHeader()) { 1 } else { 0 }

        for ((_, group) in getMGroupMap()) {
            position += if (useGroupHeader()) { 1 } else { 0 }

            val productIndex = group.productList.indexOf(product)
            if (productIndex != -1) {
                return position + productIndex
            }
            position += group.productList.size

            position += if (useGroupFooter()) {
                1
            } else {
                0
            }
        }
        return null

    }
}
