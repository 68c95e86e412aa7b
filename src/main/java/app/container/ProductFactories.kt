/*
 * Builds product screen dependencies: a delivery view model factory, a user view model factory,
 * and use cases for lowest price, coupon download and product detail. The like service is passed
 * through unchanged. Everything is created once, when the container is constructed, and the price
 * benefits repository feeds two of the use cases.
 */
package app.container

import app.coupon.CouponRemoteDataSource
import app.coupon.DownloadCouponUseCase
import app.coupon.DownloadableCouponRepositoryImpl
import app.coupon.LowestPriceUseCase
import app.coupon.PriceBenefitsRepository
import app.coupon.ProductDetailRepository
import app.coupon.ProductDetailRepositoryImpl
import app.coupon.ProductPriceBenefitFetcherImpl
import app.coupon.ProductRepository
import app.delivery.DeliveryInfoRepositoryImpl
import app.delivery.ui.DeliveryViewModelFactory
import app.dialog.UserViewModelFactory
import app.like.api.LikeUpdateService
import app.network.delivery.DeliveryInfoApi
import app.review2.ReviewRepository
import com.evvivan.BaseApplication
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.manager.PreferencesManager
import remoteconfig.RemoteConfigManager

class ProductFactories(
    deliveryInfoRepository: DeliveryInfoApi,
    productPriceBenefitsRepository: PriceBenefitsRepository,
    downloadableCouponsRepository: CouponRemoteDataSource,
    likeBrandUseCase: LikeUpdateService,
    productsRepository: ProductRepository,
    reviewListRepository: ReviewRepository
) {

    /**
     * Stored in its own field because the public property of the same name has no backing field.
     * Inside this initializer the name refers to the constructor parameter.
     */
    private val likeUseCase = likeBrandUseCase

    /**
     * The global application context is read when this container is built.
     */
    private val preferences = PreferencesManager(BaseApplication.globalApplicationContext)

    private val deliveryInfoUseCase = DeliveryInfoRepositoryImpl.create(deliveryInfoRepository)
    private val deliveryViewModelFactory = DeliveryViewModelFactory(deliveryInfoUseCase)
    /**
     * preferences.user is read once here, so the factory receives the value returned at
     * construction.
     */
    private val userViewModelFactory = UserViewModelFactory(preferences.user)
    /**
     * RemoteConfigManager and RemoteConfigUtils are passed as object values, not created here.
     */
    private val lowestPriceUseCase = ProductPriceBenefitFetcherImpl.create(
        productPriceBenefitsRepository,
        RemoteConfigManager,
        RemoteConfigUtils
    )
    private val couponDownloadUseCase = DownloadableCouponRepositoryImpl.create(
        downloadableCouponsRepository
    )
    private val productDetailUseCase = ProductDetailRepositoryImpl.create(
        productsRepository,
        reviewListRepository,
        productPriceBenefitsRepository
    )

    val deliveryInfoFactory: DeliveryViewModelFactory get() = deliveryViewModelFactory
    val buyOptionDialogFactory: UserViewModelFactory get() = userViewModelFactory
    val productLowestPriceUseCase: LowestPriceUseCase get() = lowestPriceUseCase
    val downloadCouponUseCase: DownloadCouponUseCase get() = couponDownloadUseCase
    val productInfoUseCase: ProductDetailRepository get() = productDetailUseCase
    val likeBrandUseCase: LikeUpdateService get() = likeUseCase
}
