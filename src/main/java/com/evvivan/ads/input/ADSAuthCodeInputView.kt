/*
 * Extends ADSInputView into a six-digit numeric code field guarded by a three-minute countdown.
 * visibleAuthCodeInput either shows the field and starts the timer, or hides it and stops it. Each
 * tick updates remainingTime. When the timer finishes, it clears and disables the input, shows a
 * timeout error and calls the listener set through timeout. The timer callbacks and
 * textChangesValidate share timerActive, so a code counts as valid only while time remains.
 */
package com.evvivan.ads.input

import android.content.Context
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.evvivan.utils.TextHelper
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber.Forest.d
import viewutils.hide
import viewutils.show

class ADSAuthCodeInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ADSInputView(context, attributeSet, defStyleAttr) {

    companion object {}

    override val inputFilters: List<InputFilter>
        get() = listOf(InputFilter.LengthFilter(6))

    override var errorMessage: String = resources.getString(R.string.comp_ads_input_auth_code_invalid)
    override val imeInputType: Int
        get() = InputType.TYPE_CLASS_NUMBER
    private var timeoutListener: (() -> Unit)? = null
    private val timerActive = AtomicBoolean(false)
    init {
        remainingTime.show()
    }
    private fun startTimer() {
        d("Start")
        // Cancelling first restarts a running countdown from the full duration instead of leaving
        // the old one running.
        if (timerActive.get()) {
            countDownTimer.cancel()
        }
        countDownTimer.start()
        timerActive.set(true)
        hideErrorMessage()
        inputField.isEnabled = true
    }

    private fun stopTimer() {
        if (!timerActive.get()) {
            return
        }
        d("Stop")
        countDownTimer.cancel()
        timerActive.set(false)
    }

    // Three minutes, ticking every second
    private val countDownTimer = object : CountDownTimer(180_000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val timeFormat = TextHelper.getTimeFormat(millisUntilFinished)
            d("remainTime = $timeFormat")
            remainingTime.text = timeFormat
            timerActive.set(true)
        }

        override fun onFinish() {
            d("Finish")
            remainingTime.text = TextHelper.getTimeFormat(0)
            timerActive.set(false)
            focusClearInputField()
            clearInputText()
            // The timeout error is posted to show 100 ms later, after focus and text have already
            // been cleared.
            postDelayed({ showTimeoutError() }, 100)
            inputField.isEnabled = false
            timeoutListener?.invoke()
        }

        private fun showTimeoutError() {
            val timeoutError = resources.getString(R.string.comp_ads_input_auth_code_timeout)
            showErrorMessage(timeoutError)
        }
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    override fun validate(inputText: String): Boolean {
        // Only a length of exactly six passes; the length filter already stops longer input.
        return inputText.length == 6
    }

    fun timeout(listener: () -> Unit) {
        timeoutListener = listener
    }

    fun textChangesValidate(listener: (isValid: Boolean) -> Unit) {
        textChanges
            .map { isValid -> validate(isValid) && timerActive.get() }
            .subscribe { listener.invoke(it) }
            .addTo(disposables)
    }

    fun visibleAuthCodeInput(isShow: Boolean) {
        if (isShow) {
            show()
            startTimer()
            clearInputText()
            focusOnInputField()
        } else {
            hide()
            stopTimer()
        }
    }
}
