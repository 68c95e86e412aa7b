/*
 * Shows a form where a buyer's name, email and phone are edited, then returns the updated User to
 * the caller as the activity result. The incoming User fills the fields and the label of the
 * default-contact radio button. Every text change and every radio selection reruns the same length
 * check that enables or disables the register button. A click copies the field values into the
 * User, checks phone and email format, and only on success sets the result and closes.
 */
package com.evvivan.view.activity.order

import app.base.BaseContract
import app.base.BaseView
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.evvivan.R
import com.evvivan.model.User
import com.evvivan.utils.IGlideInterface
import com.evvivan.utils.PhoneNumberFormatter
import com.evvivan.utils.TextHelper
import com.evvivan.utils.ValidationUtils
import com.evvivan.view.activity.BaseActivity
import app.databinding.ContractFormBinding
import viewutils.setOnSafeClick

/**
 * A [BaseActivity] for buyer information.
 */
class BuyerInfoActivity : BaseActivity<BaseView, BaseContract>(), TextWatcher, IGlideInterface {

    /**
     * Inflated on first access; onCreateUI returns its root, so every view field below resolves
     * against this one binding.
     */
    private val binding: ContractFormBinding by lazy { ContractFormBinding.inflate(layoutInflater) }

    /**
     * Minimum phone length read from resources; updateRegisterButton keeps the button disabled for
     * any shorter phone.
     */
    private val phoneLength: Int by lazy {
        this@BuyerInfoActivity.resources.getInteger(R.integer.amb_phone_length)
    }

    private val nameEditText: EditText by lazy { binding.nameEt }

    private val emailEditText: EditText by lazy { binding.emailEt }

    private val contractEditText: EditText by lazy { binding.ewContractEt }

    private val newContractLayout: View by lazy { binding.newContractLl }

    private val registerButton: Button by lazy { binding.infoRegisterButton }

    private val radioGroup: RadioGroup by lazy { binding.radioGroup }

    private val defaultContactRadio: RadioButton by lazy { binding.buyerDefaultContactCb }

    private val newContactRadio: RadioButton by lazy { binding.buyerNewContactCb }

    // Profile in default contact
    private var buyer = User()

    /**
     * Chooses which phone source both updateRegisterButton and onRegisterClick read: the
     * new-contact field or the stored default number.
     */
    private var selectContactMode = SELECT_CONTACT_DEFAULT

    /**
     * Default contact's number, captured in showBuyer; kept apart from buyer.cellPhone, which
     * onRegisterClick overwrites with whichever phone is selected.
     */
    private var cellPhone = ""

    override fun onCreatePresenter(): Nothing? = null

    override fun getScreenName(): String = ""

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Any keystroke in the name, email or new-contact field re-evaluates the register button.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        updateRegisterButton()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no "user" extra, an empty User is shown instead.
        buyer = intent.getParcelableExtra("user") ?: User()

        // Show buyer Info in text field.
        showBuyer(buyer)

        // add the text change listener to each text field
        nameEditText.addTextChangedListener(this)
        emailEditText.addTextChangedListener(this)
        contractEditText.addTextChangedListener(this)

        // handle emoji issue in name text field.
        nameEditText.filters += TextHelper.newEmojiInputFilter

        // Treat spaces in the name are invalid inputs and will be removed once the field loses focus.
        nameEditText.setOnFocusChangeListener { _, b ->
            if (!b) {
                // Removes every space, including inner ones, not only the leading and trailing
                // ones; setText then fires onTextChanged, so the button state is refreshed.
                val name = nameEditText.text.toString().replace(" ", "")
                nameEditText.setText(name)
            }
        }

        // Show the new contact field only when the new contact option is selected
        radioGroup.setOnCheckedChangeListener { _, i -> onContactChecked(i) }
        registerButton.setOnSafeClick { onRegisterClick() }

