/*
 * Defines the sections of a screen as a closed set of immutable-shaped data classes, each sharing
 * an id, a layout type, a bottom padding type, a main title and a list of items of its own
 * HomeItem subtype. findByType turns any section into its BannerType by matching the concrete
 * subclass. Most variants also carry a mutable currentPosition, Ranking a mutable scrollOffset,
 * and Product mutable button text and click callbacks. Because those vars are constructor
 * properties, they take part in the generated equals, hashCode and copy of each data class.
 */
package app.brand

import payment.BannerType
import payment.HeaderPosition
import payment.UiEvent
import java.util.Date

/**
 * Being sealed, every subclass is listed in this file, which lets findByType match them without an
 * else branch; adding a subclass makes that match fail to compile until it gets its own
 * BannerType.
 */
sealed class Section {
    abstract val id: Int
    abstract val layoutType: Int
    /**
     * Each subclass narrows this to a list of one HomeItem subtype, for example
     * List<HomeItem.MenuItem> in Menu, which is allowed because Kotlin's read-only List is
     * covariant.
     */
    abstract val items: List<HomeItem>
    abstract val bottomPaddingType: HeaderPosition
    abstract val mainTitle: String

    /**
     * The mapping is one-to-one per subclass, so an OldRanking yields OLD_RANKING while a Ranking
     * yields RANKING, never the same value.
     */
    fun findByType(): BannerType {
        // The when is used as an expression on this, so its result must cover all eight
        // subclasses.
        return when (this) {
            is Menu -> BannerType.MENU
            is Product -> BannerType.PRODUCT
            is Brand -> BannerType.BRAND
            is Event -> BannerType.EVENT
            is Banner -> BannerType.BANNER
            is TimeDeal -> BannerType.TIMEDEAL
            is OldRanking -> BannerType.OLD_RANKING
            is Ranking -> BannerType.RANKING
        }
    }

    /**
     * 메뉴
     */
    data class Menu(
        override val id: Int ,
        override val layoutType: Int ,
        override val items: List<HomeItem.MenuItem>,
        override val bottomPaddingType: HeaderPosition,
        override val mainTitle: String ,
    ): Section()

    /**
     * 상품
     */
    data class Product(
        override val id: Int ,
        override val layoutType: Int ,
        override val bottomPaddingType: HeaderPosition,
        override val items: List<HomeItem.ProductItem>,
        override val mainTitle: String,
        val subTitle: String,
        val eventType: UiEvent,
        val isProductRecommend: Boolean,
        var buttonText: String,
        val userName: String,
        val topImage: Image?,
        var currentPosition: Int,
        var clickBottom: (() -> Unit)? = null,
        var clickTop: (() -> Unit)? = null,
    ): Section(){
        /**
         * Holds the width, height and url for Product's topImage, which may be null.
         */
        data class Image(
            val width: Int,
            val height: Int,
            val url: String,
        )
    }

    /**
     * 브랜드
     */
    data class Brand(
        override val id: Int ,
        override val layoutType: Int ,
        override val items: List<HomeItem.BrandItem>,
        override val bottomPaddingType: HeaderPosition,
        override val mainTitle: String ,
        val subTitle: String,
        var currentPosition: Int,
    ): Section()

    /**
     * 이벤트
     */
    data class Event(
        override val id: Int ,
        override val layoutType: Int ,
        override val items: List<HomeItem.EventItem>,
        override val bottomPaddingType: HeaderPosition,
        override val mainTitle: String ,
        val subTitle: String,
        var currentPosition: Int,
        val isEventWidgetFirst: Boolean,
    ): Section()

    /**
     *배너
     */
    data class Banner(
        override val id: Int ,
        override val layoutType: Int ,
        override val items: List<HomeItem.BannerItem>,
        override val bottomPaddingType: HeaderPosition,
        override val mainTitle: String ,
        val subTitle: String,
        var currentPosition: Int,
    ): Section()

    /**
     * 타임딜
     */
    data class TimeDeal(
        override val id: Int ,
        override val layoutType: Int ,
        override val bottomPaddingType: HeaderPosition,
        override val items: List<HomeItem.TimeDealItem>,
        override val mainTitle: String ,
        val subTitle: String? ,
        val isUseCoupon: Boolean ,
        val exposureEndDate: Date,
        var currentPosition: Int,
    ): Section()

    /**
     * 이전 랭킹
     */
    data class OldRanking(
        override val id: Int ,
        override val layoutType: Int ,
        override val mainTitle: String ,
        override val items: List<HomeItem.OldRankingItem>,
        override val bottomPaddingType: HeaderPosition,
        val subTitle: String,
        var currentPosition: Int,
    ): Section()

    /**
     * 랭킹
     */
    data class Ranking(
        override val id: Int ,
        override val layoutType: Int ,
        override val mainTitle: String ,
        override val items: List<HomeItem.RankingList>,
        override val bottomPaddingType: HeaderPosition,
        val subTitle: String,
        var scrollOffset: Int,
    ): Section()
}
