/*
 * Builds the product-detail review preview as a flow of ReviewState by pairing two repository
 * flows: preview reviews and photo review count. Each zipped pair emits a photo guide and then the
 * review list cut to PREVIEW_COUNT items. If a side failed, the pair emits a single Error instead,
 * and the reviews side is checked first.
 */
package app.review2

import javax.inject.Inject
import app.either.Either
import app.entity.ReviewState
import app.photofilter.ProductDetailReviewsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

class ReviewPreviewRepositoryImpl @Inject constructor(
    private val repository: ProductReviewsRepository
) : ReviewUseCase {
    /**
     * True only when count exceeds PREVIEW_COUNT: 6 gives true, 5 gives false.
     */
    override fun checkOverPreviewCount(count: Int): Boolean {
        return count > PREVIEW_COUNT
    }

    override suspend fun fetch(productId: Int): Flow<ReviewState> {
        return flow {
            val reviewFlow = repository.fetch(ProductDetailReviewsRequest.previewReviews(productId))
            // zip pairs the two flows' emissions by position and stops when the shorter flow
            // completes, so any extra emissions go unpaired.
            val reviewPhotoGuideFlow = repository.fetch(ProductDetailReviewsRequest.photoReviewCount(productId))
            // Both results are combined and emitted into this flow: the photo guide first, then the preview list
            return@flow reviewFlow.zip(reviewPhotoGuideFlow) { reviews, photoReviewGuide ->
                when (reviews) {
                    is Either.ResourceSuccess -> {
                        val previewReviews = reviews.value.copy(
                            items = reviews.value.items.take(PREVIEW_COUNT)
                        )

                        when (photoReviewGuide) {
                            is Either.ResourceSuccess -> {
                                val guide = photoReviewGuide.value
                                // Uses totalCount, not the trimmed item list, so a product with 12
                                // reviews still reports reviews although only 5 items are kept.
                                val isReviewsExist = previewReviews.totalCount > 0
                                val isPhotoReviewsExist = guide.totalCount > 0
                                emit(
                                    ReviewState.PhotoReviewGuide(
                                        guide.totalCount,
                                        isReviewsExist,
                                        isPhotoReviewsExist,
                                        repository.getFirstPhotoReviewBenefit()
                                    )
                                )
                                emit(previewReviews)
                            }
                            is Either.Left -> {
                                emit(ReviewState.Error(photoReviewGuide.value))
                            }
                        }
                    }
                    is Either.Left -> {
                        emit(ReviewState.Error(reviews.value))
                    }
                }
            }.collect()
        }
    }

    companion object {
        const val PREVIEW_COUNT = 5
    }

}
