/*
 * Drives a two-field price range input in a filter list and emits the entered range as an Rx
 * stream when apply is tapped. The fields start grey, with the default values as hints; touching
 * either one activates both, and onBind sets the active or inactive look from the model's checked
 * flag. A focused field shows bare digits for editing, while values written by the code are
 * comma-formatted through NumberFormatter. On apply, the lowPrice and highPrice getters clamp the
 * parsed values, and normalizeRange swaps them if low exceeds high before the range is emitted.
 */
package app.filter.adapter

import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.PriceRangeBinding
import app.format.NumberFormatter
import com.evvivan.model.PriceRange
import com.evvivan.model.filter.FilterPriceModel
import com.evvivan.utils.KeyboardUtils
import io.reactivex.Observable
import viewutils.setOnSafeClick

/**
 * Floor for both prices, the low field's hint, and the result for text that isn't a number.
 */
private const val DEFAULT_LOW_VALUE = 2000
/**
 * Used when the high field is empty or holds more digits than the configured length, and as the
 * high field's hint.
 */
private const val DEFAULT_HIGH_PRICE = 9999999

class PriceRangeViewHolder(
  val parent: ViewGroup,
  val binding: PriceRangeBinding
) : RecyclerView.ViewHolder(binding.root) {

  init {
    binding.lowEditText.run {
      // Gaining focus strips the formatting so the user edits bare digits, e.g. "12,000" becomes
      // "12000"; losing focus changes nothing here.
      setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus.not()) return@setOnFocusChangeListener
        if (binding.lowEditText.text.isNotBlank()) {
          binding.lowEditText.setText(parseRangeValue(binding.lowEditText).toString())
        }
      }
      // Returning false lets the EditText handle the touch as usual. While active, touching the
      // low field reformats the high field with commas; while inactive, lifting the finger turns
      // on the active styling.
      setOnTouchListener { v, event ->
        if (rangeActive) {
          //keep comma position
          if (binding.highEditText.text.isNotBlank()) {
            binding.highEditText.setText(NumberFormatter.decimalFormat(highPrice))
          }
          false
        } else {
          if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            activateRange()
          }
          false
        }
      }
      // Next writes the clamped low value back with commas and moves focus to the high field;
      // returning true consumes every editor action.
      setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          binding.lowEditText.setText(NumberFormatter.decimalFormat(lowPrice))
          binding.highEditText.requestFocus()
        }
        true
      }
    }

    binding.highEditText.run {
      setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus.not()) return@setOnFocusChangeListener
        if (binding.highEditText.text.isNotBlank()) {
          binding.highEditText.setText(parseRangeValue(binding.highEditText).toString())
          // Moves the cursor after the last digit once setText has replaced the text.
          binding.highEditText.setSelection(binding.highEditText.length())
        }
      }
      setOnTouchListener { v, event ->
        if (rangeActive) {

          if (binding.lowEditText.text.isNotBlank()) {
            binding.lowEditText.setText(NumberFormatter.decimalFormat(lowPrice))
          }
          false
        } else {
          if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            activateRange()
          }
          false
        }
      }
      // Done on the high field runs the same path as tapping the apply button.
      setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          binding.applyInputBtn.performClick()
        }
        true
      }
    }
  }

  /**
   * Both clamped values are read before either field is written, because each setText changes what
   * the getters would parse. E.g. low 50,000 and high 30,000 are written back as low 30,000 and
   * high 50,000.
   */
  private fun normalizeRange() {
    //normalize value
    val lowPrice = lowPrice
    val highPrice = highPrice

    if (lowPrice > highPrice) {
      binding.lowEditText.setText(NumberFormatter.decimalFormat(highPrice))
      binding.highEditText.setText(NumberFormatter.decimalFormat(lowPrice))
    } else {
      binding.lowEditText.setText(NumberFormatter.decimalFormat(lowPrice))
      binding.highEditText.setText(NumberFormatter.decimalFormat(highPrice))
    }
  }

  /**
   * Setting this restyles both fields; false also clears their text and restores the default
   * hints.
   */
  private var applyRangeStyle: Boolean = false
    set(value) {
      field = value
      if (field) {
        this.activateRange()
      } else {
        this.deactivateRange()
      }
    }

  /**
   * The apply listener exists only while subscribed. On tap it clears focus, posts the keyboard
   * hiding to run later on the UI thread, normalizes the fields, and then emits the values re-read
   * from the normalized text.
   */
  fun getApplyClickObserver(): Observable<PriceRange> {
    return Observable.create { emitter ->
      binding.apply {

        applyInputBtn.setOnSafeClick {
          lowEditText.clearFocus()
          highEditText.clearFocus()

          binding.root.post {
            hideKeyboard()
          }

          normalizeRange()

          emitter.onNext(PriceRange(lowPrice, highPrice))
        }
      }
    }
  }

  private fun hideKeyboard() {
    KeyboardUtils.hideKeyboard(parent.context, binding.root)
  }

  private val activeBackground =
      ContextCompat.getDrawable(parent.context, R.drawable.bg_round_00647f_5dp)
  private val inactiveBackground =
      ContextCompat.getDrawable(parent.context, R.drawable.bg_round_f4f4f4_5dp)

  private val activeTextColor = ContextCompat.getColor(parent.context, R.color.color_white)
  private val inactiveTextColor = ContextCompat.getColor(parent.context, R.color.color_d2d3d2)

  /**
   * True while the fields use the active styling; the touch listeners read it to choose between
   * reformatting and activating.
   */
  private var rangeActive = false
  private fun activateRange() {
    rangeActive = true
    binding.lowEditText.run {
      background = activeBackground
      setTextColor(activeTextColor)
    }
    binding.highEditText.run {
      background = activeBackground
      setTextColor(activeTextColor)
    }
    binding.lowWonTv.setTextColor(activeTextColor)
    binding.highWonTv.setTextColor(activeTextColor)
    binding.rangeDivide.setBackgroundColor(activeTextColor)
  }

  private fun deactivateRange() {
    rangeActive = false
    binding.lowEditText.run {
      background = inactiveBackground
      setTextColor(inactiveTextColor)
    }
    binding.lowEditText.text.clear()
    binding.lowEditText.hint = NumberFormatter.decimalFormat(DEFAULT_LOW_VALUE)

    binding.highEditText.run {
      background = inactiveBackground
      setTextColor(inactiveTextColor)
    }
    binding.highEditText.text.clear()
    binding.highEditText.hint = NumberFormatter.decimalFormat(DEFAULT_HIGH_PRICE)

    binding.lowWonTv.setTextColor(inactiveTextColor)
    binding.highWonTv.setTextColor(inactiveTextColor)
    binding.rangeDivide.setBackgroundColor(inactiveTextColor)
  }

  private val lowPrice: Int
    get() {
      // Raised to at least DEFAULT_LOW_VALUE, so empty text, which parses to 0, yields 2000.
      val availableLowPrice = parseRangeValue(binding.lowEditText)
      return if (availableLowPrice < DEFAULT_LOW_VALUE) DEFAULT_LOW_VALUE else availableLowPrice
    }

  private val highPrice: Int
    get() {
      var highPrice = parseRangeValue(binding.highEditText)
      // Empty text (0) is read as no upper bound and becomes DEFAULT_HIGH_PRICE; any other value
      // below 2000, e.g. 500, is raised to 2000.
      if (highPrice < DEFAULT_LOW_VALUE) {
        highPrice =
            if (highPrice == 0) {
              DEFAULT_HIGH_PRICE
            } else {
              DEFAULT_LOW_VALUE
            }
      }
      return highPrice
    }

  /**
   * Parsing string price range to Int
   * */
  private fun parseRangeValue(editText: EditText): Int {
    // Returns 0 for empty text, which the getters treat as unset.
    if (editText.text.toString()
            .isEmpty()
    ) return 0

    var tempValue = editText.text.toString()
    //remove " " space
    if (tempValue.contains(" ")) {
      tempValue = tempValue.replace(" ", "")
    }
    //remove "," comma
    tempValue = tempValue.replace(",", "")

    // longer input than the configured maximum length is capped
    return if (tempValue.length > editText.resources.getInteger(R.integer.price_range_view_holder_001b)) {
      DEFAULT_HIGH_PRICE
    } else {
      // If what is left after removing spaces and commas isn't an Int, DEFAULT_LOW_VALUE is
      // returned.
      tempValue.toIntOrNull() ?: DEFAULT_LOW_VALUE
    }
  }


  fun onBind(option: FilterPriceModel) {
    binding.executePendingBindings()

    // Checked options restore their saved range. Unchecked ones drop focus and the keyboard and
    // reset rangeActive, and then applyRangeStyle false clears both fields.
    if (option.isChecked) {
      binding.lowEditText.setText(NumberFormatter.decimalFormat(option.low))
      binding.highEditText.setText(NumberFormatter.decimalFormat(option.high))
    } else {
      binding.lowEditText.clearFocus()
      binding.highEditText.clearFocus()
      binding.root.post {
        hideKeyboard()
      }
      rangeActive = false
    }

    applyRangeStyle = option.isChecked
  }
}
