/*
 * Closed set of UI events: no action, one- or two-button popups built from a StatusPopUpModel, and
 * normal or error toasts given by a string resource ID.
 */
package api

import androidx.annotation.StringRes

sealed class UiEvent {
    object NoAction : UiEvent()

    data class OneButtonAction(
        val statusPopUpModel: StatusPopUpModel
    ) : UiEvent()

    data class TwoButtonAction(
        val statusPopUpModel: StatusPopUpModel
    ) : UiEvent()

    data class NormalToast(
        @StringRes val textId: Int
    ) : UiEvent()

    data class ErrorToast(
        @StringRes val textId: Int
    ) : UiEvent()
}
