/*
 * Pairs a type code, default -1, with an id, default 0; unlike the other models, it is not
 * Parcelable.
 */
package com.evvivan.model

data class WidgetClickModel(
    val type: Int = -1,
    val id: Int = 0
)
