/*
 * Lets the user change the delivery recipient, phone, address and request message for one order
 * item. onCreate reads the item id, sets up filters, listeners and the message editor, then asks
 * the presenter for the current info, which comes back through onBinding to fill the read-only
 * summary and set originalInfo. The address search, started with request code 205, returns through
 * onActivityResult and onAddressSelected, which set zoneCode, isAddressSelected and
 * editedInfo.addressLine1. Text edits and address selection rerun updateSubmitState, and a confirm
 * click validates, copies the fields into editedInfo and sends an update only when it differs from
 * originalInfo, after which completeDeliveryUpdate finishes with result 328.
 */
package com.evvivan.view.activity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.databinding.DeliveryInfo2Binding as DeliveryChangeBinding
import app.dialog.ConfirmDialog
import viewutils.setOnSafeClick
import viewutils.setOnSafeClickListener
import app.presenter.DeliveryPresenterImpl
import app.presenter.DeliveryPresenter as DeliveryPresenterContract
import app.presenter.DeliveryView

import com.evvivan.R
import com.evvivan.model.Recipient
import com.evvivan.model.RecipientInfo
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.PhoneNumberFormatter
import com.evvivan.utils.TextHelper
import com.evvivan.utils.ValidationUtils
import com.evvivan.view.activity.BaseActivity

