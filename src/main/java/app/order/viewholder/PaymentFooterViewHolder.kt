/*
 * Runs the footer of the order and payment list: buyer, delivery or gift recipient, delivery
 * request, points, payment method, agreement, and a price summary drawn with Compose. Field edits
 * go out through the GiftRecipientListener, and the screen drives this holder back through the
 * PaymentView, RecipientView, DirectInputListener, BankInfoView and PointUpdateListener methods.
 * Every price change flows into one PaymentConfirm state flow, which the confirm container
 * collects and redraws. All listeners are set once in init, and onBind then pushes item data into
 * the views and the state. The screen checks inputs by asking for the first invalid view before it
 * pays.
 */
package app.order.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import app.brand.data.BankInfoView
import app.brand.data.DirectInputListener
import app.brand.data.GiftRecipientListener
import app.brand.data.PaymentView
import app.brand.data.PointUpdateListener
import app.brand.data.RecipientView
import app.databinding.AgreementBinding
import app.databinding.OrderConfirmBinding
import app.format.decimalFormat
import app.order.payment.PaymentConfirm
import app.order.payment.PaymentConfirmComponent
import com.evvivan.model.CardInfo
import com.evvivan.model.ProductPurchase
import com.evvivan.model.Recipient
import com.evvivan.model.RefundBank
import com.evvivan.model.User
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PhoneNumberFormatter
import com.evvivan.utils.TextHelper
import com.evvivan.view.adapter.ui.order.PaymentDeliveryInfoView
import com.evvivan.view.widget.common.SingleLineEditText
import payment.PayMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import payment.PayMethodUiType
import viewutils.setOnSafeClickListener
import viewutils.show
import viewutils.toInvisible

/**
 * 주문/결제 _ RV 푸터 영역에 해당
 * 포인트 사용 기능이 담겨있음.
 */
