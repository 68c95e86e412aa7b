package app.model.delivery

/**
 * No relation among these three periods is enforced by this class.
 */
data class MadeDeliveryUiState(
    val madePeriod: Int,
    val averageDeliveryPeriod: Int,
    val deliveryPeriod: Int
)
