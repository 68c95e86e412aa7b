/*
 * Holds the display data for one recommended related product, built from a server response.
 */
package ui.recommend

import com.evvivan.http.res.ResRecommendRelatedProduct

/**
 * selectedIndex is the only mutable property and starts at -1.
 */
data class RecommendUiState(
    val productId: Int,
    val productName: String,
    val storeId: Int,
    val storeName: String,
    val discountRate: Int?,
    val salesPrice: Int,
    val imgUrl: String,
    var selectedIndex: Int = -1,
) {
    companion object {
        /**
         * Copies each response field one to one; selectedIndex keeps its default of -1, and
         * discountRate may stay null.
         */
        fun responseToUiState(response: ResRecommendRelatedProduct): RecommendUiState {
            return RecommendUiState(
                productId = response.productId,
                productName = response.productName,
                storeId = response.storeId,
                storeName = response.storeName,
                discountRate = response.discountRate,
                salesPrice = response.salesPrice,
                imgUrl = response.imgUrl
            )
        }
    }
}
