package app.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes a value on, then drops every value that follows within windowMillis of it. */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    var lastEmitted = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (lastEmitted == 0L || now - lastEmitted >= windowMillis) {
            lastEmitted = now
            emit(value)
        }
    }
}
