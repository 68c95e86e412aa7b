/*
 * Pairs an optional Today state with a second state that may hold any DeliveryUiState variant.
 */
package app.model.delivery

data class Deliveries(
    val today: DeliveryUiState.Today?,
    val normal: DeliveryUiState?
)
