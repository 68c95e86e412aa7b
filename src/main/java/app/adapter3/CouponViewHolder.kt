/*
 * Binds a coupon card: it shows the coupon count or an empty-state text with a shopping button,
 * and runs a code field that swaps between an editable EditText and a read-only TextView label.
 * Typed text is trimmed into couponCode, which the text watcher, the register emission and the
 * label all share. Taps on the register and shopping buttons reach callers only through the
 * Observables from getRegisterObserver and getShoppingObserver, because each click listener is
 * installed when its Observable is subscribed. onBind sets the button's enabled state and the
 * error message from isRegistered and status.
 */
package app.adapter3

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import api.CouponStatusCode
import com.evvivan.R
import com.evvivan.model.Coupon
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.TextHelper
import app.databinding.CouponBinding
import io.reactivex.Observable
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class CouponViewHolder(val parent: ViewGroup, val binding: CouponBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val alphanumericFilter = TextHelper.alphanumericHangulPattern
    private val whiteSpaceFilter = TextHelper.whiteSpaceFilter
    /**
     * Trimmed text of the code field. It starts empty, so the register button stays disabled until
     * something non-blank is typed.
     */
    private var couponCode = ""

    private val couponCodeButton by lazy { binding.couponCodeBtn }
    private val shoppingButton by lazy { binding.couponShoppingBtn }
    private val couponCodeInput by lazy { binding.couponCodeInputEt }
    private val couponCodeInputTv by lazy { binding.couponCodeInputTv }
    private val couponCodeErrorTv by lazy { binding.couponCodeErrorTv }
    private val couponCountTv by lazy { binding.couponCountTv }
    private val couponCountTitleTv by lazy { binding.couponCountTitleTv }
    private val couponEmptyTv by lazy { binding.couponEmptyTv }
    private val inputUnderline by lazy { binding.couponInputUnderline }

    /**
     * The click listener is set only when this Observable is subscribed. Each click writes the
     * current couponCode into the same data object and emits that object, and the stream never
     * completes on its own.
     */
    fun getRegisterObserver(data: Coupon.CouponInfo) = Observable.create<Coupon.CouponInfo> { emitter ->
        couponCodeButton.setOnSafeClick {
            data.couponCode = couponCode
            emitter.onNext(data)
        }
    }

    /**
     * Once subscribed, emits the same fixed string on every shopping-button click; the value holds
     * no coupon data.
     */
    fun getShoppingObserver() = Observable.create<String> { emitter ->
        shoppingButton.setOnSafeClick {
            emitter.onNext("empty_data")
        }
    }

    fun onBind(data: Coupon.CouponInfo, isRegistered: Boolean, status: Int) {
        // 쿠폰 보유 정보
        if (data.allCount > 0) {
            couponEmptyTv.hide()
            shoppingButton.hide()
            couponCountTitleTv.show()
            couponCountTv.show()
            // The count is formatted into the coupon_info_all_count_fmt string. A count of zero or
            // below takes the else branch, which shows the empty text and the shopping button
            // instead.
            couponCountTv.text = String.format(parent.resources.getString(R.string.coupon_info_all_count_fmt), data.allCount)
        } else {
            couponEmptyTv.show()
            shoppingButton.show()
            couponCountTitleTv.hide()
            couponCountTv.hide()
        }

        // 쿠폰 코드 입력
        couponCodeInput.apply {
            // text input filter 설정
            filters = filters + alphanumericFilter + whiteSpaceFilter

            // 키보드 숨김 처리
            post { hideKeyboardOnPost(this, isRegistered) }

            // 입력값 변화 처리 이벤트 리스너
            addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val newValue = s.toString().trim()
                    // Because of the trim, spaces alone leave couponCode empty. The comparison
                    // also skips button updates when only surrounding whitespace changed, as when
                    // a trailing space is typed after "AB1".
                    if (newValue != couponCode) {
                        couponCode = newValue
                        updateButtonState()
                    }
                }
            })

            // 포커스 변화 이벤트 리스너
            setOnFocusChangeListener { v, hasFocus ->
                updateBackground(hasFocus)
                updateInputVisibility(hasFocus)
            }
            setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on the keyboard triggers the register button's click, the same path a
                    // tap takes.
                    couponCodeButton.callOnClick()
                    return@setOnEditorActionListener true
                }
                // Returning false leaves every other IME action to its default handling.
                false
            }
        }

        couponCodeInputTv.setOnSafeClick {
            showCodeInput()
        }

        // 쿠폰 등록 입력 버튼
        couponCodeButton.apply {
            // Enabled only when registered and the code is non-empty. Later typing re-enables the
            // button through updateButtonState, which checks only the code.
            isEnabled = isRegistered && couponCode.isNotEmpty()
        }
        couponCodeErrorTv.apply {

            if (isRegistered) hide()
            else {
                setText(
                    when (status) {
                        // NOT_EXIST_COUPON and any unrecognised status share the same failure
                        // message.
                        CouponStatusCode.NOT_EXIST_COUPON.code -> R.string.common_code_failed
                        CouponStatusCode.EXIST_GENERATED_COUPON.code -> R.string.common_code_used
                        CouponStatusCode.NOT_PERIOD_COUPON.code -> R.string.common_code_exhausted
                        else -> R.string.common_code_failed
                    }
                )
                show()
            }
        }
    }

    /**
     * Called from a post, so the keyboard is hidden after the view is attached. When not
     * registered, the field collapses to the read-only label showing the typed code.
     */
    private fun hideKeyboardOnPost(et: EditText, isRegistered: Boolean) {
        with(et) {
            KeyboardUtils.hideKeyboard(context, this)

            if (!isRegistered) showCodeText()
        }
    }

    private fun showCodeInput() {
        // This guard stops a repeated focus event from posting another keyboard request.
        if (couponCodeInput.visibility == View.VISIBLE) return
        val codeInput = couponCodeInput
        codeInput.show()
        // Keyboard and focus are requested in a post after show(), because a view that is not
        // visible cannot take focus.
        codeInput.post { showKeyboardFor(codeInput) }
        couponCodeInputTv.hide()
    }

    private fun showKeyboardFor(editText: EditText) {
        KeyboardUtils.showKeyboard(editText.context, editText)
        editText.requestFocus()
    }

    private fun showCodeText() {
        if (couponCodeInputTv.visibility == View.VISIBLE) return
        // Copies the trimmed couponCode, so the label can differ from the raw field text by
        // surrounding spaces.
        couponCodeInputTv.text = couponCode
        couponCodeInputTv.show()
        couponCodeInput.hide()
    }

    private fun updateInputVisibility(hasFocus: Boolean) {
        // Example: losing focus with "AB12" swaps to the label showing "AB12". Losing focus with a
        // blank field, or gaining focus, keeps or restores the editable input.
        if (!hasFocus && couponCodeInput.text.isNotBlank()) {
            showCodeText()
            return
        }
        showCodeInput()
    }

    private fun updateBackground(hasFocus: Boolean) {
        // The underline is taupe while the field has focus and greyish_two otherwise.
        val colorId = if (hasFocus) R.color.taupe else R.color.greyish_two
        val color = ResourcesCompat.getColor(inputUnderline.context.resources, colorId, null)
        inputUnderline.setBackgroundColor(color)
    }

    private fun updateButtonState() {
        couponCodeButton.apply {
            isEnabled = couponCode.isNotBlank()
        }
        // Any change to the code clears an earlier error message.
        couponCodeErrorTv.hide()
    }
}
