/*
 * evvivanTimer runs the block on a fresh Timer.Builder and builds the Timer; each helper forwards
 * to one setter.
 */
package timer

fun evvivanTimer(init: Timer.Builder.() -> Unit): Timer {
    val builder = Timer.Builder()
    builder.init()
    return builder.build()
}

/**
 * The lambda is invoked once, right away, and later changes to what it reads have no effect.
 */
fun Timer.Builder.durations(init: () -> Long) = setDuration(init.invoke())

fun Timer.Builder.interval(init: () -> Long) = setInterval(init.invoke())

fun Timer.Builder.started(action: Timer.() -> Unit) = setOnStartedAction(action)

fun Timer.Builder.ticked(action: Long.() -> Unit) = setOnTickedAction(action)

fun Timer.Builder.finished(action: Timer.() -> Unit) = setOnFinishedAction(action)

fun Timer.Builder.debuggable(toggle: () -> Boolean) = setLoggable(toggle.invoke())
