/*
 * Describes each click on a purchase review list as a fixed event string and turns it into an
 * Android Bundle for analytics; only the product detail case adds its id and name to that bundle.
 */
package com.evvivan.model.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

sealed class ProductPurchaseReviewListClickData(val value: String) {
    data class ProductDetail(val id: Int, val name: String): ProductPurchaseReviewListClickData("product_detail")
    object WriteReview: ProductPurchaseReviewListClickData("write_review")
    object CompleteReviewList: ProductPurchaseReviewListClickData("complete_reviewlist")
    object AvailableReviewList: ProductPurchaseReviewListClickData("available_reviewlist")
    object LikeReviewList: ProductPurchaseReviewListClickData("like_reviewlist")
    object GuideReviewPhoto: ProductPurchaseReviewListClickData("guide_reviewphoto")
    object GuideReviewPoint: ProductPurchaseReviewListClickData("guide_reviewpoint")

    /**
     * This is rebuilt on each read: for example, ProductDetail(7, "Mug") yields
     * item_name=product_detail, item_id=7 and product_item_name=Mug, while WriteReview and every
     * other case give item_name only.
     */
    val bundle: Bundle
        get() = when (this) {
            is ProductDetail -> bundleOf(
                "item_name" to value,
                "item_id" to id,
                "product_item_name" to name
            )
            is WriteReview -> bundleOf("item_name" to value)
            else -> bundleOf("item_name" to value)
        }
}
