/*
 * Combines a coupon data source and a coupon generation API into one CouponRepositoryImpl, then
 * builds a single CouponViewModelFactory on it when the container is constructed.
 */
package app.container

import app.coupon.CouponRemoteDataSource
import app.coupon.CouponRepositoryImpl
import app.network.coupon.CouponGenerateApi
import com.evvivan.view.activity.product.CouponViewModelFactory

class CouponFactories(
    downloadableCouponsRepository: CouponRemoteDataSource,
    couponGeneratedRepository: CouponGenerateApi
) {
    private val couponUseCase = CouponRepositoryImpl(
        downloadableCouponsRepository,
        couponGeneratedRepository
    )
    private val couponViewModelFactory = CouponViewModelFactory(
        couponUseCase
    )

    /**
     * Each read yields the factory created at construction.
     */
    val viewModelFactory: CouponViewModelFactory get() = couponViewModelFactory
}
