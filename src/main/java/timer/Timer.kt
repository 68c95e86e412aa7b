/*
 * Wraps an Android CountDownTimer whose duration and interval are fixed when the Timer is built,
 * passing ticks and the finish to caller lambdas and optionally logging each call. Builder
 * collects the same settings with the same defaults and hands them to the constructor. onFinished
 * runs both when the countdown ends and when cancel is called.
 */
package timer

import android.os.CountDownTimer
import timber.log.Timber

class Timer(
    val duration: Long = 5000,
    val interval: Long = 1000,
    val onStarted: (Timer) -> Unit = {},
    val onTicked: (Long) -> Unit = {},
    val onFinished: (Timer) -> Unit = {},
    val loggable: Boolean = false,
) {

    companion object

    // Created once from the constructor values, so duration and interval cannot change afterwards;
    // the defaults give a tick every 1000 ms over 5000 ms.
    private val countDownTimer = object : CountDownTimer(duration, interval) {

        override fun onFinish() {
            if (loggable) Timber.Forest.d("onFinish() called")
            // Here, this alone would be the CountDownTimer, so the enclosing Timer is passed
            // explicitly.
            onFinished.invoke(this@Timer)
        }

        override fun onTick(millisUntilFinished: Long) {
            if (loggable) Timber.Forest.d("onTick() called with: millisUntilFinished = $millisUntilFinished")
            onTicked.invoke(millisUntilFinished)
        }
    }

    fun cancel() {
        if (loggable) Timber.Forest.d("cancel() called")

        countDownTimer.cancel()
        // Fires even if the timer was never started or has already finished, so onFinished can run
        // twice for one countdown.
        onFinished(this)
    }

    fun start() {
        if (loggable) Timber.Forest.d("start() called")

        countDownTimer.start()
        onStarted(this)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class Builder {
        private var duration = 5000L

        private var interval = 1000L

        private var onStartedAction: (Timer) -> Unit = {}
        private var onTickedAction: (Long) -> Unit = {}
        private var onFinishedAction: (Timer) -> Unit = {}

        private var loggable: Boolean = false

        fun setDuration(duration: Long) = apply {
            this.duration = duration
        }

        fun setInterval(interval: Long) = apply {
            this.interval = interval
        }

        fun setOnStartedAction(action: Timer.() -> Unit) = apply {
            this.onStartedAction = action
        }

        fun setOnTickedAction(action: Long.() -> Unit) = apply {
            this.onTickedAction = action
        }

        fun setOnFinishedAction(action: Timer.() -> Unit) = apply {
            this.onFinishedAction = action
        }

        fun setLoggable(loggable: Boolean) = apply {
            this.loggable = loggable
        }

        fun build(): Timer {
            return Timer(
                duration = duration,
                interval = interval,
                onStarted = onStartedAction,
                onTicked = onTickedAction,
                onFinished = onFinishedAction,
                loggable = loggable
            )
        }
    }
}
