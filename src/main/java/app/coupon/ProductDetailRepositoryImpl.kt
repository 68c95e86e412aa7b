/*
 * Builds a product detail state by loading the product, its review count with average rate, and
 * the earnable points for one product id at the same time. The three requests run as sibling async
 * jobs inside coroutineScope, so fetch waits for all of them, and an exception thrown in one
 * cancels the others and propagates out of fetch. Each result is an Either; only when all three
 * succeed is the product state returned with points and review attached, otherwise an Error state
 * carries the failure value.
 */
package app.coupon

import app.either.Either
import app.entity.ProductDetailState
import app.photofilter.ProductDetailReviewsRequest
import app.review2.ReviewRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ProductDetailRepositoryImpl(
    private val productsRepository: ProductRepository,
    private val reviewListRepository: ReviewRepository,
    private val priceBenefitsRepository: PriceBenefitsRepository
) : ProductDetailRepository {
    companion object {
        fun create(
            productsRepository: ProductRepository,
            reviewListRepository: ReviewRepository,
            priceBenefitsRepository: PriceBenefitsRepository
        ): ProductDetailRepository = ProductDetailRepositoryImpl(
            productsRepository,
            reviewListRepository,
            priceBenefitsRepository
        )
    }

    override suspend fun fetch(productId: Int): ProductDetailState =
        coroutineScope {
            val productDeferred =
                async { productsRepository.fetch(productId) }
            val reviewDeferred =
                async {
                    reviewListRepository.getCountWithAverageRate(
                        ProductDetailReviewsRequest.countWithAverageRate(
                            productId
                        )
                    )
                }
            val pointsDeferred =
                async { priceBenefitsRepository.getEarnablePoint(productId) }
            // Awaiting in this fixed order does not serialize the requests, since all three were
            // started above; it only sets the order in which results are read.
            val product = productDeferred.await()
            val review = reviewDeferred.await()
            val point = pointsDeferred.await()
            // The first failed request, in product, review, point order, decides the error
            when (product) {
                is Either.ResourceSuccess -> {
                    val productInfo = product.value
                    when (review) {
                        is Either.ResourceSuccess -> {
                            val reviewInfo = review.value
                            when (point) {
                                is Either.ResourceSuccess -> {
                                    // The product's own state is returned through copy, with only
                                    // its point and review values replaced by the other two
                                    // results.
                                    productInfo.copy(point = point.value, review = reviewInfo)
                                }

                                is Either.Left -> {
                                    ProductDetailState.Error(point.value)
                                }
                            }
                        }

                        is Either.Left -> {
                            ProductDetailState.Error(review.value)
                        }
                    }
                }

                is Either.Left -> {
                    ProductDetailState.Error(product.value)
                }
            }
        }
}
