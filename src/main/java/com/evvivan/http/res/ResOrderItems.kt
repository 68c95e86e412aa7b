/*
 * Response holding order items, their total count and summed review benefit points.
 */
package com.evvivan.http.res

import com.evvivan.http.res.orderitem.ResOrderItem

data class ResOrderItems(
    val totalCount: Int,
    val totalReviewBenefitPoint: Int,
    val orderItems: List<ResOrderItem>
)