        // showBuyer set the texts before the listeners were added, so no callback ran then; this
        // sets the initial button state.
        updateRegisterButton()
    }

    /**
     * Show the information of the default contact person using the provided buyer object.
     */
    private fun showBuyer(buyer: User) {
        with(binding) {
            cellPhone = buyer.cellPhone
            nameEditText.setText(buyer.name)
            emailEditText.setText(buyer.email)
            val contractor = getString(R.string.amb_contractor)
            // The phone part starts with two non-breaking spaces and is passed separately so the
            // helper styles only that substring.
            val phoneInfo = "\u00a0\u00a0${
                String.format(
                    resources.getString(R.string.amb_phone_number),
                    PhoneNumberFormatter.getPhoneNumberFormat(buyer.cellPhone),
                )
            }"
            val contractInfo = contractor + phoneInfo

            val spannableDefaultText = TextHelper.getCustomTypefaceAndColorSpannable(
                this@BuyerInfoActivity,
                contractInfo,
                phoneInfo,
                R.color.amb_theme_blue,
                R.font.roboto_medium,
            )
            defaultContactRadio.setText(spannableDefaultText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * An id matching neither button leaves the mode unchanged, but the button is still refreshed.
     */
    private fun onContactChecked(checkedId: Int) {
        when (checkedId) {
            R.id.buyer_default_contact_cb -> {
                selectContactMode = SELECT_CONTACT_DEFAULT
                newContractLayout.visibility = View.GONE
            }
            R.id.buyer_new_contact_cb -> {
                selectContactMode = SELECT_CONTACT_NEW
                newContractLayout.visibility = View.VISIBLE
            }
        }

        updateRegisterButton()
    }

    private fun onRegisterClick() {
        with(buyer) {
            // Values are written into buyer before validation, so a failed check leaves the edited
            // values in buyer until the next click overwrites them.
            name = nameEditText.trimText()
            email = emailEditText.trimText()
            cellPhone = when (selectContactMode) {
                SELECT_CONTACT_NEW -> contractEditText.trimText()
                else -> this@BuyerInfoActivity.cellPhone.trim()
            }
        }
        // && short-circuits: a bad phone skips the email check, so at most one toast is shown per
        // click.
        if (validatePhone() && validateEmail()) {
            // Sends back the launching intent itself, with its "user" extra replaced by the edited
            // buyer.
            setResult(RESULT_OK, intent.putExtra("user", buyer))
            finish()
        }
    }

    private fun updateRegisterButton() {
        val name = nameEditText.trimText()
        val email = emailEditText.trimText()
        val phone = when (selectContactMode) {
            SELECT_CONTACT_NEW -> contractEditText.trimText()
            else -> cellPhone.trim()
        }
        val nameStatus = name.isNotEmpty()
        val emailStatus = email.isNotEmpty() && email.length >= 6
        // A phone one character shorter than phoneLength keeps the button disabled.
        val phoneStatus = phone.isNotEmpty() && phone.length >= phoneLength
        if (nameStatus && emailStatus && phoneStatus) {
            setRegisterEnabled(true)
        } else {
            setRegisterEnabled(false)
        }
    }

    /**
     * Trims leading and trailing whitespace only; inner spaces stay.
     */
    private fun EditText.trimText() = text.toString().trim()

    private fun setRegisterEnabled(enable: Boolean) {
        registerButton.isEnabled = enable
    }

    /**
     * Reads buyer.cellPhone, so it is valid only after onRegisterClick has assigned it.
     */
    private fun validatePhone(): Boolean {
        var isValid = true
        if (!ValidationUtils.checkPhone(buyer.cellPhone)) {
            val warningText = getString(R.string.amb_wrong_phone_format)
            showBlackToast(warningText)
            isValid = false
        }
        return isValid
    }

    private fun validateEmail(): Boolean {
        var isValid = true
        // Reads buyer.email, set from the trimmed email field just before.
        if (!ValidationUtils.checkEmail(buyer.email)) {
            val warningText = getString(R.string.amb_wrong_mail_format)
            showBlackToast(warningText)
            isValid = false
        }
        return isValid
    }

    override fun onCreateUI(): View? = binding.root

    companion object {
        /**
         * Mode values for selectContactMode; 0 is the initial mode.
         */
        const val SELECT_CONTACT_DEFAULT = 0
        const val SELECT_CONTACT_NEW = 1
    }
}
