/*
 * A multi-line text input view that wraps an inflated EditText with a character counter, error
 * styling and length limits. Attributes read in init set the min and max counts, and a positive
 * max installs a watcher that rolls back edits going over the limit. Text changes flow through one
 * shared Rx observable that counts characters via TextHelper, updates the counter label and clears
 * the counter error once the minimum is reached, while outside callers can subscribe to the same
 * stream. Losing focus hides the keyboard and normalizes the text, and gaining focus clears the
 * container error. The counter subscription is cleared on detach and rebuilt on attach.
 */
package com.evvivan.ads.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.TextHelper
import com.jakewharton.rxbinding3.widget.textChanges
import component.R
import app.databinding.InputTextBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

@SuppressLint("ClickableViewAccessibility")
class ADSTextArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = InputTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use; it collects the counter subscription made in init or on re-attach and
     * is cleared on detach.
     */
    private val disposables by lazy { CompositeDisposable() }


    /**
     * 가능한 최대 글자수를 0보다 크게 지정한 경우 입력 길이 제한을 건다.
     */
    var maxInputCount: Int = 0
        set(value) {
            field = value
            // Only a positive value installs a watcher; 0, the default, leaves the length
            // unlimited.
            if (value > 0) {
                setMaxInputLength(maxInputCount)
            }
        }

    /**
     * Used only for the counter label and for clearing the counter's error color; nothing here
     * blocks input below it.
     */
    var minInputCount: Int = 0

    /**
     * 입력창의 포커스 상태 변경을 전달한다.
     */
    var focusChangeListener: ((hasFocus: Boolean) -> Unit)? = null
    /**
     * Created on first access, which happens in init through bindTextCountObserver; the same
     * instance is handed to outside subscribers.
     */
    private val textCountObservable: Observable<Int> by lazy { createTextCountObservable() }


    init {
        // Min is read before max, so the max setter can already install the length watcher during
        // construction.
        context.withStyledAttributes(attrs, R.styleable.ADSTextArea, defStyleAttr) {
            minInputCount = getInt(R.styleable.ADSTextArea_minInputCount, 0)
            maxInputCount = getInt(R.styleable.ADSTextArea_maxInputCount, 0)
        }
        setupInputField()
        setupFocusListener()
        setupTouchListener()
        // textChanges emits the current text on subscribe, so the counter is filled right away,
        // showing 0 for an empty field.
        bindTextCountObserver()
    }

    private fun bindTextCountObserver() {
        textCountObservable.subscribe { updateTextCounter(it) }
            .addTo(disposables)
    }

    private fun createTextCountObservable(): Observable<Int> {
        // publish().refCount() shares one TextWatcher among all subscribers and removes it when
        // the last one disposes; a later subscriber reconnects and first receives the current
        // text.
        return binding.inputEt.textChanges()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { countSequenceLength(it) }
            .publish()
            .refCount()
    }

    private fun countSequenceLength(text: CharSequence): Int {
        return TextHelper.getCharacterLengthExcludNewLines(text.toString())
    }

    private fun normalizeNewlines(content: String): String {
        return TextHelper.replaceEmptyNewlines(content, 3)
    }

    private fun replaceNbspText(content: String): String {
        return TextHelper.replaceNbsp(content)
    }

    private fun normalizeInputText() {
        // Trims the text, then replaces non-breaking spaces and blank lines via TextHelper;
        // setText fires textChanges, so the counter updates and any max-length watcher sees the
        // new text.
        binding.inputEt.setText(normalizeNewlines(replaceNbspText(getInputText().trim())))
    }

    private fun setContainerNormalBackground() {
        binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_input)
    }

    private fun setContainerErrorBackground() {
        binding.container.background = ContextCompat.getDrawable(context, R.drawable.bg_input_error)
    }

    private fun setTextCounterNormalColor() {
        binding.textCounter.setTextColor(ContextCompat.getColor(context, R.color.ddkGray3))
    }

    private fun setTextCounterErrorColor() {
        binding.textCounter.setTextColor(ContextCompat.getColor(context, R.color.ddkNegative))
    }

    private fun setupTouchListener() {
        // When the text has more lines than maxLines, the parent is asked not to intercept touches
        // so the EditText can scroll itself; the request is released on ACTION_UP.
        binding.inputEt.setOnTouchListener { v, event ->
            if (isInputOverflowing()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText go on handling the touch as usual.
            false
        }
    }

    private fun setupFocusListener() {
        binding.inputEt.setOnFocusChangeListener { view, hasFocus ->
            focusChangeListener?.invoke(hasFocus)
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(view.context, view)
                normalizeInputText() // 포커스가 사라졌을 때 텍스트 공백 제거 처리
            } else {
                // Gaining focus resets only the container background; the counter color stays as
                // it was.
                clearContainerErrorStatus()
            }
        }
    }

    private fun isInputOverflowing(): Boolean {
        val editText = binding.inputEt
        // Example: a focused, non-empty field with 8 lines against MAX_LINES 6 counts as
        // overflowing.
        return editText.isFocused &&
                editText.text.isNotEmpty() &&
                editText.lineCount > editText.maxLines
    }

    private fun adjustInputHeight() {
        val inputEt = binding.inputEt
        // Posted so that it runs after layout, when the height is known; it fixes the measured
        // six-line height so the box keeps that size. If the height is still 0, nothing is pinned.
        inputEt.post {
            if (inputEt.height > 0) {
                inputEt.layoutParams.height = inputEt.height
            }
        }
    }

    private fun updateTextCounter(count: Int) {
        binding.textCounter.text = String.format(
            resources.getString(R.string.text_area_count), count, minInputCount
        )
        // Example: with minInputCount 20, a count of 5 keeps any error color and a count of 20
        // clears it; nothing here sets the error.
        if (count >= minInputCount) {
            clearTextCounterErrorStatus()
        }
    }

    private fun setupInputField() {
        binding.inputEt.apply {
            setLines(MAX_LINES)
            setMaxLines(MAX_LINES)
        }
        adjustInputHeight()
    }

    private fun setMaxInputLength(maxLength: Int) {
        // Filled by beforeTextChanged ahead of each edit, so afterTextChanged can put it back.
        var previousText = ""
        val maxLengthWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val currentText = s.toString()
                // Skips callbacks in which the text did not actually change.
                if (previousText != currentText) {
                    // Example: with maxLength 10, a paste that brings the counted length to 12
                    // restores the text from before the paste.
                    if (TextHelper.getCharacterLengthExcludNewLines(currentText) > maxLength) {
                        binding.inputEt.setTextKeepState(previousText)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        binding.inputEt.addTextChangedListener(maxLengthWatcher)
    }

    fun setHint(hint: String) {
        binding.inputEt.hint = hint
    }

    fun clearEditTextFocus() {
        binding.inputEt.clearFocus()
    }

    /**
     * Returns the shared stream; while the internal subscription is connected, a new subscriber
     * adds no second TextWatcher.
     */
    fun getTextCountObserver(): Observable<Int> = this.textCountObservable

    companion object {
        const val MAX_LINES = 6
    }

    fun removeLimitExceededText() {
        // Cuts the text to maxInputCount using TextHelper's grapheme-based substring and replaces
        // the field content, which also fires textChanges.
        val substringInputText = TextHelper.substringGraphemeLength(getInputText(), maxInputCount)
        binding.inputEt.setText(substringInputText)
    }

    //container와 글자수를 에러 상태로 표시
    fun setErrorStatus() {
        setContainerErrorStatus()
        setTextCounterErrorStatus()
    }

    //인풋 컨테이너의 backGround가 에러 상태가 된다.
    fun setContainerErrorStatus() {
        setContainerErrorBackground()
    }

    //글자수 Text 가 에러 색이 된다.
    fun setTextCounterErrorStatus() {
        setTextCounterErrorColor()
    }

    //모든 컬러가 다시 normal 상태로
    fun clearErrorStatus() {
        clearContainerErrorStatus()
        clearTextCounterErrorStatus()
    }

    //인풋 컨테이너의 backGround가 normal 상태로 된다.
    fun clearContainerErrorStatus() {
        setContainerNormalBackground()
    }

    //글자수 Text 가 normal 상태의 색이 된다.
    fun clearTextCounterErrorStatus() {
        setTextCounterNormalColor()
    }

    fun getInputText(): String {
        return binding.inputEt.text.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-subscribes only if detach emptied the set; on the first attach the subscription from
        // init is still there, so no duplicate is made.
        if (disposables.size() == 0) {
            bindTextCountObserver()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposes the counter subscription; through refCount this also removes the shared
        // TextWatcher when no outside subscriber remains.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
