package com.evvivan.utils

import android.content.Context
import com.evvivan.model.Order
import com.evvivan.model.ProductPurchase
import com.braze.Braze
import kotlinx.coroutines.delay

object AnalyticsUtils {
    suspend fun purchaseRecordCoroutine(context: Context, productPurchase: ProductPurchase, orderInfo: Order.OrderInfo) {
        logPurchaseEvents(context, productPurchase, orderInfo)
    }

    /**
     * Waits one second without blocking a thread, then clears both brand wishlist attributes. If
     * Braze has no current user, nothing is unset.
     */
    suspend fun brandWishlistClearCoroutine(context: Context) {
        delay(1000L)
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("brand_wishlist")
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("brand_wishlist_by_name")
    }

    suspend fun productWishlistNameClearCoroutine(context: Context) {
        delay(1000L)
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("product_wishlist_by_name")
    }

    suspend fun productWishlistClearCoroutine(context: Context) {
        delay(1000L)
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("product_wishlist")
    }
}
