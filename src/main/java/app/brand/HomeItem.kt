package app.brand

import app.analytics.FaContents
import payment.BannerType

/**
 * Sealed, so the when in findByType covers every subtype without an else; a new subtype will not
 * compile until it is mapped to a BannerType there.
 */
sealed class HomeItem {
    abstract val id: Int
    abstract val name: String
    /**
     * Nullable and mutable, defaulting to null in every subtype, so it can be set after
     * construction and callers must handle null. It is a data-class constructor property, so it
     * takes part in equals and hashCode. Lambdas compare by identity, so reassigning it changes
     * equality.
     */
    abstract var clickContent: ((Int) -> Unit)?
    abstract val clickData: ClickData

    /**
     * Implemented by LinkTypeClickData, HomeClickData2 and RankingClickData; content defaults
     * to null in all three.
     */
    interface ClickData {
        val id: Int
        val widgetId: Int
        val content: FaContents?
    }

    /**
     * 아이템 종류에 해당하는 BannerType
     */
    fun findByType(): BannerType =
        when(this) {
                is BannerItem -> { BannerType.BANNER }
                is BrandItem -> { BannerType.BRAND }
                is OldRankingItem -> {BannerType.OLD_RANKING}
                is RankingList -> {BannerType.RANKING}
                is EventItem -> {BannerType.EVENT}
                is ProductItem -> {BannerType.PRODUCT}
                is TimeDealItem -> {BannerType.TIMEDEAL}
                is MenuItem -> {BannerType.MENU}
            }

    /**
     * 메뉴 아이템
     * @param id 순번
     * @param clickContent 컨텐츠 클릭 시 콜백
     * @param clickMenu 클릭 시 콜백
     * @param name 컨텐츠명
     * @param imageUrl 이미지
     */
    data class MenuItem(
            override val id: Int,
            override var clickContent: ((Int) -> Unit)? = null,
            override val clickData: LinkTypeClickData,
            override val name: String,
            val imageUrl: String,
            val clickMenu: ((Int) -> Unit)
    ): HomeItem()

    /**
     * 상품(추천상품) 아이템
     * @param id 순번
     * @param clickContent 컨텐츠 클릭 시 콜백
     * @param name 컨텐츠명
     * @param categoryId 카테고리ID
     * @param categoryName 카테고리명
     * @param productCategoryList 상품 카테고리
     * @param brandName 브랜드명
     * @param isTodayDelivery 당일배송 여부
     * @param originPrice 원가격
     * @param discountRate 할인율
     * @param salesPrice 판매가
     * @param imgUrl 상품이미지
     * @param isLike 구좌 내 WISH 여부
     */
    data class ProductItem(
            override val id: Int,
            override val name: String,
            override var clickContent: ((Int) -> Unit)? = null,
            override val clickData: HomeClickData2,
            val categoryId: Int,
            val categoryName: String,
            val productCategoryList: List<ProductCategory>,
            val brandId: Int,
            val brandName: String,
            val isTodayDelivery: Boolean,
            val originPrice: Int,
            val discountRate: Int,
            val salesPrice: Int,
            val imgUrl: String,
            var isLike: Boolean,
            var clickLike: ((Int) -> Unit)? = null
    ): HomeItem() {
        /**
         * Distinct from RankingList.RankingCategory, even though the fields match.
         */
        data class ProductCategory(
                val id: Int,
                val name: String
        )
    }

    /**
     * 이벤트 아이템
     * @param id 순번
     * @param clickContent 컨텐츠 클릭 시 콜백
     * @param name 이벤트명
     * @param width 이미지 가로크기
     * @param height 이미지 세로크기
     * @param imgUrl 이벤트 이미지
     */
    data class EventItem(
            override val id: Int,
            override val name: String,
            override var clickContent: ((Int) -> Unit)? = null,
            override val clickData: HomeClickData2,
            val width: Int,
            val height: Int,
            val imgUrl: String
    ): HomeItem()

    /**
     * clickData comes before clickContent here, the reverse of most siblings, so positional
     * arguments do not line up across subtypes; named arguments avoid the mismatch.
     */
    data class OldRankingItem(
            override val id: Int,
            override val name: String,
            override val clickData: HomeClickData2,
            override var clickContent: ((Int) -> Unit)? = null,
            val imgUrl: String,
            val status: Int,
            val ranking: Int
    ): HomeItem()

