/*
 * Pairs a numeric id with start and end dates kept as strings.
 */
package com.evvivan.http.res.dto

data class AvailableCouponGeneratedDto(
    val id: Int,
    val startDate: String,
    val endDate: String,
)
