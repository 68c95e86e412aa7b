/*
 * Models a home screen as a closed set of section kinds, such as brand, event, ranking, product,
 * banner and time-deal blocks. Each section carries an id, a layoutType, titles and an itemList of
 * its own nested item type, so a consumer picks the section subclass first and then reads that
 * item type. The classes hold data only, with no logic or validation. Yes/no flags such as
 * isTodayDelivery and likeFlag are stored as Int, so their meaning rests on the values supplied.
 */
package app.entity

/**
 * Sealed, so a when over HomeSection without else must list every subclass, and adding one breaks
 * those until handled. Each subclass is a data class: equality compares every field, and
 * reordering constructor fields changes what destructuring returns.
 */
sealed class HomeSection {
    // BRAND 영역
    data class BrandSection(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val itemList: List<BrandItem>,
    ) : HomeSection() {
        /**
         * Image size travels with each item as width and height beside url; nothing here checks
         * that they are positive.
         */
        data class BrandItem(
            val id: Int,
            val width: Int,
            val height: Int,
            val url: String,
            val title: String,
            val contents: String,
        )
    }

    // EVENT 영역
    data class EventSection(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val itemList: List<EventItem>,
    ) : HomeSection() {
        /**
         * EventItem has only an id, a size and an image URL, with no title or text, unlike
         * BrandItem.
         */
        data class EventItem(
            val id: Int,
            val width: Int,
            val height: Int,
            val imgUrl: String,
        )
    }

    // RANKING 영역
    data class RankingSection(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String, // 타이틀 영역
        val subTitle: String,  //  서브타이틀 영역
        val itemList: List<RankingGroup>,
    ) : HomeSection() {

        /**
         * Each RankingGroup holds one product list tagged by the type string. Nothing limits which
         * strings are used or stops two groups in one section from sharing a type.
         */
        data class RankingGroup(
            val type: String,
            val productList: List<RankingProduct>,
        ) {
            /**
             * categoryId and categoryName sit beside productCategoryList as separate fields that
             * nothing keeps in step. salesPrice is stored, not computed from originPrice and
             * discountRate, so all three can disagree.
             */
            data class RankingProduct(
                val id: Int,
                val name: String,
                val brandId: Int,
                val brandName: String,
                val isTodayDelivery: Int,
                val originPrice: Int,
                val discountRate: Int,
                val salesPrice: Int,
                val imgUrl: String,
                val likeFlag: Int,
                val productCategoryList: List<RankingCategory>,
                val categoryId: Int,
                val categoryName: String,
            )

            /**
             * RankingCategory has the same fields as ProductCategory but is a different class, so
             * equal values of the two never compare equal.
             */
            data class RankingCategory(
                val id: Int,
                val name: String,
            )
        }
    }

    // NEW_ITEM RECOMMEND_ITEM 영역
    data class ProductSection(
        val id: Int,
        val eventId: Int?,

        val layoutType: Int,
        val isProductRecommend: Boolean,

        val mainTitle: String,      // 소 타이틀 영역
        val subTitle: String,       // 서브 타이틀 영역
        val buttonText: String,     // 버튼 텍스트 영역

        val userName: String,
        val topImage: ProductImage?,

        val itemList: List<ProductItem>,
    ) : HomeSection() {
        /**
         * Carries the same price and flag fields as RankingProduct but names the seller storeId
         * and storeName instead of brandId and brandName.
         */
        data class ProductItem(
            val id: Int,
            val name: String,
            val categoryId: Int,
            val categoryName: String,
            val productCategoryList: List<ProductCategory>,
            val storeId: Int,
            val storeName: String,
            val isTodayDelivery: Int,
            val originPrice: Int,
            val discountRate: Int,
            val salesPrice: Int,
            val imgUrl: String,
            val likeFlag: Int,
        )

        data class ProductCategory(
            val id: Int,
            val name: String,
        )

        /**
         * Reached only through the nullable topImage, so a ProductSection may have no top image at
         * all.
         */
        data class ProductImage(
            val width: Int,
            val height: Int,
            val url: String,
        )
    }

    //BANNER 영역
    data class BannerSection(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val itemList: List<BannerItem>,
    ) : HomeSection() {
        /**
         * linkType and linkUrl are independent strings and numbers; nothing here checks that they
         * match.
         */
        data class BannerItem(
            val id: Int,
            val linkType: Int,
            val linkUrl: String,
            val title: String,
            val contents: String,
            val width: Int,
            val height: Int,
            val imgUrl: String,
        )
    }

    // 타임딜
    data class TimeDealSection(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀
        val subTitle: String?,  // 서브타이틀
        val isUseCoupon: Boolean, // 쿠폰 사용 여부
        val exposureStartDate: String,  // 노출 시작 시간
        val exposureEndDate: String,    // 노출 종료 시간
        val itemList: List<TimeDealItem>,
    ) : HomeSection() {
        /**
         * mobileTimeDealImg is non-null, unlike ProductSection.topImage, so every time-deal item
         * must come with an image. discountPrice and discountRate are stored separately.
         */
        data class TimeDealItem(
            val id: Int,
            val no: Int,
            val linkType: Int,
            val couponId: Int,
            val storeId: Int,
            val storeName: String,
            val name: String,
            val salesStatus: Int,
            val isTodayDelivery: Int,
            val originPrice: Int,
            val salesPrice: Int,
            val discountRate: Int,
            val discountPrice: Int,
            val mobileTimeDealImg: TimeDealImage,
        )

        /**
         * Same shape as ProductImage but a distinct type, so values must be mapped across by hand.
         */
        data class TimeDealImage(
            val width: Int,
            val height: Int,
            val imgUrl: String,
        )
    }

    //OLD RANKING 영역
    data class OldRankingSection(
        val id: Int,
        val itemList: List<OldRankingItem>,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val widgetType: Int,
    ) : HomeSection() {
        /**
         * OldRankingSection puts itemList before layoutType and adds widgetType, so its
         * constructor and destructuring order differ from the other sections.
         */
        data class OldRankingItem(
            val id: Int,
            val imgUrl: String,
            val name: String,
            val status: Int,
        )
    }


}
