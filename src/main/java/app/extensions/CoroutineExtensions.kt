package app.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cancels the pending [job] and runs [block] after [delayMillis] unless another call comes first.
 * Returns the new job, which the caller keeps for the next call.
 */
fun CoroutineScope.onDebounce(delayMillis: Long, job: Job?, block: suspend CoroutineScope.() -> Unit): Job {
    job?.cancel()
    return launch {
        delay(delayMillis)
        block()
    }
}

@JvmName("onDebounceIn")
fun onDebounce(scope: CoroutineScope, delayMillis: Long, job: Job?, block: suspend CoroutineScope.() -> Unit): Job =
    scope.onDebounce(delayMillis, job, block)
