/*
 * Shows the delivery section of an order either as a read-only card for a saved address or as
 * editable inputs for a new one, switching between the two layouts each time bind() receives a
 * DeliveryState and storing that state. The write inputs report every text change to a
 * DeliveryListener and re-check themselves. isValidate() checks all inputs only while the empty
 * state is shown. Address search and address edit screens are started for result from the hosting
 * Activity with request codes 205 and 206, so their results arrive in that Activity rather than in
 * this view.
 */
package com.evvivan.view.adapter.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.ValidationUtils
import com.evvivan.view.activity.order.AddressSearchActivity
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressInfoNewActivity
import app.databinding.DeliveryOptionBinding
import viewutils.setOnSafeClick

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors that XML layout
 * inflation calls.
 */
class PaymentDeliveryInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Returned by copyBuyerInfo; its two values are written into the name and phone inputs.
     */
    data class BuyerInfo(
        val name: String,
        val phoneNumber: String
    )

    /**
     * id is nullable so the empty state can carry the id of the previously shown address, which
     * clearDeliveryInfo keeps, or none at all.
     */
    sealed interface DeliveryState {
        val id: Int?

        data class EmptyDeliveryInfo(
            override val id: Int?,
            val address: String = "",
            val isExistOtherDeliveryInfo: Boolean
        ) : DeliveryState

        /**
         * Shown read-only; isDefault only toggles the badge, while isDefaultDeliveryChecked sets
         * the shared default-delivery checkbox.
         */
        data class ExistDeliveryInfo(
            override val id: Int,
            val name: String,
            val phoneNumber: String,
            val address: String,
            val isDefault: Boolean,
            val isDefaultDeliveryChecked: Boolean
        ) : DeliveryState
    }

    /**
     * Text callbacks fire on every change, including programmatic ones from fillBuyerInfo and
     * clearWriteInputs, not only on user typing.
     */
    interface DeliveryListener {
        fun onDefaultDeliveryChange(checked: Boolean)
        /**
         * Returning null makes the copy checkbox uncheck itself instead of filling the inputs.
         */
        fun copyBuyerInfo(): BuyerInfo?
        fun onEditChangeName(name: String)
        fun onEditChangePhoneNumber(phoneNumber: String)
        fun onEditChangeAdditionalAddress(address: String)
    }

    /**
     * Every callback dereferences this, so initListener must run before the first checkbox or text
     * change, including the checkbox change that bind() can cause.
     */
    private lateinit var listener: DeliveryListener

    /**
     * Changed only through bind(); the initial value has no id and no other saved addresses.
     */
    var state: DeliveryState = DeliveryState.EmptyDeliveryInfo(null, "", false)
        private set

    /**
     * Nothing is inflated at construction time until the init block calls setupListeners, which is
     * the first access.
     */
    private val bindingLazy = lazy { inflateBinding(context, this) }

    init {
        setupListeners()
    }

    /**
     * The hidden layout keeps whatever it last showed; only the visible one is refilled.
     */
    fun bind(state: DeliveryState) {
        this.state = state

        when (state) {
            is DeliveryState.EmptyDeliveryInfo -> {
                binding.deliveryWriteLayout.root.isVisible = true
                binding.deliveryReadLayout.root.isVisible = false
                showEmptyDeliveryInfo(state)
            }

            is DeliveryState.ExistDeliveryInfo -> {
                binding.deliveryWriteLayout.root.isVisible = false
                binding.deliveryReadLayout.root.isVisible = true
                showDeliveryInfo(state)
            }
        }
    }

    /**
     * Unchecking never copies anything, because onCopyBuyerInfoToggled returns early on false.
     */
    fun clearCopyBuyerInfoCheckBox() {
        binding.deliveryWriteLayout.copyBuyerInfoCb.isChecked = false
    }

    /**
     * Clearing fires the name, phone and additional-address watchers, which report empty strings
     * and mark those inputs invalid. clearWriteInputs therefore resets the error marks after the
     * texts, so the fresh form shows no errors.
     */
    fun clearDeliveryInfo(isExistOtherDeliveryInfo: Boolean) {
        bind(DeliveryState.EmptyDeliveryInfo(state.id, "", isExistOtherDeliveryInfo))
        clearWriteInputs()
    }

    fun initListener(listener: DeliveryListener) {
        this.listener = listener
    }

    /**
     * All four checks run before combining, so every bad input shows its error. Each failing check
     * except the address check requests focus, so focus ends on the last failing input in the
     * order name, phone, additional address. For example, with name and phone both empty, the
     * phone input ends up focused.
     */
    fun isValidate(): Boolean {
        if (state !is DeliveryState.EmptyDeliveryInfo) return true
        val name = validateName()
        val phone = validatePhoneNumber()
        val address = validateAddress()
        val addressDetail = validateAdditionalAddress()
        return name && phone && address && addressDetail
    }

    /**
     * The keyboard is shown through KeyboardUtils' delayed call, after focus is requested.
     */
    fun requestFocusAddressDetail() {
        val editText = binding.deliveryWriteLayout.additionalAddressLayout.etInputText
        editText.requestFocus()
        KeyboardUtils.showKeyboardDelay(editText.context, editText)
    }

    /**
     * Does nothing when the view's context is not an Activity, for example when it is wrapped in a
     * ContextWrapper.
     */
    private fun openAddressSearch() {
        val context = context as? Activity ?: return
        val intent = Intent(context, AddressSearchActivity::class.java)
        // 205: request code of the address search result
        ActivityCompat.startActivityForResult(context, intent, 205, null)
    }

    private fun openDeliveryAddressEdit(id: Int?) {
        val context = context as? Activity ?: return
        val intent = Intent(context, DeliveryAddressInfoNewActivity::class.java).apply {
            putExtra("address_id", id)
        }
        // 206: request code of the delivery address edit result
        ActivityCompat.startActivityForResult(context, intent, 206, null)
    }

    /**
     * setText triggers the name and phone watchers, which uncheck the copy checkbox as a side
     * effect.
     */
    private fun fillBuyerInfo(name: String, phoneNumber: String) {
        binding.deliveryWriteLayout.apply {
            nameLayout.etInputText.setText(name)
            phoneNumberLayout.etInputText.setText(phoneNumber)
        }
    }

    /**
     * The click handler is reattached on every bind so it captures the current state's id.
     */
    private fun showDeliveryInfo(state: DeliveryState.ExistDeliveryInfo) {
        binding.run {
            deliveryReadLayout.nameTv.text = state.name
            deliveryReadLayout.phoneNumberTv.text = state.phoneNumber
            deliveryReadLayout.addressTv.text = state.address
            deliveryReadLayout.defaultDeliveryBadge.isVisible = state.isDefault
            defaultDeliveryCb.isChecked = state.isDefaultDeliveryChecked
            deliveryReadLayout.deliveryChangeBtn.setOnSafeClick {
                openDeliveryAddressEdit(state.id)
            }
        }
    }

    /**
     * The default checkbox starts checked only when no other saved address exists. Setting it
     * fires onDefaultDeliveryChange when the value actually changes. The address is validated only
     * when one is supplied, so a blank form shows no address error.
     */
    private fun showEmptyDeliveryInfo(state: DeliveryState.EmptyDeliveryInfo) {
        binding.run {
            binding.defaultDeliveryCb.isChecked = !state.isExistOtherDeliveryInfo
            if (state.address.isNotEmpty()) {
                deliveryWriteLayout.addressLayout.etInputText.setText(state.address)
                validateAddress()
            }
            deliveryWriteLayout.changeOtherAddressBtn.apply {
                isVisible = state.isExistOtherDeliveryInfo
                setOnSafeClick {
                    openDeliveryAddressEdit(state.id)
                }
            }
        }
    }

    /**
     * With attachToParent set to true, the inflated layout becomes a direct child of this view.
     */
    private fun inflateBinding(context: Context, view: PaymentDeliveryInfoView): DeliveryOptionBinding {
        return DeliveryOptionBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private fun checkCopyBuyerInfo() {
        binding.deliveryWriteLayout.copyBuyerInfoCb.isChecked = true
    }

    /**
     * Unlike the other validators, this one never requests focus.
     */
    private fun validateAddress(): Boolean {
        val layout = binding.deliveryWriteLayout.addressLayout
        val text = layout.etInputText.text.toString()
        val valid = text.isNotEmpty()
        layout.setInvalid(!valid)
        return valid
    }

    /**
     * Surrounding spaces are trimmed before the check, so spaces alone are judged the same as
     * empty text.
     */
    private fun validateAdditionalAddress(): Boolean {
        val layout = binding.deliveryWriteLayout.additionalAddressLayout
        val text = layout.etInputText.text.toString().trim()
        val valid = ValidationUtils.checkDetailAddress(text)
        layout.setInvalid(!valid)
        if (!valid) layout.etInputText.requestFocus()
        return valid
    }

    private fun validateName(): Boolean {
        val layout = binding.deliveryWriteLayout.nameLayout
        val text = layout.etInputText.text.toString()
        val valid = text.isNotEmpty()
        layout.setInvalid(!valid)
        if (!valid) layout.etInputText.requestFocus()
        return valid
    }

    private fun validatePhoneNumber(): Boolean {
        val layout = binding.deliveryWriteLayout.phoneNumberLayout
        val text = layout.etInputText.text.toString()
        // An empty number fails before checkPhone is called.
        val valid = text.isNotEmpty() && ValidationUtils.checkPhone(text)
        layout.setInvalid(!valid)
        if (!valid) layout.etInputText.requestFocus()
        return valid
    }

    private fun clearWriteInputs() {
        binding.deliveryWriteLayout.run {
            nameLayout.etInputText.text?.clear()
            phoneNumberLayout.etInputText.text?.clear()
            addressLayout.etInputText.text?.clear()
            additionalAddressLayout.etInputText.text?.clear()

            nameLayout.setInvalid(false)
            phoneNumberLayout.setInvalid(false)
            addressLayout.setInvalid(false)
            additionalAddressLayout.setInvalid(false)
        }
    }

    /**
     * Only a change to checked copies the data; the listener decides whether data is available.
     */
    private fun onCopyBuyerInfoToggled(isChecked: Boolean) {
        if (isChecked.not()) return
        val info = listener.copyBuyerInfo()
        if (info != null) {
            fillBuyerInfo(info.name, info.phoneNumber)
            checkCopyBuyerInfo()
        } else {
            clearCopyBuyerInfoCheckBox()
        }
    }

    /**
     * Runs from init, so the listeners are in place before any bind call.
     */
    private fun setupListeners() {
        binding.apply {
            defaultDeliveryCheckListener()
            bindListeners()
        }
    }

    private fun DeliveryOptionBinding.bindListeners() =
        deliveryWriteLayout.run {
            addressSearchBtn.setOnSafeClick {
                openAddressSearch()
            }
            copyBuyerInfoCb.setOnCheckedChangeListener { _, isChecked ->
                onCopyBuyerInfoToggled(isChecked)
            }

            // Each edit of the name reports the text, re-validates it and unchecks the copy
            // checkbox, so a manual change ends the copied state.
            nameLayout.etInputText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    listener.onEditChangeName(s.toString())
                    validateName()
                    clearCopyBuyerInfoCheckBox()
                }
            })

            phoneNumberLayout.etInputText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    listener.onEditChangePhoneNumber(s.toString())
                    validatePhoneNumber()
                    clearCopyBuyerInfoCheckBox()
                }
            })

            // Unlike name and phone, edits here leave the copy checkbox as it is.
            additionalAddressLayout.etInputText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    listener.onEditChangeAdditionalAddress(s.toString())
                    validateAdditionalAddress()
                }
            })
        }

    /**
     * Forwards every checked change, including programmatic ones from bind and
     * showEmptyDeliveryInfo.
     */
    private fun DeliveryOptionBinding.defaultDeliveryCheckListener() {
        defaultDeliveryCb.setOnCheckedChangeListener { _, isChecked ->
            listener.onDefaultDeliveryChange(isChecked)
        }
    }

    /**
     * A getter with no backing field, so the init block above can use it even though it is
     * declared later.
     */
    private val binding get() = bindingLazy.value
}
