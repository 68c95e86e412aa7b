/*
 * Models the product detail screen as either an API failure or loaded default info, and derives
 * display values from raw API-shaped fields. DefaultInfo turns its image list into ordered top
 * image URLs and its price into one of three price states by matching the string codes held in the
 * private companion.
 */
package app.entity

import app.error.ApiFailure

/**
 * 상품 상세 화면의 상태
 */
sealed class ProductDetailState {
    /**
     * These codes are compared against Image.type and Price.status, and only this class's members
     * can see them.
     */
    private companion object {
        const val MAIN_IMAGE = "mainImg"
        const val SUB_IMAGE = "subImg"
        const val SOLD_OUT = "soldOut"
    }

    data class Error(
        val error: ApiFailure
    ) : ProductDetailState()

    data class DefaultInfo(
        val images: List<Image>, // 메인/서브 사진
        val isTodayDelivery: Boolean, // 오늘 출발 여부
        val name: String, // 상품명
        val price: Price, // 가격
        val point: Int, // 포인트 표시
        val review: ReviewSummary, // 리뷰 요약
        val brand: Brand // 브랜드
    ) : ProductDetailState() {
        /**
         * Main images come first, then sub images, each kept in list order, and any other type is
         * dropped; for example [sub a, main b, main c] gives [b, c, a].
         */
        val topImages: List<String>
            get() = images.filter { it.type == MAIN_IMAGE }.map { it.url } + images.filter { it.type == SUB_IMAGE }.map { it.url }

        /**
         * Sold out is checked first, so status soldOut with discountRate 10 still yields SoldOut,
         * while a zero or negative rate with any other status yields Default.
         */
        val priceStatus: PriceStatus
            get() =
                if (price.status == SOLD_OUT) PriceStatus.SoldOut(price.salesPrice)
                else if (price.discountRate > 0) PriceStatus.Discount(price.discountRate, price.salesPrice, price.originPrice)
                else PriceStatus.Default(price.salesPrice)

        sealed class PriceStatus {
            data class Discount(
                val discountRate: Int, // 할인율
                val salesPrice: Int, // 판매가
                val originPrice: Int // 정가
            ) : PriceStatus()

            data class Default(
                val salesPrice: Int // 판매가
            ) : PriceStatus()

            data class SoldOut(
                val salesPrice: Int // 판매가
            ) : PriceStatus()
        }

        data class Image(
            val type: String,
            val url: String
        )

        /**
         * Only priceStatus reads status, and only to compare it with SOLD_OUT.
         */
        data class Price(
            val status: String,
            val discountRate: Int, // 할인율
            val salesPrice: Int, // 판매가
            val originPrice: Int // 정가
        )

        data class ReviewSummary(
            val count: Int, // 리뷰 수
            val averageRating: Float // 리뷰 평균 점수
        )

        data class Brand(
            val id: Int,
            val name: String,
            val image: String
        )
    }
}
