/*
 * Parcelable payload of the Direct variant, holding only its time limit as a String.
 */
package app.model.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectDeliveryUiState(
    val directDeliveryTimeLimit: String
) : Parcelable
