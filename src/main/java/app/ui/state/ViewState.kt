/*
 * A closed set of screen states: idle, an error carrying a DataError, or a ScreenState, so a when
 * over ViewState needs no else branch.
 */
package app.ui.state

import app.model.ScreenState
import data.remote.DataError

sealed interface ViewState {

    /**
     * A plain class rather than an object, so two Idle instances are never equal and must be
     * matched with "is".
     */
    class Idle : ViewState

    data class Error(val error: DataError) : ViewState

    data class UiState(val state: ScreenState) : ViewState
}