class DeliveryChangeActivity :
    BaseActivity<DeliveryView, DeliveryPresenterContract>(),
    DeliveryView, View.OnClickListener, TextWatcher {
    /**
     * Read from the "order_item_id" extra, 0 when the extra is absent, and sent with both the info
     * request and the update request.
     */
    private var orderItemId: Long = 0L
    /**
     * Holds the info bound in onBinding and is compared with editedInfo on confirm to tell whether
     * anything changed.
     */
    private var originalInfo = RecipientInfo.Data()
    /**
     * Starts as a fresh RecipientInfo.Data and is filled only by onAddressSelected and the confirm
     * click, so any field neither of them sets keeps its constructor value.
     */
    private var editedInfo = RecipientInfo.Data()

    /**
     * Created on first use; onCreateUI returns its root, and every lazy view field below reads
     * through it.
     */
    private val binding by lazy { DeliveryChangeBinding.inflate(layoutInflater) }

    private val phoneMinLength by lazy { resources.getInteger(R.integer.phoneMinLength) }
    private val nameEdit by lazy { binding.deliveryInputLayout.recipientNameLayout.etInputText }
    private val phoneEdit by lazy { binding.deliveryInputLayout.recipientContactNumberLayout.etInputText }
    private val addressDetailEdit by lazy { binding.deliveryInputLayout.recipientAdditionalAddressLayout.etInputText }
    private val addressText by lazy { binding.deliveryInputLayout.recipientAddressTv.etInputText }
    private val messageContainer by lazy { binding.deliveryInputLayout.deliveryRequestMessageContainer }
    private val messageText by lazy { binding.deliveryInputLayout.deliveryRequestTv }
    private val addressSearchButton by lazy { binding.deliveryInputLayout.recipientAddressSearchBt }
    private val messageEdit by lazy { binding.deliveryInputLayout.deliveryRequestEdit }
    private val clearMessageButton by lazy { binding.deliveryInputLayout.deliveryRequestClearBtn }

    /**
     * Set only from a picked address and sent with the update; it stays empty until the address
     * search returns.
     */
    private var zoneCode = ""
    /**
     * Required by updateSubmitState, so the change button stays disabled until an address is
     * picked on this screen, even though the current address is already loaded.
     */
    private var isAddressSelected = false


    override fun getScreenName() = getString(R.string.DeliveryChangeActivity_Name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orderItemId = intent.getLongExtra("order_item_id", 0L)

        binding.changeBt.confirmBt.text = getString(R.string.deliveryChange)

        // The same emoji filter is appended to all four input fields, keeping each field's
        // existing filters.
        val emojiFilter = TextHelper.emojiFilter
        nameEdit.filters += emojiFilter
        phoneEdit.filters += emojiFilter
        addressDetailEdit.filters += emojiFilter
        messageEdit.filters += emojiFilter

        // The activity's own afterTextChanged reruns updateSubmitState on every edit of these
        // three fields; messageEdit has no such hook, so the message never affects the button
        // state.
        nameEdit.addTextChangedListener(this)
        phoneEdit.addTextChangedListener(this)
        addressDetailEdit.addTextChangedListener(this)

        // The name field also gets a second emoji filter and a length cap read from resources.
        nameEdit.filters = nameEdit.filters + TextHelper.newEmojiInputFilter +
                InputFilter.LengthFilter(resources.getInteger(R.integer.nameMaxLength))


        nameEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Leaving the name field strips every space, so "Kim Min" becomes "KimMin";
                    // setText fires afterTextChanged, which refreshes the button state.
                    val recipient =
                        nameEdit.text.toString()
                            .replace(" ", "")
                    nameEdit.setText(recipient)
                }
            }

        // The search button and the address text both open the address search through onClick.
        addressSearchButton.setOnSafeClickListener(this)
        addressText.setOnSafeClickListener(this)

        binding.changeBt.confirmBt.setOnSafeClickListener(this)

        // This watcher only shows the clear button while the message has text.
        messageEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearMessageButton.isVisible = s?.isNotEmpty() ?: false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        setupMessageEditing()

        // The safe call skips the request when there is no presenter; the loaded info arrives
        // through onBinding.
        presenter?.onRequestDeliveryInfo(userKey, orderItemId)
    }

    override fun onCreateUI(): View {
        binding.includeTitlebar.closeIv.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.btn_pop_drop_normal
            )
        )
        return binding.root
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Assumes the presenter binds a RecipientInfo.Data; any other Parcelable makes this cast
        // throw.
        val info = data as RecipientInfo.Data
        originalInfo = info
        showInfo(info)
        // 0 이 아니면 변경사항 안내 dialog 노출
        if (info.isNewDeliveryInform != 0) {
            // Skips the notice when LayoutSizeUtil.isActivityAvailable reports false, after the
            // summary has already been shown.
            if (!LayoutSizeUtil.isActivityAvailable(this))
                return
            val tDialog = ConfirmDialog.newInstance(
                this.getString(R.string.delivery_dialog_title),
                this.getString(R.string.delivery_dialog_msg),
                this.getString(R.string.delivery_dialog_content_left_btn),
                this.getString(R.string.delivery_dialog_content_right_btn)
            )
            // The yes button keeps the user on this screen, while the no button closes the
            // activity.
            tDialog.setYesBtnCallback {
                tDialog.dismiss()
            }

            tDialog.setNoBtnCallback {
                finish()
            }
            tDialog.show(supportFragmentManager, loggerTag)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.recipientAddressSearchBt, R.id.recipientAddressTv -> {
                val intent = Intent(this, AddressSearchActivity::class.java)
                // Request code 205 is the one that onActivityResult checks for.
                startActivityForResult(intent, 205)
            }
            // The confirm button is included as change_bt, which gives it that id.
            R.id.confirmBt, R.id.change_bt -> {
                val recipientContactNumber = phoneEdit.text.toString()
                val recipientAdditionalAddress = addressDetailEdit.text.toString()
                // A failed check shows a toast and returns before editedInfo is touched.
                if (!validatePhone(recipientContactNumber) ||
                    !validateAddress(recipientAdditionalAddress)
                )
                    return

                // Copies the current field text; addressLine1 was already set by
                // onAddressSelected.
                editedInfo.let {
                    it.recipient = nameEdit.text.toString()
                    it.cellPhone = phoneEdit.text.toString()
                    it.addressLine2 = addressDetailEdit.text.toString()
                    it.message = binding.deliveryInputLayout.deliveryRequestEdit.text.toString()
                }

                // originalInfo 와 editedInfo 가 같은 경우
                if (originalInfo == editedInfo)
                    showBlackToast(getString(R.string.DeliveryChangeActivity_NoChangeToChangeCase), R.dimen.delivery_change_activity_01bd)
                else
                    presenter?.onRequestDeliveryUpdate(
                        userKey,
                        orderItemId,
                        zoneCode,
                        editedInfo
                    )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful result for request 205 and ignores everything else.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 205) {
                val address = data?.getStringExtra("address").toString()
                val postcode = data?.getStringExtra("postCode").toString()
                val zoneCode = data?.getStringExtra("zoneCode").toString()
                val buildingName =
                    data?.getStringExtra("building").toString()
                // The city is the first space-separated word of the address, so "Seoul Jung-gu
                // Sejong-daero" gives "Seoul".
                val townName = address.split(" ")[0]
                onAddressSelected(
                    Recipient(
                        addressLine1 = address,
                        postCode = postcode,
                        zoneCode = zoneCode,
                        city = townName,
                        buildName = buildingName
                    )
                )
            }
        }
    }

    /**
     * Updates the address fields and then hands the user straight to the detail-address field.
     */
    private fun onAddressSelected(recipient: Recipient) {
        isAddressSelected = true
        zoneCode = recipient.zoneCode
        editedInfo.addressLine1 = recipient.addressLine1

        addressText.let {
            it.setText(recipient.addressLine1)
            // The chosen address is shown in black.
            it.setTextColor(ContextCompat.getColor(this, R.color.black))
        }

        // Moves focus and opens the keyboard after a delay, so the detail address can be typed
        // next.
        addressDetailEdit.requestFocus()

        KeyboardUtils.showKeyboardDelay(this, addressDetailEdit)
        // Needed because picking an address changes isAddressSelected, and no text watcher would
        // notice it.
        updateSubmitState()
    }

    override fun afterTextChanged(editable: Editable?) {
        updateSubmitState()
    }

    override fun completeDeliveryUpdate() {
        showBlackToast(getString(R.string.DeliveryChangeActivity_UpdateToast))
        // Adds the item id to the launching intent and returns it with result code 328.
        val intent = intent.putExtra("delivery_change_complete_item_id", orderItemId)
        setResult(328, intent)
        finish()
    }

    private fun updateSubmitState() {
        // Values are trimmed, so a name made only of spaces counts as empty.
        val recipient = nameEdit.text.toString().trim()
        val contactNumber = phoneEdit.text.toString().trim()
        val additionalAddress = addressDetailEdit.text.toString().trim()

        val isRecipientRight = recipient.isNotEmpty()
        // A number shorter than phoneMinLength keeps the button disabled.
        val isContactNumberRight = contactNumber.isNotEmpty() &&
                contactNumber.length >= phoneMinLength
        val isAdditionalAddressRight = ValidationUtils.checkDetailAddress(additionalAddress)

        // Enables the button only when an address is picked and the name, phone and detail checks
        // all pass.
        binding.changeBt.root.isEnabled =
            isAddressSelected && isRecipientRight &&
                    isContactNumberRight && isAdditionalAddressRight
    }

    /**
     * Fills the read-only summary from the loaded info, joining addressLine1 and addressLine2
     * through the delivery_address_format string.
     */
    private fun showInfo(data: RecipientInfo.Data) {
        binding.mDeliveryInfoNameTv.text = data.recipient
        binding.mDeliveryInfoPhoneTv.text = PhoneNumberFormatter.getPhoneNumberFormat(data.cellPhone)
        binding.mDeliveryInfoAddress1Tv.text =
            String.format(getString(R.string.delivery_address_format), data.addressLine1, data.addressLine2)

        // An empty message hides its view, and this method never makes it visible again.
        if (data.message.isNullOrEmpty())
            binding.mDeliveryInfoMsgTv.visibility = View.GONE
        else
            binding.mDeliveryInfoMsgTv.text = data.message
    }

    /**
     * Switches the request message between an editable field and a read-only text.
     */
    private fun setupMessageEditing() {
        messageContainer.visibility = View.VISIBLE
        // When focus leaves a message that has text, the message is copied into messageText and
        // the editor is collapsed; an empty message stays in edit mode.
        messageEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!messageEdit.text.isNullOrEmpty()) {
                        messageText.text = messageEdit.text.toString()
                        messageText.visibility = View.VISIBLE
                        messageEdit.visibility = View.GONE
                        clearMessageButton.visibility = View.GONE
                    }
                }
            }

        clearMessageButton.setOnSafeClick {
            // Setting null also fires the message watcher, which hides the button as well.
            messageEdit.text = null
            clearMessageButton.visibility = View.GONE
        }

        // Tapping the read-only text reopens the editor with focus and the keyboard.
        messageText.setOnSafeClick {
            messageText.visibility = View.GONE
            messageEdit.visibility = View.VISIBLE
            clearMessageButton.visibility = View.VISIBLE
            messageEdit.requestFocus()

            KeyboardUtils.showKeyboard(this, messageEdit)
        }
    }

    /**
     * Runs only on confirm and checks the format through ValidationUtils.checkPhone, apart from
     * the length check in updateSubmitState.
     */
    private fun validatePhone(phone: String): Boolean {
        if (!ValidationUtils.checkPhone(phone)) {
            showBlackToast(getString(R.string.warning_format_phone_number), R.dimen.delivery_change_activity_00aa)
            return false
        }
        return true
    }

    /**
     * Rejects the detail address when TextHelper reports special characters in it.
     */
    private fun validateAddress(detailAddress: String): Boolean {
        if (TextHelper.isSpecialCharacter(detailAddress)) {
            showBlackToast(getString(R.string.warning_no_special_char), R.dimen.delivery_change_activity_00aa)
            return false
        }
        return true
    }

    override fun onCreatePresenter() = DeliveryPresenterImpl(this)

    /**
     * Left empty; only afterTextChanged of this watcher is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


}
