/*
 * Sealed event that carries a mutable list of either brand or product like UI states.
 */
package com.evvivan.model.like

import ui.like.LikeBrandUiState
import ui.like.LikeProductUiState

sealed class LikeEvent {
    data class TrackingBrand(
        var list: ArrayList<LikeBrandUiState>
    ): LikeEvent()
    data class TrackingProduct(
        var list: ArrayList<LikeProductUiState>
    ): LikeEvent()
}
