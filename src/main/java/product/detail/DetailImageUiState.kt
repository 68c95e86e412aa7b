/*
 * Holds a product's id and category, plus an optional size, weight and material for display.
 */
package product.detail

import com.evvivan.model.Material

data class DetailImageUiState(
    val id: Int,
    val categoryId: Int,
    val size: String?,
    val weight: String?,
    val materialTag: Material?
)
