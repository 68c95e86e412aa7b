/*
 * Immutable order summary holding item and paid totals as Int amounts.
 */
package com.evvivan.http.res.orderitem

data class ResOrderItemOrder(
    val id: String,
    val totalItemPrice: Int,
    val totalPaidPrice: Int,
    val type: String,
    val date: String
)