    /**
     * Also takes clickData before clickContent. The default clickData leaves id and widgetId at
     * -1.
     */
    data class RankingList(
            override val id: Int,
            override val name: String,
            override val clickData: RankingClickData = RankingClickData(),
            override var clickContent: ((Int) -> Unit)? = null,
            val type: String,
            val rankingList: List<RankingProduct>,
    ): HomeItem() {
        /**
         * Unlike HomeItem.clickContent, both callbacks here are non-null and default to a no-op
         * lambda, so they can be invoked without a null check. clickData has no default here,
         * unlike RankingList's.
         */
        data class RankingProduct(
                val id: Int,
                val name: String,
                val clickData: RankingClickData,
                var clickContent: ((Int) -> Unit) = {},
                val brandId: Int,
                val brandName: String,
                val isTodayDelivery: Boolean,
                val originPrice: Int,
                val discountRate: Int,
                val salesPrice: Int,
                val imgUrl: String,
                val likeFlag: Int,
                var isLike: Boolean,
                val type: String,
                val index: Int,
                var clickLike: ((Int) -> Unit) = {},
                val categoryId: Int,
                val categoryName: String,
                val productCategoryList: List<RankingCategory>
        )


        /**
         * A separate type from ProductItem.ProductCategory despite the same fields, so a
         * List<ProductItem.ProductCategory> cannot be passed here without mapping each element.
         */
        data class RankingCategory(
                val id: Int,
                val name: String
        )
    }

    /**
     * 브랜드 아이템
     * @param id 순번
     * @param clickContent 컨텐츠 클릭 시 콜백
     * @param name 컨텐츠명
     * @param title 대표명
     * @param width 이미지 가로크기
     * @param height 이미지 세로크기
     * @param imgUrl 이미지
     * @param contents 서브명
     */
    data class BrandItem(
            override val id: Int,
            override val name: String,
            override var clickContent: ((Int) -> Unit)? = null,
            override val clickData: HomeClickData2,
            val title: String,
            val width: Int,
            val height: Int,
            val imgUrl: String,
            val contents: String
    ): HomeItem()

    /**
     * 배너 아이템
     * @param id 순번
     * @param clickContent 컨텐츠 클릭 시 콜백
     * @param title 배너타이틀
     * @param linkType 링크 종류
     * @param linkUrl 링크 URL
     * @param contents 서브타이틀
     * @param width 이미지  가로크기
     * @param height 이미지 세로크기
     * @param imgUrl 배너 이미지
     */
    data class BannerItem(
            override val id: Int,
            override val name: String,
            override var clickContent: ((Int) -> Unit)? = null,
            override val clickData: LinkTypeClickData,
            val title: String,
            val linkType: Int,
            val linkUrl: String,
            val contents: String,
            val width: Int,
            val height: Int,
            val imgUrl: String
    ): HomeItem()

    /**
     * 타임딜 아이템
     * @param id 순번
     * @param clickContent 컨텐츠 클릭 시 콜백
     * @param name 타임딜명
     * @param no 구좌 인덱스
     * @param linkType 링크 종류
     * @param couponId 쿠폰아이디
     * @param brandId 브랜드아이디
     * @param brandName 브랜드명
     * @param salesStatus 판매 상태
     * @param isTodayDelivery 당일배송 여부
     * @param originPrice 원가
     * @param salesPrice 판매가
     * @param discountRate 할인율
     * @param discountPrice 할인금액
     * @param mobileTimeDealImg 이미지 중 모바일배너
     */
    data class TimeDealItem(
            override val id: Int,
            override val name: String,
            override var clickContent: ((Int) -> Unit)? = null,
            override val clickData: HomeClickData2,
            val no: Int,
            val linkType: Int,
            val couponId: Int,
            val brandId: Int,
            val brandName: String,
            val salesStatus: Int,
            val isTodayDelivery: Boolean,
            val originPrice: Int,
            val salesPrice: Int,
            val discountRate: Int,
            val discountPrice: Int,
            val mobileTimeDealImg: TimeDealImage
    ): HomeItem() {
        data class TimeDealImage(
                val width: Int,
                val height: Int,
                val imgUrl: String
        )
    }

    /**
     * Used by MenuItem and BannerItem, and adds linkType and linkUrl.
     */
    data class LinkTypeClickData(
            override val id: Int,
            override val widgetId: Int,
            override val content: FaContents? = null,
            val linkType: Int,
            val linkUrl: String
    ) : ClickData

    /**
     * Used by ProductItem, EventItem, OldRankingItem, BrandItem and TimeDealItem; isRecommend is false unless set.
     */
    data class HomeClickData2(
            override val id: Int,
            override val widgetId: Int,
            override val content: FaContents? = null,
            val isRecommend: Boolean = false
    ): ClickData

    /**
     * Every field has a default so RankingList can build one with no arguments; id and widgetId then
     * read -1.
     */
    data class RankingClickData(
            override val id: Int = -1,
            override val widgetId: Int = -1,
            override val content: FaContents? = null,
            val isRecommend: Boolean = false
    ): ClickData
}
