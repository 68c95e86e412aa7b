package com.evvivan.http.req

/**
 * 推荐商品请求
 */
data class ReqRecommendRelatedProducts(
    val id: Int,
    val page: Int = 1,
    val pageSize: Int = 10,
)
