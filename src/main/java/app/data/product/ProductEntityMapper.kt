package app.data.product

import app.entity.ProductDetailState
import com.evvivan.http.res.dto.ProductFindOneResponseDto

/**
 * point, the review count and the score are zero here, not read from the response (the
 * repository fills them in). A null discountRate becomes 0.
 */
fun ProductFindOneResponseDto.convertToEntity(): ProductDetailState.DefaultInfo {
    return ProductDetailState.DefaultInfo(
        images = product.attachments.map {
            // Keeps each attachment's type and url, one image per attachment, in order.
            ProductDetailState.DefaultInfo.Image(
                it.type,
                it.url,
            )
        },
        isTodayDelivery = product.isTodayDelivery,
        name = product.name,
        price = ProductDetailState.DefaultInfo.Price(
            status = product.status,
            discountRate = product.discountRate ?: 0,
            salesPrice = product.salesPrice,
            originPrice = product.originPrice,
        ),
        point = 0,
        review = ProductDetailState.DefaultInfo.ReviewSummary(
            count = 0,
            averageRating = 0f,
        ),
        brand = ProductDetailState.DefaultInfo.Brand(
            id = product.brand.id,
            name = product.brand.name,
            image = product.brand.mainImageUrl,
        ),
    )
}
