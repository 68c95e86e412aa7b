/*
 * Closed set of delivery display states, each variant wrapping one payload type, so an exhaustive
 * when over DeliveryUiState has exactly four branches.
 */
package app.model.delivery

sealed class DeliveryUiState {
    data class Today(val uiState: TodayDeliveryUiState) : DeliveryUiState()
    data class Normal(val uiState: NormalDeliveryUiState) : DeliveryUiState()
    data class Made(val uiState: MadeDeliveryUiState) : DeliveryUiState()
    data class Direct(val uiState: DirectDeliveryUiState) : DeliveryUiState()
}
