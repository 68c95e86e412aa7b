/*
 * Load states, where Success carries a DeliveryType and Error carries a code and a message.
 */
package delivery

sealed class LoadState {
    object Loading : LoadState()
    data class Success(val type : DeliveryType) : LoadState()
    data class Error(val code: Int, val message: String) : LoadState()
    object Idle : LoadState()
}
