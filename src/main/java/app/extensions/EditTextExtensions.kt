package app.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits the field's text after each change, for the caller to debounce (SearchInputLayout). */
fun EditText.onDebounceTextChanged(): Flow<String> = callbackFlow {
    val watcher = doAfterTextChanged { trySend(it?.toString() ?: "") }
    awaitClose { removeTextChangedListener(watcher) }
}
