/*
 * Compound view that shows a grid of pay methods, the details panel for the chosen one (card info
 * or virtual bank refund form) with its event messages, and checks the refund account input.
 * initPaymentMethodLayout stores the list, bank data, cards and bank click listener, then builds
 * the grid. A radio pick then runs from the adapter through payMethodListener and
 * setSelectedPayMethodUiType into showPayMethodInfo. The card click and refund form are bound in
 * onAttachedToWindow from the stored fields, so they take effect only if init ran before attach.
 * checkRefundBankInfo checks only while VBANK is selected, and getRefundBankInfo reads the typed
 * values back.
 */
package com.evvivan.view.widget.payment

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.evvivan.R
import com.evvivan.model.CardInfo
import com.evvivan.model.RefundBank
import com.evvivan.utils.TextHelper
import com.evvivan.utils.ValidationUtils
import com.evvivan.view.fragment.order.AbleCardInfoDialogFragment
import com.evvivan.view.widget.common.ScriptTextView
import app.databinding.PaymentMethodBinding
import payment.PayMethod
import payment.PayMethodUiType
import viewutils.DimenUtil
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.setOnSafeClickListener
import viewutils.show
import kotlin.jvm.JvmOverloads

class PaymentMethodLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PaymentMethodBinding
    /**
     * These lazies resolve on first use from binding, which init sets at construction.
     */
    private val refundContainLayout by lazy { binding.paymentVbankInfo.inputBankGroupView }
    val refundLayout: View get() = refundContainLayout.root
    private val refundGuideInfo by lazy { refundContainLayout.inputBankGuide }
    internal val refundAccountNumber by lazy { refundContainLayout.refundAccountNumberShow }
    internal val refundAccountName by lazy { refundContainLayout.refundAccountName }
    private val selectedBankLayout by lazy { refundContainLayout.selectedBank }
    private val selectedBankTextView by lazy { selectedBankLayout.selectedTv }
    private val invalidRefundBank by lazy { selectedBankLayout.selectInvalid }


    /**
     * Changed only through setSelectedPayMethodUiType, which also updates the shown panel.
     */
    var selectedPayMethodType: PayMethodUiType? = null
        private set
    private var bankClickListener: OnClickListener? = null
    private var showInvalidBank = false
    private var accountNumberInvalid = false
    private var accountNameInvalid = false

    private val payMethodListener = object : PayMethodGridAdapter.PayMethodGridListener {
        override fun selectedPayMethodType(type: PayMethodUiType) {
            setSelectedPayMethodUiType(type)
        }
    }
    /**
     * payMethodListener is declared above, so it is already initialized when it is passed here
     * during construction.
     */
    private val payMethodAdapter = PayMethodGridAdapter(context).apply {
        setPayMethodGridListener(payMethodListener)
    }
    private var payMethods: List<PayMethod> = emptyList()
    private var ableCards: List<CardInfo>? = null
    private var refundBankData: RefundBank.Data? = null

    init {
        binding = PaymentMethodBinding.inflate(LayoutInflater.from(context), this, true)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Stays null when the context is not a LifecycleOwner.
        binding.lifecycleOwner = context as? LifecycleOwner
        // These fields are null until initPaymentMethodLayout, so an attach before init skips both
        // bindings.
        ableCards?.let { bindAbleCardClick(it) }
        refundBankData?.let { bindRefundBank(it) }
    }

    private fun showPayMethodInfo(it: PayMethodUiType) {
        // Both panels are hidden first so that at most the selected type's panel shows, and any
        // other type shows none.
        binding.paymentCard24kInfo.root.hide()
        binding.paymentVbankInfo.root.hide()
        when (it) {
            PayMethodUiType.CARD_24K -> {
                binding.paymentCard24kInfo.root.show()
            }
            PayMethodUiType.VBANK -> {
                binding.paymentVbankInfo.root.show()
            }
            else -> {
                // nothing
            }
        }
        // When no method of this type is found or it has no details, the event area is left as it
        // was.
        payMethods.find { pm -> pm.type == it }?.eventDetails?.let { details ->
            showEventDetails(details)
        }
    }

    private fun updateInvalidBankVisibility() {
        // The default placeholder name means no bank has been chosen yet.
        val show = selectedBankTextView.text == resources.getString(R.string.vbank_default_bank_name)
        invalidRefundBank.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showEventDetails(eventDetails: List<String>) {
        // Old messages are cleared first, and an empty list hides the whole area.
        binding.paymentEventLayout.removeAllViews()

        if (eventDetails.isEmpty()) {
            binding.paymentEventLayout.hide()
            return
        }
        binding.paymentEventLayout.show()

        // Blanks are dropped after the emptiness check, so a list holding only blanks leaves the
        // area shown but empty.
        val messageList = eventDetails.filter { it.isNotBlank() }
        messageList.forEachIndexed { index, message ->
            val messageTv = ScriptTextView(context, null).apply {
                script = message
                dotDrawableId = R.drawable.circle_blue
                scriptColor = ContextCompat.getColor(context, R.color.colorGreyishBrown)
            }
            binding.paymentEventLayout.addView(messageTv)
            // The margin is set after addView because the container creates the layout params
            // there. The first message gets no top margin and each later one gets 7dp.
            if (index != 0) {
                (messageTv.layoutParams as MarginLayoutParams).setMargins(
                    0,
                    DimenUtil.getDp(context, 7f),
                    0,
                    0
                )
            }
        }
    }

    private fun setupPayMethodGrid() {
        if (selectedPayMethodType == null) {
            // first() throws on an empty list, so the list must not be empty while nothing is
            // selected.
            setSelectedPayMethodUiType(payMethods.first().type)
        }
        // This marks the shared PayMethod object itself, so the adapter's getView checks its
        // radio.
        payMethods.firstOrNull { it.type == selectedPayMethodType }?.isChecked = true
        payMethodAdapter.setPayMethodList(payMethods)
        // Setting the adapter again makes the grid reload its rows from the new list.
        binding.paymethodRbGrid.adapter = payMethodAdapter
        val radioHelper = payMethodAdapter.radioHelper
        val root = binding.root as ConstraintLayout
        // the helper may still be attached from an earlier init
        if (radioHelper.parent != null) {
            // addView throws for a view that already has a parent.
            root.removeView(radioHelper)
        }
        root.addView(radioHelper)
    }

    private fun bindRefundBank(it: RefundBank.Data) {
        refundGuideInfo.text = resources.getText(R.string.vbank_refund_input_guide)
        // A null or empty name shows the placeholder, which updateInvalidBankVisibility treats as
        // no bank chosen.
        setRefundBankName(it.name?.takeIf { name -> name.isNotEmpty() }
            ?: resources.getString(R.string.vbank_default_bank_name))
        invalidRefundBank.text = "은행을 선택해주세요."
        // setRefundBankName has just hidden the warning, and this line then decides its visibility
        // from showInvalidBank.
        invalidRefundBank.visibility = if (showInvalidBank) View.VISIBLE else View.GONE
        bankClickListener?.let { clickListener ->
            selectedBankLayout.root.setOnSafeClickListener(clickListener)
        }

        refundAccountNumber.etInputText.apply {
            // The text is set before the watcher is added, so the initial value is not written
            // back through it.
            setText(it.accountNumber ?: "")
            refundAccountNumber.setInvalid(accountNumberInvalid)
            keyListener = DigitsKeyListener.getInstance("0123456789")
            addTextChangedListener(RefundBankNumberWatcher(it, this@PaymentMethodLayout))
        }

        refundAccountName.etInputText.apply {
            setText(it.accountName ?: "")
            refundAccountName.setInvalid(accountNameInvalid)
            // This replaces any filters already on the field, capping the length from resources
            // and applying the emoji filter.
            filters = arrayOf(
                InputFilter.LengthFilter(resources.getInteger(R.integer.refund_account_name_max_length)),
                TextHelper.emojiFilter
            )
            addTextChangedListener(RefundAccountNameWatcher(it, this@PaymentMethodLayout))
        }
    }

    private fun bindAbleCardClick(ableCardList: List<CardInfo>) {
        // The dialog opens only when the context is an AppCompatActivity, and otherwise the click
        // does nothing.
        binding.paymentCard24kInfo.ableCardInfoLl.setOnSafeClick {
            (context as? AppCompatActivity)?.let {
                AbleCardInfoDialogFragment.newInstance(ableCardList)
                    .show(it.supportFragmentManager, "able_card")
            }
        }
    }

    private fun setSelectedPayMethodUiType(value: PayMethodUiType?) {
        selectedPayMethodType = value
        value?.let {
            showPayMethodInfo(it)
        }
    }

    fun checkRefundBankInfo(): Boolean {
        // Any other type, including null, passes without checks.
        if (selectedPayMethodType != PayMethodUiType.VBANK) {
            return true
        }

        // Shows the bank warning while no bank is chosen; a missing bank fails the check as well.
        updateInvalidBankVisibility()

        val accountName = refundAccountName.etInputText.text.toString()
        val accountNumber = refundAccountNumber.etInputText.text.toString()
        var isValid = true
        // Each failing field requests focus in order, so the last failure keeps it. For example,
        // with both fields empty the result is false and the number field ends up focused.
        if (accountName.isNotEmpty()) {
            isValid = ValidationUtils.checkName(accountName)
            refundAccountName.setInvalid(!isValid)
            if (!isValid) refundAccountName.etInputText.requestFocus()
        } else {
            isValid = false
            refundAccountName.setInvalid(true)
            refundAccountName.etInputText.requestFocus()
        }

        val numberValid = accountNumber.isNotEmpty()
        refundAccountNumber.setInvalid(!numberValid)
        isValid = when {
            !numberValid -> {
                refundAccountNumber.etInputText.requestFocus()
                false
            }
            else -> isValid
        }

        // The warning's visibility was just set from the shown bank name, so having no bank chosen
        // fails the check.
        return isValid && invalidRefundBank.visibility != View.VISIBLE
    }

    fun getRefundBankInfo(): Pair<String, String> {
        // The first value is the account number and the second is the account holder's name.
        return Pair(
            refundAccountNumber.etInputText.text.toString(),
            refundAccountName.etInputText.text.toString()
        )
    }

    /**
     * Renamed on the JVM because the refundLayout property's getter already has the name
     * getRefundLayout.
     */
    @JvmName("refundLayoutView")
    fun getRefundLayout(): View {
        return refundContainLayout.root
    }

    fun initPaymentMethodLayout(
        payMethodList: List<PayMethod>,
        bankInfo: RefundBank.Data?,
        ableCardList: List<CardInfo>? = null,
        clickBankListener: OnClickListener?
    ) {
        // The fields are stored first because setupPayMethodGrid reads payMethods, and
        // onAttachedToWindow reads the rest.
        this.payMethods = payMethodList
        this.refundBankData = bankInfo
        this.ableCards = ableCardList
        this.bankClickListener = clickBankListener

        setupPayMethodGrid()
    }

    /**
     * The warning is hidden for any text, even the placeholder name.
     */
    fun setRefundBankName(bank: String) {
        selectedBankTextView.text = bank
        invalidRefundBank.hide()
    }
}
