/*
 * Parcelable payload of the Today variant; both limits are Strings, and the arrival limit and
 * destination list may be null.
 */
package app.model.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TodayDeliveryUiState(
    val deliveryTimeLimit: String,
    val arrivalTimeLimit: String?,
    val arrivalDestinations: List<ArrivalArea>?
) : Parcelable
