/*
 * A screen is idle, loading, failed with an AppError, or shows an AppScope state.
 */
package app.like.state

import app.detail.AppError

sealed interface ScreenState {
    data class UiState(val state: AppScope): ScreenState
    class Loading : ScreenState
    class Idle : ScreenState
    data class Error(val error: AppError): ScreenState
}
