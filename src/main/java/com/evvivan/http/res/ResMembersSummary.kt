/*
 * Holds a member's grade and summary counts; only userName may be null.
 */
package com.evvivan.http.res

data class ResMembersSummary(
    val userName: String?,
    val userGradeImgUrl: String,
    val userGradeName: String,
    val availablePurchaseConfirmCount: Int,
    val writableReviewCount: Int,
    val availableCouponCount: Int,
    val availablePointAmount: Int
)
