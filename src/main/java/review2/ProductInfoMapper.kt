package review2

import app.entity.ProductDetailState
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto

/**
 * 제품 후기 DTO를 UI 엔티티로 매핑합니다.
 *
 * @return DefaultInfo.ReviewSummary 엔티티
 */
fun ProductReviewsFindResponseDto.convertToProductInfoEntity(): ProductDetailState.DefaultInfo.ReviewSummary {
    // Only the total count and average rating are kept; the review list itself is dropped.
    return ProductDetailState.DefaultInfo.ReviewSummary(
        count = totalCount,
        averageRating = averageRating,
    )
}
