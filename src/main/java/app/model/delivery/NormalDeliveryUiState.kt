/*
 * Payload of the Normal variant: one Int period, and unlike its sibling payloads not Parcelable.
 */
package app.model.delivery

data class NormalDeliveryUiState(
    val deliveryPeriod: Int
)
