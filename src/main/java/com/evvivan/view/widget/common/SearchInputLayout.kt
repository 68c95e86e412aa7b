/*
 * A search bar that inflates its own layout and switches between an editable field and a read-only
 * text card that shows the current keyword. Focus changes, the IME search action, button taps and
 * debounced typing are forwarded to a single SearchInputListener. Every forward uses a null-safe
 * call, so events that arrive before setSearchInputListener are dropped. The nested text watcher
 * reaches back into the layout's clear button and typefaces after each edit. Debounced typing
 * events flow only after setLifecycleCoroutineScope supplies a scope to collect them.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.component.StyleableAttrs
import app.databinding.SearchBarBinding
import app.extensions.onDebounceTextChanged
import com.evvivan.R
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.TextHelper
import feature.FeatureKeys
import feature.FeatureManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import remoteconfig.RemoteConfigManager
import viewutils.setOnSafeClick

@FlowPreview
@ExperimentalCoroutinesApi
class SearchInputLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    interface SearchInputListener {
        fun onClickClearBtn()
        fun onClickCloseBtn()
        fun onStartSearchTyping(lastTypingWord: String)
        fun onStopSearchTyping()
        fun onSearchWord(inputWord: String)
        fun onTypingWord(word: String)
        fun showFailBottomDialog()
    }

    /**
     * After every edit, an empty field hides the clear button and uses the normal typeface; any
     * text shows the button and switches to bold. It checks the EditText's current text, not the
     * Editable argument.
     */
    class SearchTextWatcher(
        private val text: EditText,
        private val layout: SearchInputLayout
    ) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            text.typeface = if (text.text.isEmpty()) {
                layout.clearBtn.visibility = View.GONE
                layout.typefaceNormal
            } else {
                layout.clearBtn.visibility = View.VISIBLE
                layout.typefaceBold
            }
        }
    }

    /**
     * These are lazy, so a font resource loads only on the first read, which here is the first
     * afterTextChanged that needs that typeface.
     */
    private val normalTypefaceLazy = lazy { loadNormalTypeface(context) }

    private val boldTypefaceLazy = lazy { loadBoldTypeface(context) }

    internal val typefaceNormal: Typeface by normalTypefaceLazy
    internal val typefaceBold: Typeface by boldTypefaceLazy

    /**
     * The binding is inflated attached to this layout, and the view fields below read from it, so
     * it must stay declared before them.
     */
    private val binding: SearchBarBinding =
        SearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    internal val clearBtn: ImageButton = binding.searchClearBtn
    private val closeBtn: Button = binding.searchCloseBtn
    private val searchTextView: TextView = binding.searchTv
    private val searchEditText: EditText = binding.searchEt
    private val underLine: View = binding.searchUnderLine

    private var listener: SearchInputListener? = null
    private var changeableLine: Boolean = false
    private var useCloseBtn: Boolean = true

    /**
     * This block runs after the property initializers, so the bound views already exist. Without
     * XML attributes, the close button stays in use and the underline stays fixed.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, StyleableAttrs.SearchInputLayout, defStyleAttr, 0)
        // Styleable index 1: close button flag, index 0: changeable underline flag
        setUseCloseBtn(typedArray.getBoolean(StyleableAttrs.SearchInputLayout_useCloseBtn, true))
        setChangeableLineColor(typedArray.getBoolean(StyleableAttrs.SearchInputLayout_changeableUnderLine, false))
        typedArray.recycle()
        clearBtn.setOnSafeClick { listener?.onClickClearBtn() }
        // When the close button is not in use, setUseCloseBtn has already hidden it and given it
        // an empty handler, which is left in place here.
        if (useCloseBtn) {
            closeBtn.setOnSafeClick { listener?.onClickCloseBtn() }
        }
        updateSearchHint()
        searchEditText.addTextChangedListener(SearchTextWatcher(searchEditText, this))
        // Losing focus with non-blank text collapses the field into the text card. Regaining focus
        // with non-blank text reports onStartSearchTyping. A changeable underline turns black
        // while focused and light grey otherwise.
        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !searchEditText.text.isNullOrBlank()) {
                setTextSearchCard(searchEditText.text.toString())
            } else if (hasFocus && !searchEditText.text.isNullOrBlank()) {
                listener?.onStartSearchTyping(searchEditText.text.toString())
            }
            if (changeableLine) {
                underLine.setBackgroundColor(
                    if (hasFocus) Color.BLACK else Color.parseColor("#ededed")
                )
            }
        }

        TextHelper.setEmojiFilter(searchEditText)

        // Tapping the card reverses setTextSearchCard, puts the cursor after the last character
        // and then requests the keyboard.
        searchTextView.setOnSafeClick {
            searchTextView.visibility = View.GONE
            searchEditText.visibility = View.VISIBLE
            searchEditText.setSelection(searchEditText.text.length)
            showKeyboard()
        }

        // For the search action, "  shoes " is trimmed, written back as "shoes" and passed to
        // onSearchWord. An input of "   " becomes empty and triggers onStopSearchTyping, then
        // showFailBottomDialog. Other actions return false and keep their default handling.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchWord = searchEditText.text.toString().trim()
                searchEditText.setText(searchWord)
                if (searchWord.isEmpty()) {
                    listener?.onStopSearchTyping()
                    listener?.showFailBottomDialog()
                } else {
                    listener?.onSearchWord(searchWord)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * A changeable underline starts light grey and is recoloured by the focus listener; otherwise
     * it stays black.
     */
    private fun setChangeableLineColor(isChangeable: Boolean) {
        changeableLine = isChangeable
        underLine.setBackgroundColor(
            if (isChangeable) Color.parseColor("#ededed") else Color.BLACK
        )
    }

    private fun setUseCloseBtn(isUse: Boolean) {
        useCloseBtn = isUse
        if (!isUse) {
            closeBtn.visibility = View.GONE
            closeBtn.setOnSafeClick {}
        }
    }

    /**
     * A feature flag picks the hint source: either the remote placeholder value, or the string
     * resource passed through RemoteConfigUtils.
     */
    private fun updateSearchHint() {
        if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
            searchEditText.hint = RemoteConfigManager.searchPlaceholder.value
        } else {
            val placeHolderText = context.getText(R.string.holder_search_text).toString()
            val searchHolderText = RemoteConfigUtils.getSearchPlaceHolderText(placeHolderText)
            searchEditText.hint = searchHolderText
        }
    }

    fun clearEditSearchCard() {
        searchTextView.visibility = View.GONE
        searchTextView.text = ""
        searchEditText.visibility = View.VISIBLE
        searchEditText.setText("")
    }

    /**
     * The EditText keeps the same keyword as the card, so a tap on the card resumes editing it.
     * setText also runs the watcher, which shows the clear button and bold text.
     */
    fun setTextSearchCard(keyword: String) {
        searchEditText.visibility = View.GONE
        searchEditText.setText(keyword)
        searchTextView.text = keyword
        searchTextView.visibility = View.VISIBLE
    }

    /**
     * True whenever the field holds at least one character, whitespace included.
     */
    val isNotEmptyEditText: Boolean
        get() = searchEditText.text.isNotEmpty() || searchEditText.text.isNotBlank()

    fun hideKeyboard(isClearFocus: Boolean = true) {
        if (isClearFocus) {
            searchEditText.clearFocus()
        }
        KeyboardUtils.hideKeyboard(searchEditText.context, searchEditText)
    }

    /**
     * The focus and keyboard request are posted to run 200 ms later instead of at once.
     */
    fun showKeyboard() {
        postDelayed({
            searchEditText.run {
                requestFocus()
                KeyboardUtils.showKeyboard(context, searchEditText)
            }
        }, 200)
    }

    fun setEditTextHint(hint: String) {
        searchEditText.hint = hint
    }

    /**
     * Each call starts another collection in the given scope. Values are debounced by 200 ms, so
     * only the last value of a typing burst arrives. onTypingWord receives every arriving value,
     * even an empty one. onStartSearchTyping fires only while focused with non-blank text.
     */
    fun setLifecycleCoroutineScope(scope: LifecycleCoroutineScope) {
        searchEditText.onDebounceTextChanged()
            .debounce(200L)
            .onEach {
                if (searchEditText.isFocused && !it.isNullOrBlank()) {
                    listener?.onStartSearchTyping(searchEditText.text.toString())
                }
                listener?.onTypingWord(it)
            }
            .launchIn(scope)
    }

    /**
     * This goes through the close button's own click handler, which is set only when the button is
     * in use, so it reaches onClickCloseBtn.
     */
    fun callCloseBtnOnClick() {
        if (useCloseBtn) {
            closeBtn.callOnClick()
        }
    }

    fun setSearchInputListener(listener: SearchInputListener) {
        this.listener = listener
    }

    /**
     * Clearing the text makes the watcher hide the clear button. Focus is then cleared with an
     * empty field, so the focus listener does not switch to the card.
     */
    fun invalidSearchKeyword() {
        searchEditText.setText("")
        hideKeyboard()
    }

    /**
     * Both fonts are created with Typeface.NORMAL style; the bold weight comes from the font
     * resource itself.
     */
    private fun loadNormalTypeface(context: Context) =
        Typeface.create(ResourcesCompat.getFont(context, R.font.amz_inter_tight_normal), Typeface.NORMAL)

    private fun loadBoldTypeface(context: Context) =
        Typeface.create(ResourcesCompat.getFont(context, R.font.amz_inter_tight_bold), Typeface.NORMAL)
}
