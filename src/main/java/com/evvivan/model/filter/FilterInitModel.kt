package com.evvivan.model.filter

/**
 * Immutable initial filter settings, all defaulted; isExclude24k defaults to null, not false.
 */
data class FilterInitModel(
	val fromActivityType: Int = 4,
	val sortType: Int = 0,
	val isTodayDelivery: Boolean = false,
	val isGift: Boolean = false,
	val searchKeyword: String = "",
	val isExclude24k: Boolean? = null
)
