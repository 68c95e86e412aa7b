package app.data.product

import app.entity.ProductDetailState
import com.evvivan.http.res.dto.ProductFindOneResponseDto

/**
 * cartCount, reviewNum and score are always zero here, not read from the response. A null
 * discountRate becomes 0.
 */
fun ProductFindOneResponseDto.convertToEntity(): ProductDetailState.DefaultInfo {
    return ProductDetailState.DefaultInfo(
        attachments = product.attachments.map {
            // Keeps each attachment's type and url, one image per attachment, in order.
            ProductDetailState.DefaultInfo.Image2(
                it.type,
                it.url,
            )
        },
        isTodayDelivery = product.isTodayDelivery,
        productName = product.name,
        price = ProductDetailState.DefaultInfo.Price(
            status = product.status,
            discountRate = product.discountRate ?: 0,
            discountPrice = product.salesPrice,
            price = product.originPrice,
        ),
        cartCount = 0,
        review = ProductDetailState.DefaultInfo.Review2(
            reviewNum = 0,
            score = 0f,
        ),
        brand = ProductDetailState.DefaultInfo.Brand2(
            id = product.brand.id,
            name = product.brand.name,
            imgUrl = product.brand.mainImageUrl,
        ),
    )
}
