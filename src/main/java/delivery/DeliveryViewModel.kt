/*
 * Holds the load state as a flow that starts at Loading. updateState replaces the value outright,
 * ignoring the previous one, and collectors get only the read-only view.
 */
package delivery

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DeliveryViewModel : ViewModel() {

    private val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    fun updateState(state: LoadState) {
        mutableState.update { state }
    }
}
