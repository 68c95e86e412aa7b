/*
 * Acts on one UI state: Loaded shows the detail tab holder, Loading does nothing.
 */
package com.evvivan.view.activity.product

import app.dialog.ProductDetailViewModel
import state.UiState
import viewutils.show

internal class UiStateCollector(
    private val activity: ProductDetailActivity,
    private val viewModel: ProductDetailViewModel,
) {
    suspend operator fun invoke(state: UiState) {
        when (state) {
            is UiState.Loaded -> {
                activity.detailTabAdapterHolder.show()
                // Runs after the holder is shown, asking the view model to clear its detail UI
                // state.
                viewModel.clearProductDetailUiState()
            }
            is UiState.Loading -> Unit
        }
    }
}