class PaymentFooterViewHolder(
    private val binding: OrderConfirmBinding,
    private val payMethodList: List<PayMethod>,
    private val cardInfoList:List<CardInfo>?=null,
    private val refundBankData: RefundBank.Data? = null,
    private val clickListener: View.OnClickListener,
    private val footerUpdateListener: GiftRecipientListener,
    private val pointValidator: ((view:View,text:String)->Boolean)?= null,
    private val messageCallback: ((String,Boolean)->Unit)?= null
):RecyclerView.ViewHolder(binding.root),PaymentView, RecipientView,
    DirectInputListener, BankInfoView, PointUpdateListener {

    /**
     * Taken once from the root view and used for strings, colours and fonts.
     */
    private val context = binding.root.context

    /**
     * Holds the summary figures shown in the confirm container. onBind replaces it whole, and
     * later calls change single fields with copy.
     */
    private val uiState = MutableStateFlow(
        PaymentConfirm()
    )

    /**
     * Passed to the delivery info view in initDeliveryInfoListener. It answers the view's request
     * to copy buyer data and forwards each recipient edit to footerUpdateListener.
     */
    private val deliveryInfoCallback = object : PaymentDeliveryInfoView.DeliveryListener {
        override fun copyBuyerInfo(): PaymentDeliveryInfoView.BuyerInfo? {
            // Copying is allowed only when all three buyer fields are filled. The phone number has
            // its display formatting stripped before it is handed to the delivery view.
            return if (isBuyerInfoValid()) {
                PaymentDeliveryInfoView.BuyerInfo(
                    binding.buyerInfoLayout.buyerNameTv.text.toString(),
                    PhoneNumberFormatter.clearPhoneNumberFormat(
                        binding.buyerInfoLayout.buyerContactTv.text.toString()
                    )
                )
            } else {
                // The true flag goes with the message to the host callback, and the null return
                // tells the delivery view there is nothing to copy.
                messageCallback?.invoke(context.getString(R.string.order_confirm_sms_buyer_info_msg), true)
                null
            }
        }

        override fun onDefaultDeliveryChange(isDefault: Boolean) {
            footerUpdateListener.onUpdatedDefaultAddress(isDefault)
        }

        override fun onEditChangeAdditionalAddress(address: String) {
            footerUpdateListener.onUpdatedRecipientAddressDetail(address)
        }

        override fun onEditChangeName(name: String) {
            footerUpdateListener.onUpdatedRecipientName(name)
        }

        override fun onEditChangePhoneNumber(phoneNumber: String) {
            footerUpdateListener.onUpdatedRecipientNumber(phoneNumber)
        }

    }

    /**
     * Listeners are set once per holder, so later onBind calls only change data and never add
     * listeners again.
     */
    init {
        initListeners()
    }


    /**
     * A checked agreement returns null and hides the required notice. An unchecked one shows the
     * notice and returns the checkbox, so the caller has a view to point the user at.
     */
    override fun getPaymentAgreementView(): View? {
        binding.agreementInfoLayout.apply {
            return if(agreementCb.isChecked){
                agreementRequireTv.toInvisible()
                null
            }else{
                agreementRequireTv.show()
                agreementCb
            }
        }
    }

    override val pointView: View get() = binding.pointLayout.root
    override fun getSelectedPayMethodType(): PayMethodUiType? =
        binding.paymentMethodLayout.selectedPayMethodType
    private fun isRefundBankInfoValid():Boolean = binding.paymentMethodLayout.checkRefundBankInfo()
    /**
     * Checks run in a fixed order: buyer info first, then gift name for gifts or delivery info
     * otherwise, and the refund bank last. Only the first failure is returned. For example, if
     * both the buyer name and the bank info are missing, the buyer title view comes back. The
     * elvis step reaches the bank check only when the earlier branch gave null.
     */
    override fun getInvalidPaymentDataView(isGift:Boolean): View? {
        return if(!isBuyerInfoValid()){
            binding.buyerInfoLayout.paymentBuyerInfoTitle
        }else if (isGift) {
            if (!isGiftNameValid()) binding.giftSection.root
            else null
        } else {
            if (!isDeliveryInfoValid()) binding.deliveryInfoView
            else null
        }
            ?: if(!isRefundBankInfoValid()){
                binding.paymentMethodLayout.refundLayout
            }else null
    }

    override fun getBankInfo(): Pair<String, String> = binding.paymentMethodLayout.getRefundBankInfo()

    /**
     * This replaces any earlier checked-change listener on the checkbox, so only the latest
     * callback is called.
     */
    fun onAgreementCheckedChange(callback:(isChecked: Boolean)->Unit){
        binding.agreementInfoLayout.apply {
            agreementCb.setOnCheckedChangeListener { button, isChecked ->
                bindAgreementChecked(callback,this, button, isChecked)
            }
        }
    }

    private fun bindAgreementChecked(
        callback: (isChecked: Boolean) -> Unit,
        layout: AgreementBinding,
        compoundButton: CompoundButton, isChecked: Boolean
    ){
        callback(isChecked)
        // INVISIBLE rather than GONE keeps the notice's space, so the layout does not shift when
        // the box is ticked.
        layout.agreementRequireTv.visibility = if(isChecked) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The order of steps matters here. The state assignment below rebuilds PaymentConfirm from the
     * item, so the coupon and point values must be written after it, or they would be lost.
     */
    fun onBind(item: ProductPurchase,showEmptyDelivery:Boolean,existOtherDeliveryInfo:Boolean = false){
        bindDeliveryInfo(item.isGift,item.recipient,showEmptyDelivery,existOtherDeliveryInfo)
        item.buyer?.let { bindBuyer(it) }
        // Only these four fields come from the item. Every other field falls back to the
        // PaymentConfirm defaults until the calls below fill it in.
        uiState.value = PaymentConfirm(
            totalProductPrice = item.totalPrice,
            extraDeliveryPrice = item.totalDeliveryExtraPrice,
            expectedPoint = item.accumulatePoint,
            totalPrice = item.totalPaymentPrice
        )
        // The coupon and used point amounts are merged into the fresh state through
        // uiState.update.
        onUpdateCouponAmount(item.totalUsedCouponPrice)
        bindPointInfo(item.totalUsedPoint,item.totalUsablePoint)
        bindGiftSection(item.isGift)
    }
    
    private fun bindBuyer(item:User){
        onUpdateBuyerInfo(item)
    }

    override fun setBankName(name: String) {
        binding.paymentMethodLayout.setRefundBankName(name)
    }

    /**
     * 선물하기가 아닐 때만 배송지 정보를 표시한다.
     * */
    private fun bindDeliveryInfo(isGift: Boolean, recipient: Recipient?,showEmptyDelivery: Boolean,existOtherDeliveryInfo:Boolean) {
        // The delivery view, the request area and their divider share one visibility. A gift hides
        // all three, and bindGiftSection shows the gift section in their place.
        binding.deliveryInfoView.visibility = if(!isGift) VISIBLE else GONE
        binding.deliveryRequestLayout.root.visibility = if(!isGift) VISIBLE else GONE
        binding.deliveryInfoTopDivider.visibility = if(!isGift) VISIBLE else GONE
        // With a null recipient the delivery view keeps whatever state it had before.
        recipient?.let {
            // showEmptyDelivery wins over existing recipient data and shows an empty form that
            // keeps only the recipient id.
            val deliveryState = if (showEmptyDelivery){
                PaymentDeliveryInfoView.DeliveryState.EmptyDeliveryInfo(
                    recipient.id,
                    isExistOtherDeliveryInfo = existOtherDeliveryInfo
                )
            } else {
                // The address default flag is an integer where 1 means default. Any other value,
                // such as 0, counts as not default.
                val isDefaultAddress = it.isDefaultAddress == 1
                // Delivery counts as default if either flag is set. For example, isDefaultAddress
                // 0 with isDefaultCheckView true gives isDefaultAddress false and
                // isDefaultDelivery true.
                val isDefaultDelivery = isDefaultAddress || it.isDefaultCheckView
                PaymentDeliveryInfoView.DeliveryState.ExistDeliveryInfo(
                    it.id,
                    it.recipient,
                    PhoneNumberFormatter.getPhoneNumberFormat(it.cellPhone),
                    String.format(context.getString(R.string.order_confirm_delivery_address),
                        it.addressLine1,
                        it.addressLine2
                    ),
                    isDefaultAddress,
                    isDefaultDelivery
                )
            }
            binding.deliveryInfoView.bind(deliveryState)
        }
    }



    override fun onSelectedRequest(request: String) {
        binding.deliveryRequestLayout.deliveryRequestSelectedTv.text = request
    }

    private fun bindGiftSection(isGift: Boolean) {
        binding.giftSection.root.visibility = if (isGift) VISIBLE else GONE
        binding.giftSectionBottomDivider.visibility = if (isGift) VISIBLE else GONE
    }

    private fun setPointText(editText:EditText, point:Int){
        // Zero or negative points leave the field empty so its hint shows instead of "0".
        editText.setText(if (point > 0) { point.toString() } else "",TextView.BufferType.EDITABLE)
    }

    /**
     * The used amount goes into the summary state first, then the usable balance label and the
     * field's enabled state are set.
     */
    private fun bindPointInfo(usedPoint:Int, usablePoint: Int) {
        onUpdateUsePoint(usablePoint,usedPoint)
        binding.pointLayout.usablePointValueTv.text = String.format(
            context.getString(R.string.used_point_format),
            decimalFormat(usablePoint)
        )
        binding.pointLayout.pointEt.run{
            // With no usable points the field cannot be edited or focused. A positive balance
            // turns editing and touch focus back on.
            if(usablePoint <= 0)  {
                isEnabled = false
                isFocusable = false
            } else {
                isEnabled = true
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }
    }


    private fun initListeners(){
        binding.apply{
            // Touching the footer background clears focus from both inputs and hides the keyboard.
            // Clearing focus on the point field fires its focus listener, which applies the typed
            // points.
            root.setOnTouchListener { view, _ ->
                deliveryRequestLayout.deliveryRequestInputEt.clearFocus()
                pointLayout.pointEt.clearFocus()
                KeyboardUtils.hideKeyboard(context,view)
                // Returning false leaves the touch unconsumed, so normal handling goes on.
                false
            }
            // Each section sets up its own listeners. They touch separate views, so this order
            // does not change the result.
            initPaymentMethod()
            initConfirmContainer()
            initDeliveryInfoListener()
            initPoint()
            initGiftSection()
            initDeliveryRequest()
            initBuyerChangeButton()
        }
    }

    private fun initBuyerChangeButton(){
        binding.buyerInfoLayout.paymentChangeBuyerInfoLayout.root.setOnSafeClickListener(clickListener)
    }

    private fun initConfirmContainer(){
        // collectAsStateWithLifecycle collects the flow only while the lifecycle is active, and
        // each uiState change redraws PaymentConfirmComponent.
        binding.confirmContainer.setContent {
            val statePayment = uiState.collectAsStateWithLifecycle()
            PaymentConfirmComponent(statePayment.value)
        }
    }

    private fun initDeliveryInfoListener(){
        binding.deliveryInfoView.initListener(deliveryInfoCallback)
    }

    private fun initDeliveryRequest():SingleLineEditText{
        return binding.deliveryRequestLayout.apply {
            deliveryRequestSelectedTv.setOnSafeClickListener(clickListener)
            deliveryRequestInputEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // The whole current text is sent on every change, so the listener always holds
                    // the latest message.
                    footerUpdateListener.onUpdatedDeliveryMessage(text.toString())
                }
                override fun afterTextChanged(s: Editable?) {

                }

            })
        }.deliveryRequestInputEt
    }


    override fun setDirectInputMode(isDirectInput:Boolean){
        // Only the direct input group is toggled. The selected request text stays as it was.
        binding.deliveryRequestLayout.deliveryRequestInputGroup.visibility = if(isDirectInput) VISIBLE else GONE
    }

    private fun initGiftSection():EditText{
        return binding.giftSection.apply {
            nameEt.etInputText.apply {
                // The emoji filter is added to the existing filters and does not replace them.
                filters += TextHelper.emojiFilter
                addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        footerUpdateListener.onUpdateGiftName(text.toString())
                        // An empty name flags the field as invalid while the user types, the same
                        // rule isGiftNameValid applies at submit.
                        nameEt.setInvalid(text.toString().isEmpty())
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
            }
            letterEt.apply {
                addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        footerUpdateListener.onUpdateGiftLetter(text.toString())
                        // The counter shows the character count, and a null text shows "0".
                        inputLengthTv.text = text?.length?.toString() ?: "0"
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
                // Stops the parent from intercepting the gesture while the letter field is
                // touched, so the field can scroll its own text. Returning false lets the EditText
                // still handle the touch.
                setOnTouchListener { view, _ ->
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
            }
        }.letterEt
    }

    /**
     * Hands the pay methods, card list, refund bank data and bank click listener to the payment
     * method layout, which keeps the selection and refund bank checks.
     */
    private fun initPaymentMethod():Unit{
        binding.paymentMethodLayout.initPaymentMethodLayout(
            payMethodList = payMethodList,
            bankInfo = refundBankData,
            ableCardList = cardInfoList,
            clickBankListener = clickListener
        )
    }

    private fun initPoint(){
        binding.pointLayout.pointEt.apply {
            // Focus hides the "0" hint while typing. Losing focus puts it back and runs the point
            // validator, so points are applied whenever the field is left.
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    hint = ""
                } else {
                    hint = "0"
                    onApplyUsePoint()
                }
            }
            // Done only clears focus and consumes the action. The focus listener above then
            // applies the points. Other actions go on to the default handling.
            setOnEditorActionListener { textView, action, _ ->
                when (action) {
                    EditorInfo.IME_ACTION_DONE -> {
                        textView.clearFocus()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun isGiftNameValid():Boolean{
        return binding.giftSection.run {
            // Besides returning the result, this marks the name field invalid on screen as a side
            // effect.
            val isValid = nameEt.etInputText.text.toString().isNotEmpty()
            nameEt.setInvalid(!isValid)
            return isValid
        }
    }

    /**
     * 구매자정보 모든 항목이 유효한지 판단
     *
     * @return 필수 항목을 모두 채워 넣었다면 true 반환, 모두 채우지 않았다면 false 반환
     */
    private fun isBuyerInfoValid(): Boolean {
        // Validity is read from the three "necessary" markers, which onUpdateBuyerInfo hides for
        // each filled field. Any visible marker makes the buyer info invalid.
        return binding.buyerInfoLayout.let {
            it.buyerNameNecessary.root.visibility == GONE &&
            it.buyerContactNecessary.root.visibility == GONE &&
            it.buyerMailNecessary.root.visibility == GONE
        }
    }

    /**
     * Returns the delivery view so the caller can scroll to it after focus moves to the address
     * detail.
     */
    override fun focusOnAddressDetail(): View {
        binding.deliveryInfoView.requestFocusAddressDetail()
        return binding.deliveryInfoView
    }

    private fun isDeliveryInfoValid(): Boolean = binding.deliveryInfoView.isValidate()


    override fun onResetRecipient(keepDeliveryInfo:Boolean) {
        binding.deliveryInfoView.apply {
            // The argument is inverted: keepDeliveryInfo true passes false to clearDeliveryInfo.
            clearDeliveryInfo(!keepDeliveryInfo)
        }
    }

    /**
     * Only the empty state takes the new data, and then only the first address line is copied. An
     * existing delivery state is left unchanged.
     */
    override fun onBindRecipientData(recipient: Recipient) {
        binding.deliveryInfoView.state.let {
            when(it){
                is PaymentDeliveryInfoView.DeliveryState.EmptyDeliveryInfo -> {
                    //직접입력 선택 시 배송지 데이터 바인딩
                    binding.deliveryInfoView.bind(it.copy(address = recipient.addressLine1))
                }
                is PaymentDeliveryInfoView.DeliveryState.ExistDeliveryInfo -> {
                    //여기로 넘어올 경우 이 분기문이 실행될 수 있는 경우가 마땅치 않음
                }
            }
        }
    }

    override fun onAccumulatePoint(accumulatePoint: Int) {
        // Only the expected point field changes, and the rest of the summary is kept.
        uiState.update {
            it.copy(expectedPoint = accumulatePoint)
        }
    }


    /**
     * Each of name, phone and email follows one rule. A non-empty value is shown and its marker
     * hidden. An empty value clears the text, switches to the accent colour and font, and shows
     * the marker, which makes isBuyerInfoValid false.
     */
    override fun onUpdateBuyerInfo(buyer: User) {
        binding.buyerInfoLayout.apply {
            //구매자 이름
            buyerNameTv.run {
                if (buyer.name.isNotEmpty()) {
                    text = buyer.name
                    setTextColor(ContextCompat.getColor(context, R.color.red_002))
                    buyerNameNecessary.root.visibility= GONE
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.accent_4))
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_mono_medium)
                    buyerNameNecessary.root.setTextColor(ContextCompat.getColor(context, R.color.accent_4))
                    text = ""
                    buyerNameNecessary.root.visibility = VISIBLE
                }
            }
            //구매자 전화번호
            buyerContactTv.run {
                if (buyer.cellPhone.isNotEmpty()) {
                    text = PhoneNumberFormatter.getPhoneNumberFormat(buyer.cellPhone)
                    setTextColor(ContextCompat.getColor(context, R.color.red_002))
                    buyerContactNecessary.root.visibility= GONE
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.accent_4))
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_mono_medium)
                    buyerContactNecessary.root.setTextColor(ContextCompat.getColor(context, R.color.accent_4))
                    text = ""
                    buyerContactNecessary.root.visibility = VISIBLE
                }
            }
            //구매자 이메일
            buyerMailTv.run {
                if (buyer.email.isNotEmpty()) {
                    text = buyer.email
                    setTextColor(ContextCompat.getColor(context, R.color.green_001))
                    buyerMailNecessary.root.visibility = GONE
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.accent_4))
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_mono_regular)
                    buyerMailNecessary.root.setTextColor(ContextCompat.getColor(context, R.color.accent_4))
                    text = ""
                    buyerMailNecessary.root.visibility = VISIBLE
                }
            }
        }
        // After a buyer change the copy buyer checkbox is cleared, so the delivery fields must be
        // copied again to match the new buyer.
        binding.deliveryInfoView.clearCopyBuyerInfoCheckBox()
    }

    override fun onUpdateCouponAmount(couponAmount: Int) {
        uiState.update {
            it.copy(usedCoupon = couponAmount)
        }
    }

    override fun onUpdateExtraDelivery(extraDeliveryPrice: Int) {
        uiState.update {
            it.copy(extraDeliveryPrice = extraDeliveryPrice)
        }
    }

    /**
     * Of the two arguments, only usedPoint is written into the summary state.
     */
    override fun onUpdateUsePoint(usablePoint: Int, usedPoint: Int) {
        uiState.update {
            it.copy(usedPoint = usedPoint)
        }
    }

    /**
     * Only totalPrice is written into the state. The summary keeps its other figures.
     */
    override fun onUpdateAmount(totalPrice: Int,purchasePrice: Int, deliveryPrice: Int) {
        uiState.update {
            it.copy(totalPrice = totalPrice)
        }
    }

    override fun onUpdateUsePointEditText(point:Int){
        binding.pointLayout.pointEt.apply {
            // post defers setText until the view's message queue runs, so the text is written
            // after the current event is done.
            post { setPointText(this,point) }
        }
    }

    override fun onApplyUsePoint():Boolean {
        return binding.pointLayout.pointEt.let{
            // Without a validator the result is always false. Otherwise the validator gets the
            // field and its raw text and decides.
            pointValidator?.invoke(it, it.text.toString()) ?: false
        }
    }
}
