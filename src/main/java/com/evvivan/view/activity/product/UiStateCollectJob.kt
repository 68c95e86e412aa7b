/*
 * Collects the view model's UI state flow, handing each state to a new UiStateCollector.
 */
package com.evvivan.view.activity.product

import app.dialog.ProductDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class UiStateCollectJob(
    private val viewModel: ProductDetailViewModel,
    private val activity: ProductDetailActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels unfinished handling of a state when a newer one arrives.
        viewModel.productDetailUiState.collectLatest { state ->
            UiStateCollector(activity, viewModel)(state)
        }
    }
}
