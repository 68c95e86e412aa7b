/*
 * A form field for member details that inflates a label, edit box, border, check mark, error and
 * info texts, then reads its styled attributes once in init. Subclasses decide validity through
 * validate and getErrorMessage. Once attached, debounced text drives the check icon and error
 * message. Focus changes recolour the border, swap the hint and can animate the label between two
 * sizes and top margins. A click anywhere on the widget focuses the edit box. All subscriptions go
 * into one CompositeDisposable that is cleared on detach and refilled on the next attach.
 */
package com.evvivan.view.widget.member

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.evvivan.R
import com.evvivan.utils.TextHelper

import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges

import app.component.StyleableAttrs

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import viewutils.hide
import viewutils.safeClicks
import viewutils.show

import java.util.concurrent.TimeUnit

abstract class InputMemberInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * These lookups only work after initAttributes has inflated the layout; before that
     * findViewById finds nothing and the non-null type cannot hold it.
     */
    protected val inputFiled: EditText by lazy { findViewById<EditText>(R.id.fieldEditBox) }
    private val inputLabel: TextView by lazy { findViewById<TextView>(R.id.inputLabelTextView) }
    private val inputBorder: View by lazy { findViewById<View>(R.id.border) }
    private val checkImageView: ImageView by lazy { findViewById<ImageView>(R.id.checkMarkImageView) }
    private val errorMessageView: TextView by lazy { findViewById<TextView>(R.id.errorMessageTextView) }
    private val infoMessageView: TextView by lazy { findViewById<TextView>(R.id.infoMessageTextView) }
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Both arrays are shared and re-sorted in place by animateLabel, so their order at animation
     * time sets the direction.
     */
    private val textSizeAnimValues by lazy { computeTextSizeValues() }
    private val marginSizeAnimValues by lazy { computeLabelMarginValues() }

    private var labelAnimationEnabled = false
    private var hintText: String? = null
    private var focusedTextSize = resources.getDimension(R.dimen.form_input_field_text_size)
    /**
     * Property initializers run before init, so this keeps the dimen default even when the
     * inputTextSize attribute later changes focusedTextSize.
     */
    private var unfocusedTextSize = focusedTextSize
    /**
     * The list reaches the edit box only when applyHintAndFilters copies it into an array, so
     * entries added afterwards need another call.
     */
    protected val inputFilters: MutableList<InputFilter> = mutableListOf(
        // Swallows a single space typed on its own
        TextHelper.emojiFilter, InputFilter { source, _, _, _, _, _ ->
            when {
                // Deletions arrive as an empty source and pass unchanged; only a lone space is
                // dropped, so a pasted "a b" keeps its space.
                source.isEmpty() -> source
                source == " " -> ""
                else -> source
            }
        })
    private val defaultTypefaceId = R.font.notosanskr_regular
    private var typefaceId = defaultTypefaceId
    private var typefaceWatcher: TextWatcher? = null
    var checkIconVisible = true
        /**
         * Renamed so the generated setter does not clash on the JVM with the explicit
         * setCheckIconVisible below.
         */
        @JvmName("checkIconVisible") set

    fun setCheckIconVisible(visible: Boolean) {
        checkIconVisible = visible
    }

    /**
     * Index 0 holds the 24 margin and index 1 the 17 margin; sorting moves them, so the indices
     * only hold until the first animation.
     */
    private fun computeLabelMarginValues() = intArrayOf(
        resources.getDimensionPixelSize(R.dimen.form_input_label_margin_top_24),
        resources.getDimensionPixelSize(R.dimen.form_input_label_margin_top_17))

    private fun computeTextSizeValues() = floatArrayOf(
        resources.getDimension(R.dimen.form_input_text_size_20),
        resources.getDimension(R.dimen.form_input_text_size_15))

    /**
     * share lets several subscribers use one focus listener on the edit box; a non-focusable field
     * emits nothing here.
     */
    private val focusChangesSource: Observable<Boolean> by lazy {
        inputFiled.focusChanges()
            .filter { inputFiled.isFocusable }
            .share()
    }
    val focusChanges get() = focusChangesSource

    /**
     * The binding emits the current text on subscribe, so right after attach handleInputText runs
     * once, 300 ms later, on the existing text. Debounce timing runs off the main thread, and
     * observeOn brings results back for view updates.
     */
    private val textChangesSource: Observable<String> by lazy {
        inputFiled.textChanges()
            .debounce(DEBOUNCE_DURATION, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { inputFiled.isFocusable }
            .map { it.toString() }
            .share()
    }
    val textChanges @JvmName("textChangesValue") get() = textChangesSource

    fun getTextChanges() = textChangesSource

    init {
        initAttributes(context, attributeSet, defStyleAttr)
    }

    /**
     * Blank text such as "   " counts as empty: it clears the error and hides the check rather
     * than being validated.
     */
    private fun handleInputText(inputText: String) {
        if (inputText.isBlank()) {
            return clearErrorMessage().also {
                if (checkIconVisible) {
                    checkImageView.hide()
                }
            }
        }
        // Valid text shows the check when allowed and drops any old error; invalid text shows the
        // subclass message, which also hides a visible check.
        if (validate(inputText)) {
            if (checkIconVisible) {
                checkImageView.show()
            }
            clearErrorMessage()
        } else {
            showErrorMessage()
        }

    }

    private fun clearErrorMessage() {
        errorMessageView.text = null
        errorMessageView.hide()
    }

    private fun initAttributes(context: Context, attr: AttributeSet?, defAttrValue: Int) {
        // Inflation must come first because every lazy view lookup in the attribute block depends
        // on it.
        View.inflate(context, R.layout.layout_input_member_info_field, this)
        context.obtainStyledAttributes(attr, StyleableAttrs.InputMemberInfoView,
            defAttrValue, 0).apply {
            inputLabel.text = getString(R.styleable.InputMemberInfoView_inputLabel)
            hintText = getString(R.styleable.InputMemberInfoView_inputHint)
            focusedTextSize = getDimension(R.styleable.InputMemberInfoView_inputTextSize, focusedTextSize)
            inputFiled.setTextSize(TypedValue.COMPLEX_UNIT_PX, focusedTextSize)
            getString(R.styleable.InputMemberInfoView_infoMessage)?.let {
                infoMessageView.apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }
            val labelColorResId = getResourceId(R.styleable.InputMemberInfoView_inputLabelColor,
                R.color.black)
            inputLabel.setTextColor(ContextCompat.getColor(context, labelColorResId))
            // The configured font is applied here, but onAttachedToWindow resets to the default
            // and the text watcher switches back only when text exists.
            typefaceId = getResourceId(R.styleable.InputMemberInfoView_fontFamily, defaultTypefaceId)
            setInputFiledTypeface(typefaceId)
            val focusable = getBoolean(R.styleable.InputMemberInfoView_focusable, true)
            inputFiled.isFocusable = focusable
            // A non-focusable field loses its border, and both filtered streams then stay silent.
            inputBorder.visibility = if (focusable) View.VISIBLE else View.GONE
            labelAnimationEnabled = getBoolean(R.styleable.InputMemberInfoView_labelAnimateEnable, false)
            recycle()
        }
        // Runs last because it reads labelAnimationEnabled and hintText set just above; a subclass
        // override runs before the subclass's own properties are initialized.
        applyHintAndFilters()
    }

    /**
     * Puts the label in its unfocused, empty state: the larger text size and the larger top
     * margin.
     */
    private fun resetLabelSize() {
        inputLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.form_input_text_size_20))
        inputLabel.layoutParams.let {
            it as ConstraintLayout.LayoutParams
            it.topMargin = resources.getDimensionPixelSize(R.dimen.form_input_label_margin_top_24)
            inputLabel.layoutParams = it
        }
    }

    private fun animateLabel(hasFocus: Boolean) {
        if (hasFocus) {
            // On focus the arrays become {20, 15} and {24, 17}, so the label shrinks and moves up;
            // on blur ascending order reverses it.
            textSizeAnimValues.sortDescending()
            marginSizeAnimValues.sortDescending()
        } else {
            textSizeAnimValues.sort()
            marginSizeAnimValues.sort()
        }
        // The animator getters build fresh animators from spread copies of the arrays, so later
        // re-sorting does not affect a running animation.
        AnimatorSet().apply {
            duration = ANIM_DURATION
            playTogether(labelTextSizeAnimator, labelMarginSizeAnimator)
            start()
        }
    }

    private fun bindInputStreams() {
        // Uses clear rather than dispose on detach, so these subscriptions can be made again on
        // every attach.
        textChanges.subscribe(this::handleInputText) { it.printStackTrace() }.addTo(disposables)
        focusChanges.subscribe(this::onInputFocusChanged) { it.printStackTrace() }.addTo(disposables)
        safeClicks().subscribe({ focusOnInputFiled() }, { it.printStackTrace() }).addTo(disposables)
        // With no custom font there is nothing to swap, so the watcher is skipped.
        if (defaultTypefaceId == typefaceId) {
            return
        }
        // Uses the configured font while there is text, the default one otherwise
        typefaceWatcher?.let { inputFiled.removeTextChangedListener(it) }
        typefaceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isNotEmpty()) {
                        val tf = ResourcesCompat.getFont(context, typefaceId)
                        if (inputFiled.typeface != tf) {
                            inputFiled.typeface = tf
                        }
                    } else setInputFiledTypeface(defaultTypefaceId)
                }
            }
        }.also { inputFiled.addTextChangedListener(it) }
    }

    /**
     * Label animation and text-size changes apply only while the field is empty, so typed text is
     * never resized.
     */
    protected open fun onInputFocusChanged(hasFocus: Boolean) {
        if (labelAnimationEnabled && currentText.isEmpty()) {
            animateLabel(hasFocus)
        }
        if (currentText.isEmpty()) {
            inputFiled.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                if (hasFocus) focusedTextSize else unfocusedTextSize)
        }
        if (hasFocus) {
            inputFiled.hint = null
            inputBorder.setBackgroundColor(context.resources.getColor(R.color.black, null))
        } else {
            inputFiled.hint = hintText
            inputBorder.setBackgroundColor(context.resources.getColor(R.color.n_dadcdc, null))
        }
    }

    /**
     * With label animation the label acts as the placeholder, so the hint is dropped and the label
     * starts in its large state.
     */
    protected open fun applyHintAndFilters() {
        if (labelAnimationEnabled) {
            hintText = null
            resetLabelSize()
        }
        inputFiled.hint = hintText
        inputFiled.filters = inputFilters.toTypedArray()
    }

    abstract fun validate(inputText: String): Boolean

    abstract fun getErrorMessage(): String

    open fun setInputText(text: CharSequence) {
        inputFiled.setText(text, TextView.BufferType.EDITABLE)
    }

    var inputText: CharSequence
        /**
         * Both accessors are renamed to avoid JVM clashes with setInputText and any inherited
         * getter.
         */
        @JvmName("inputTextValue") get() = inputFiled.text
        @JvmName("assignInputText") set(value) = setInputText(value)

    open fun getCurrentText() = inputFiled.text.toString()

    val currentText @JvmName("currentTextValue") get() = getCurrentText()

    /**
     * The default argument is evaluated at each call, so the subclass message reflects its state
     * at that moment.
     */
    fun showErrorMessage(message: String = getErrorMessage()) {
        errorMessageView.text = message
        errorMessageView.show()
        checkImageView.let { if (it.visibility == View.VISIBLE) it else null }?.hide()
    }

    fun hideCheckIcon() {
        checkImageView.hide()
    }

    /**
     * Maps each IME "next" action to the edit box so a caller can chain focus to the following
     * field.
     */
    fun nextActions(): Observable<View> = inputFiled.editorActionEvents()
        .filter { it.actionId == EditorInfo.IME_ACTION_NEXT }
        .map { inputFiled }

    fun focusOnInputFiled() = inputFiled.requestFocus()

    /**
     * Clearing the text feeds the text stream, so after the debounce handleInputText clears the
     * error and check; the label snaps back without animating.
     */
    fun clearInputText() {
        inputFiled.text.clear()
        if (labelAnimationEnabled) {
            resetLabelSize()
        }
    }

    fun setLabel(text: CharSequence) {
        inputLabel.setText(text, TextView.BufferType.SPANNABLE)
    }

    private val labelMarginSizeAnimator: Animator
        get() {
            // Animates the label's ConstraintLayout top margin between the two array values,
            // reassigning layoutParams so each frame requests a layout.
            return ValueAnimator.ofInt(*marginSizeAnimValues).apply {
                addUpdateListener { animation ->
                    (animation.animatedValue as? Int)?.let { value ->
                        val params =
                            inputLabel.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin = value
                        inputLabel.layoutParams = params
                    }
                }
            }
        }

    private val labelTextSizeAnimator: Animator
        get() {
            // Animates the label's pixel text size between the two array values on each frame.
            return ValueAnimator.ofFloat(*textSizeAnimValues).apply {
                addUpdateListener { animation ->
                    (animation.animatedValue as? Float)?.let {
                        inputLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                    }
                }
            }
        }

    private fun setInputFiledTypeface(typefaceId: Int) {
        // Zero or negative ids are not valid resources, so they leave the current typeface
        // unchanged.
        if (typefaceId <= 0) {
            return
        }
        inputFiled.typeface = ResourcesCompat.getFont(context, typefaceId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts from the default font on every attach; the watcher bound next applies the
        // configured font once text appears.
        setInputFiledTypeface(defaultTypefaceId)
        bindInputStreams()
    }

    override fun onDetachedFromWindow() {
        // Clearing before super ends all stream callbacks before the view leaves the window.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Both values are in milliseconds: label animation length and text debounce window.
         */
        const val ANIM_DURATION = 100L
        const val DEBOUNCE_DURATION = 300L
    }
}
