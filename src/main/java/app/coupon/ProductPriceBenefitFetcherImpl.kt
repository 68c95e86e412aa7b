/*
 * Loads a product's price benefits and turns them into a ProductLowestPriceEntity, or null. fetch
 * first asks the repository for the response, then reads the extra benefit texts from either the
 * newer or the legacy remote config, depending on a feature flag. It passes the response through
 * handling() and maps the result with toEntity. The entity's fields come from the response's
 * discountedPriceBenefit, and the benefit texts are attached unchanged.
 */
package app.coupon

import api.handling
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.http.res.dto.ProductPriceBenefitsResponseDto
import feature.FeatureKeys
import feature.FeatureManager
import remoteconfig.RemoteConfigManager

class ProductPriceBenefitFetcherImpl(
    private val repository: PriceBenefitsRepository,
    private val remoteConfig: RemoteConfigManager,
    private val oldRemoteConfig: RemoteConfigUtils
): LowestPriceUseCase {
    companion object {
        /**
         * Returns the interface type, so callers only see fetch.
         */
        fun create(repository: PriceBenefitsRepository, remoteConfig: RemoteConfigManager, oldRemoteConfig: RemoteConfigUtils): LowestPriceUseCase =
            ProductPriceBenefitFetcherImpl(repository, remoteConfig, oldRemoteConfig)
    }
    override suspend fun fetch(productId: Int):ProductLowestPriceEntity? {
        val response = repository.fetch(productId)

        // The feature flag selects the new remote config source over the legacy one
        val additionalBenefits =
            if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
                remoteConfig.additionalBenefits.value
            } else {
                oldRemoteConfig.additionalBenefits
            }
        // A null from handling() skips toEntity and makes fetch return null.
        return response.handling()?.toEntity(additionalBenefits)
    }

    private fun ProductPriceBenefitsResponseDto.toEntity(additionalBenefits: List<String>): ProductLowestPriceEntity? {
        // Without a discountedPriceBenefit no entity is built, and the caller gets the same null
        // as for an unusable response.
        val benefit = discountedPriceBenefit ?: return null
        return ProductLowestPriceEntity(
            discountRate = benefit.lowestPriceDiscountRate,
            lowestPrice = benefit.lowestPrice,
            defaultDiscountAmount = benefit.productDiscount?.discountAmount,
            coupon = benefit.maxDiscountCoupon?.let {
                ProductLowestPriceEntity.Coupon(
                    it.coupon.name,
                    it.appliedDiscountAmount,
                    (it.coupon.availableCount ?: 0) > 0
                )
            },
            usablePoint = benefit.usablePoint,
            additionalBenefits = additionalBenefits
        )
    }
}
