/*
 * A custom input widget for a referral code. On construction it inflates its layout, applies
 * styled attributes and installs filters that restrict what can be typed. While attached to a
 * window it subscribes to debounced text changes to enable the confirm button or show an error. It
 * also clears the error when the field is emptied, hides the keyboard on the Next action, and
 * swaps the hint and border colour on focus. Every subscription goes into one CompositeDisposable
 * that is cleared on detach, so each attach binds fresh streams.
 */
package com.evvivan.view.widget.referral

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.TextHelper
import com.evvivan.utils.ValidationUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxbinding3.view.focusChanges
import viewutils.hide
import viewutils.safeClicks
import viewutils.show

class InputReferralView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

  /**
   * debounce emits only after 300 ms without new text. publish().refCount() lets both
   * subscriptions in bindStreams, plus any caller of referralChanges, share one upstream
   * text-change subscription while at least one subscriber remains.
   */
  private val codeChanges: Observable<String> by lazy {
    inputField.textChanges()
        .debounce(300, TimeUnit.MILLISECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.toString() }
        .publish()
        .refCount()
  }

  private val confirmButton: TextView by lazy { findViewById<TextView>(R.id.confirmButton) }
  private val errorMessage: TextView by lazy { findViewById<TextView>(R.id.errorMessage) }
  private val inputBorder: View by lazy { findViewById<View>(R.id.inputBorder) }
  private val inputField: EditText by lazy { findViewById<EditText>(R.id.inputField) }

  private val disposables by lazy { CompositeDisposable() }

  private var hintText: String? = null

  val referralCode: String
    get() = inputField.text.toString()

  /**
   * Each click emits the field's text as it is at click time, not the last debounced value.
   */
  fun confirms(): Observable<String> {
    return confirmButton.safeClicks().map { referralCode }
  }

  fun focusOnInputFiled(): Boolean {
    return inputField.requestFocus()
  }

  fun hideErrorMessage() {
    errorMessage.text = null
    errorMessage.hide()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    bindStreams()
  }

  override fun onDetachedFromWindow() {
    // clear() disposes current subscriptions but leaves the container usable, so the next
    // onAttachedToWindow can add new ones.
    disposables.clear()
    super.onDetachedFromWindow()
  }

  fun referralChanges(): Observable<String> = codeChanges

  fun setReferralCode(code: String) = inputField.setText(code, TextView.BufferType.EDITABLE)

  /**
   * Showing an error also disables confirm. hideErrorMessage does not re-enable it; only a valid
   * code in handleReferralCode does.
   */
  fun showErrorMessage(message: String) {
    errorMessage.text = message
    errorMessage.show()
    confirmButton.isEnabled = false
  }

  private fun handleAction(actionId: Int) {
    if (actionId == EditorInfo.IME_ACTION_NEXT)
      KeyboardUtils.hideKeyboard(context, inputField)
  }

  private fun handleFocus(hasFocus: Boolean) {
    // hintText stays null when the input-visibility attribute is false, so in that case no hint
    // appears even when focus is lost.
    inputField.hint = if (hasFocus) null else hintText
    val borderColor = context.resources.getColor(if (hasFocus) R.color.gray_gumiho else R.color.gray_kumiho, null)
    inputBorder.setBackgroundColor(borderColor)
  }

  private fun handleReferralCode(code: String) {
    // A code must pass the validation check and also not be exactly one character long. For
    // example, "A" is rejected even if the check accepts it.
    if (ValidationUtils.checkReferralCode(code) && code.length != 1) {
      confirmButton.isEnabled = true
      hideErrorMessage()
    } else {
      val errorMessage = resources.getString(R.string.error_referral_code)
      showErrorMessage(errorMessage)
    }
  }

  private fun initView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
    View.inflate(context, R.layout.view_widget_input_referral, this)

    // Defaults for each attribute: confirm visible, the default confirm text, the default font and
    // hint, and a size from the 12sp dimension. The TypedArray is recycled only after all reads.
    val ta = context.obtainStyledAttributes(attributeSet, R.styleable.InputReferralView, defStyleAttr, 0).apply {
      confirmButton.visibility =
        if (getBoolean(R.styleable.InputReferralView_referral_confirm_visibility, true)) View.VISIBLE else View.GONE
      confirmButton.text = getString(R.styleable.InputReferralView_referral_confirm_text)
        ?: resources.getString(R.string.referral_confirm_button)

      val typefaceRes = getResourceId(R.styleable.InputReferralView_referral_font, R.font.noto_sans_cjk_kr_medium)
      inputField.typeface = ResourcesCompat.getFont(context, typefaceRes)

      if (getBoolean(R.styleable.InputReferralView_referral_input_visibility, true)) {
        hintText = getString(R.styleable.InputReferralView_referral_input_hint)
          ?: resources.getString(R.string.referral_input_hint)
      }

      val textSize = getDimension(
        R.styleable.InputReferralView_referral_input_text_size,
        resources.getDimension(R.dimen.textsize12sp)
      )
      inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

      val textColor = getResourceId(R.styleable.InputReferralView_referral_input_text_color, R.color.gray_kumiho)
      // The colour read from the text-colour attribute is applied to the hint only, not to the
      // typed text.
      inputField.setHintTextColor(ContextCompat.getColor(context, textColor))
    }
    ta.recycle()

    applyInputFilters()
  }

  private fun applyInputFilters() {
    // Android runs the filters in array order, each seeing the previous one's output; LengthFilter
    // caps the field at 15 characters.
    val filters = arrayOf<InputFilter>(
      InputFilter.LengthFilter(15),
      TextHelper.emojiFilter,
      InputFilter(::filterLeadingSpace),
      InputFilter(::filterNonAlphanumeric)
    )
    inputField.filters = filters
  }

  private fun filterLeadingSpace(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence {
    // Only an insertion equal to a single space is dropped, wherever it is inserted. A longer
    // chunk that contains spaces passes this filter.
    return if (source.isNotEmpty() && source == " ") "" else source
  }

  private fun filterNonAlphanumeric(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence {
    // The inserted chunk is kept or dropped as a whole. A paste that fails the check inserts
    // nothing rather than its valid characters, and deletions (empty source) always pass.
    return if (source.isNotEmpty() && !ValidationUtils.checkAlphaNumbericHangul(source.toString())) "" else source
  }

  private fun bindStreams() {
    // Runs the validation on every debounced value.
    codeChanges.subscribe(::handleReferralCode, Throwable::printStackTrace).addTo(disposables)

    // Once the field is cleared while an error is shown, drop the error and keep confirm disabled
    codeChanges.filter { errorMessage.visibility == View.VISIBLE && it.isEmpty() }
        .map { false }
        .doOnNext { hideErrorMessage() }
        .subscribe(confirmButton::setEnabled, Throwable::printStackTrace)
        .addTo(disposables)

    inputField.editorActionEvents()
        .map { actionEvent -> actionEvent.actionId }
        .subscribe(::handleAction, Throwable::printStackTrace)
        .addTo(disposables)

    // RxBinding's focusChanges emits the current focus state on subscribe, so the hint and border
    // are set as soon as the view is attached.
    inputField.focusChanges().subscribe(::handleFocus, Throwable::printStackTrace).addTo(disposables)
  }

  /**
   * This block sits after the property initializers because Kotlin runs them in declaration order.
   * If it ran first, hintText's "= null" would overwrite the hint set in initView.
   */
  init {
    initView(context, attributeSet, defStyleAttr)
  }
}
