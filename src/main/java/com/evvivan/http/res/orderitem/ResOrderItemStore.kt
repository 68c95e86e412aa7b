/*
 * Immutable store record with id, name and status, all non-null.
 */
package com.evvivan.http.res.orderitem

data class ResOrderItemStore(
    val id: Int,
    val name: String,
    val status: String
)
