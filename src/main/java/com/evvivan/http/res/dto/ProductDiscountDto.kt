/*
 * Discount values: a rate and an amount, both held as plain integers.
 */
package com.evvivan.http.res.dto

data class ProductDiscountDto(val discountRate: Int, val discountAmount: Int)
