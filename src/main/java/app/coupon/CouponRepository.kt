package app.coupon

import kotlinx.coroutines.flow.Flow

/**
 * A product's downloadable coupons for the coupon download screen: the list, and the download of
 * one or several of them, each answering with the list as it stands after the download.
 */
interface CouponRepository {
    suspend fun fetch(productId: Int): CouponDownloadEntity
    suspend fun request(couponId: Int): Flow<CouponDownloadEntity>
    suspend fun request(couponIds: List<Int>): Flow<CouponDownloadEntity>
}
