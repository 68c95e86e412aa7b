/*
 * Holds an immutable store id and name pair; data class equality and hashing use both fields.
 */
package com.evvivan.http.res.like

data class StoreDto(
        val id: Int,
        val name: String
)
