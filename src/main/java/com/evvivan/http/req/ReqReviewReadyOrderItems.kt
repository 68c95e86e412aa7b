/*
 * Holds paging, status, review-flag and sort settings for listing order items to review, and
 * flattens them into string query parameters through toMap.
 */
package com.evvivan.http.req

/**
 * 评论准备订单请求
 */
data class ReqReviewReadyOrderItems(
    /**
     * Page
     */
    val page: Int,
    /**
     * PageSize
     */
    val pageSize: Int = 20,
    /**
     * OrderItemStatus
     */
    val orderItemStatus: String = "confirm",
    /**
     * HasReview
     */
    val hasReview: Boolean  = false,
    /**
     * Sort
     */
    val sort: String = "-purchaseConfirmDate",
){
    /**
     * Each field becomes a string entry under its property name; page 2 with defaults gives
     * pageSize "20", hasReview "false".
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "page" to page.toString(),
            "pageSize" to pageSize.toString(),
            "orderItemStatus" to orderItemStatus,
            "hasReview" to hasReview.toString(),
            "sort" to sort
        )
    }
}
