/*
 * Holds a store's integer id, name and status as immutable, non-nullable properties.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindResponseOrderItemStoreDto(
    val id: Int,
    val name: String,
    val status: String
)
