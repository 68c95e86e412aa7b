/*
 * Parcelable payload of the Made variant: three Int periods whose units are not fixed here.
 */
package app.model.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MadeDeliveryUiState(
    val madePeriod: Int,
    val averageDeliveryPeriod: Int,
    val deliveryPeriod: Int
) : Parcelable
