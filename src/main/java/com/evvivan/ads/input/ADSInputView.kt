/*
 * A reusable text-input widget inflates a field layout, configures it from XML attributes, and
 * lets subclasses supply the error text, extra filters, input type and validation rule. Edits and
 * focus changes from the edit field are exposed as shared Rx streams. While the view is attached,
 * its own subscriptions re-validate on each edit and restyle on focus changes. Losing focus hides
 * the edit field behind a separate text view showing the same text, and a click on the widget
 * swaps the edit field back in and refocuses it. Subscriptions are made on attach and cleared on
 * detach.
 */
package com.evvivan.ads.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import app.component.StyleableAttrs
import app.databinding.InputFieldBinding

import com.evvivan.R
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.TextHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import com.jakewharton.rxbinding3.view.focusChanges

import com.jakewharton.rxbinding3.widget.textChanges

import viewutils.hide
import viewutils.safeClicks
import viewutils.setOnSafeClick
import viewutils.show
import viewutils.toInvisible

abstract class ADSInputView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: InputFieldBinding =
            InputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    protected val inputField by lazy { binding.inputField }
    protected val ellipsizeTv by lazy { binding.ellipsizeTv }
    protected val deleteBtn by lazy { binding.deleteBtn }
    protected val label by lazy { binding.label }
    protected val requireMark by lazy { binding.require }
    protected val remainingTime by lazy { binding.timeTv }
    protected val errorMessageView by lazy { binding.errorMessage }
    protected val borderView by lazy { binding.border }
    protected val infoMessageView by lazy { binding.infoMessage }
    protected val disposables by lazy { CompositeDisposable() }

    /**
     * Set from the useDeleteBtn attribute; when false, setVisibleClearBtn never touches the delete
     * button's visibility.
     */
    private var clearBtnEnabled = true

    open val currentText: String
        get() = inputField.text.toString()

    /**
     * A blank value is only stored, so whatever the info view currently shows is left as it is.
     */
    protected var informationMessage: String = ""
        set(value) {
            field = value
            if (value.isNotBlank()) {
                infoMessageView.text = value
                infoMessageView.show()
            }
        }

    abstract val errorMessage: String
    abstract val inputFilters: List<InputFilter>
    abstract val imeInputType: Int
    abstract fun validate(inputText: String): Boolean

    /**
     * publish().refCount() lets every subscriber share one text watcher, attached on the first
     * subscription and removed when the last is disposed; events are dropped while the field is
     * not focusable.
     */
    val textChanges: Observable<String> by lazy {
        inputField.textChanges()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { inputField.isFocusable }
                .map { it.toString() }
                .publish()
                .refCount()
    }

    /**
     * Shared the same way as textChanges, with the same focusable gate.
     */
    val focusChanges: Observable<Boolean> by lazy {
        inputField.focusChanges()
                .filter { inputField.isFocusable }
                .publish()
                .refCount()
    }

    /**
     * Placed ahead of the subclass filters by applyInputConfig.
     */
    private val baseInputFilters = listOf(
            TextHelper.emojiFilter,
            // Rejects a single space typed on its own
            InputFilter { sequence, _, _, _, _, _ ->
                if (sequence!!.isNotEmpty() && sequence == " ") {
                    ""
                } else {
                    sequence
                }
            }
    )

    /**
     * The styled attributes are read and recycled before applyInputConfig, which then overrides
     * the field's input type and filters with the subclass values.
     */
    init {
        val ta = context.obtainStyledAttributes(
                attributeSet, StyleableAttrs.ADSInput, defStyleAttr, 0
        )
        label.text = ta.getString(StyleableAttrs.ADSInput_labelText)
        inputField.hint = ta.getString(StyleableAttrs.ADSInput_hintMessage)
        clearBtnEnabled = ta.getBoolean(StyleableAttrs.ADSInput_useDeleteBtn, true)
        informationMessage = ta.getString(StyleableAttrs.ADSInput_infoMessage) ?: ""
        // The required mark is GONE unless the attribute is true.
        requireMark.visibility = if (ta.getBoolean(StyleableAttrs.ADSInput_requireMark, false)) View.VISIBLE else View.GONE
        inputField.imeOptions = ta.getInt(StyleableAttrs.ADSInput_imeOptions, 0)
        ta.recycle()
        applyInputConfig()
    }

    /**
     * Runs on every emitted edit: the error is cleared first and shown again only if validation
     * fails and the field holds at least two characters. For example, a failing "a" shows no
     * error, while a failing "ab" shows errorMessage.
     */
    internal fun handleInputText(inputText: String) {
        hideErrorMessage()
        setVisibleClearBtn(inputText.isNotBlank())
        if (!validate(inputText) && currentText.length > 1) {
            showErrorMessage()
        }
    }

    private fun clearEllipsizeText() {
        ellipsizeTv.text = ""
        ellipsizeTv.hide()
    }

    private fun resetInputField() {
        inputField.show()
        clearEllipsizeText()
    }

    private fun applyInputConfig() {
        inputField.inputType = imeInputType
        // Android applies filters in array order, so emoji and lone-space filtering run before any
        // subclass filter sees the input.
        val filters = baseInputFilters + inputFilters
        inputField.filters = filters.toTypedArray()
    }

    private fun showEllipsizeText() {
        ellipsizeTv.text = currentText
        ellipsizeTv.show()
    }

    protected fun setBorderColor(hasFocus: Boolean) {
        // Border background resources for the focused and unfocused states
        val colorId = if (hasFocus) R.color.ads_input_view_001c else R.color.ads_input_view_01e0
        borderView.setBackgroundResource(colorId)
    }

    private fun bindStreams() {
        textChanges
                .subscribe(::handleInputText, Throwable::printStackTrace)
                .addTo(disposables)
        focusChanges
                .subscribe(::handleFocus, Throwable::printStackTrace)
                .addTo(disposables)
        // A click anywhere on the widget brings the edit field back and gives it focus.
        safeClicks()
                .subscribe(
                        {
                            setEllipsize(false)
                            focusOnInputField()
                        },
                        Throwable::printStackTrace
                ).addTo(disposables)
    }

    private fun setEllipsize(isEllipsize: Boolean) {
        // Password fields are never shown ellipsized
        if (inputField.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            return
        }
        // With empty text the edit field stays visible even when ellipsizing is requested. The
        // else branch also moves the cursor to the end of the text.
        if (isEllipsize && currentText.length > 0) {
            showEllipsizeText()
            inputField.toInvisible()
        } else {
            clearEllipsizeText()
            inputField.show()
            inputField.setSelection(currentText.length)
        }
    }

    private fun setVisibleClearBtn(isVisible: Boolean) {
        // A TYPE_NULL input type leaves the delete button as it is, like a disabled clear button.
        if (clearBtnEnabled && imeInputType != InputType.TYPE_NULL) {
            deleteBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Order matters for overrides: the border, the ellipsis swap and the clear button are updated
     * before the keyboard is shown on focus gain.
     */
    protected open fun handleFocus(hasFocus: Boolean) {
        setBorderColor(hasFocus)
        setEllipsize(!hasFocus)
        setVisibleClearBtn(hasFocus && currentText.isNotBlank())
        if (hasFocus) {
            KeyboardUtils.showKeyboard(context, inputField)
        }
    }

    /**
     * While subscribed, clearing the text emits an empty string, so handleInputText hides the
     * clear button and the error.
     */
    fun clearInputText() {
        inputField.text.clear()
        resetInputField()
    }

    fun focusClearInputField() {
        resetInputField()
        inputField.clearFocus()
    }

    fun focusOnInputField() {
        resetInputField()
        inputField.requestFocus()
    }

    /**
     * Pairs with showErrorMessage, which hides the info view; the info view returns only if an
     * info message is set.
     */
    fun hideErrorMessage() {
        errorMessageView.text = null
        errorMessageView.toInvisible()
        if (informationMessage.isNotBlank()) {
            infoMessageView.show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stays null when the context is not a LifecycleOwner.
        binding.lifecycleOwner = context as? LifecycleOwner
        bindStreams()
        deleteBtn.setOnSafeClick {
            clearInputText()
        }
    }

    override fun onDetachedFromWindow() {
        // clear() rather than dispose() keeps the composite usable, so bindStreams can add new
        // subscriptions on the next attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun setInputText(text: CharSequence) {
        resetInputField()
        inputField.setText(text, TextView.BufferType.EDITABLE)
    }

    fun setOnImeAction(imeAction: () -> Unit) {
        inputField.setOnEditorActionListener { _, actionId, _ ->
            val hasImeAction = inputField.imeOptions and actionId == inputField.imeOptions
            if (hasImeAction) {
                imeAction()
            }
            // The editor action is reported as handled even when imeAction is not invoked.
            true
        }
    }

    /**
     * The default reads the subclass's errorMessage at call time.
     */
    fun showErrorMessage(message: String = errorMessage) {
        errorMessageView.text = message
        errorMessageView.show()
        infoMessageView.toInvisible()
    }
}
