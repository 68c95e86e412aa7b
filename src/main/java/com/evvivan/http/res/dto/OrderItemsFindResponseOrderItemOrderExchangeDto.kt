/*
 * Carries an exchange's integer id plus status, type and reason strings, with value equality
 * generated by the data class.
 */
package com.evvivan.http.res.dto

data class OrderItemsFindResponseOrderItemOrderExchangeDto(
    val id: Int,
    val status: String,
    val type: String,
    val reason: String
)
