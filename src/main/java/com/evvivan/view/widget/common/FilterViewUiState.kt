/*
 * Holds one filter row's label, selection count and tap callback, all mutable.
 */
package com.evvivan.view.widget.common

data class FilterViewUiState(
    var title : String,
    var count : Int,
    var event: () -> Unit
)
