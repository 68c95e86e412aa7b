package extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Flips the flag, so collectors see a new value even though it only means "again". */
fun MutableStateFlow<Boolean>.toggleValue() {
    value = !value
}
