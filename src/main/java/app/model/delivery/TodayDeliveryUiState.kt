package app.model.delivery

/**
 * Only deliveryTimeLimit is required; the arrival limit and destinations may be null.
 */
data class TodayDeliveryUiState(
    val deliveryTimeLimit: String,
    val arrivalTimeLimit: String?,
    val arrivalDestinations: List<ArrivalArea>?
)
