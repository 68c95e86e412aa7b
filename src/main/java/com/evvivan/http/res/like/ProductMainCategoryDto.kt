/*
 * Holds an immutable id and name pair for a product main category; equality compares both fields.
 */
package com.evvivan.http.res.like

data class ProductMainCategoryDto (
        val id: Int,
        val name: String
)
