package app.entity

/**
 * Sealed, so a when over Widget2 without else must list every subclass, and adding one breaks
 * those until handled. Each subclass is a data class: equality compares every field, and
 * reordering constructor fields changes what destructuring returns.
 */
sealed class Widget2 {
    // BRAND 영역
    data class Brand(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val itemList: List<Item>,
    ) : Widget2() {
        /**
         * Each widget nests its own Item, so Brand.Item and Event.Item are unrelated types and
         * must be referred to qualified.
         */
        data class Item(
            val id: Int,
            val width: Int,
            val height: Int,
            val url: String,
            val title: String,
            val contents: String,
        )
    }

    // EVENT 영역
    data class Event(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val itemList: List<Item>,
    ) : Widget2() {
        data class Item(
            val id: Int,
            val width: Int,
            val height: Int,
            val imgUrl: String,
        )
    }

    // RANKING 영역
    data class Ranking(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String, // 타이틀 영역
        val subTitle: String,  //  서브타이틀 영역
        val itemList: List<Item>,
    ) : Widget2() {

        /**
         * type is a free String, and productList may be empty.
         */
        data class Item(
            val type: String,
            val productList: List<Product>,
        ) {
            /**
             * The prices are stored separately, and nothing here derives salesPrice from
             * originPrice and discountRate. isTodayDelivery and likeFlag are Int, not Boolean, so
             * test them explicitly.
             */
            data class Product(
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
                val productCategoryList: List<Category>,
                val categoryId: Int,
                val categoryName: String,
            )

            /**
             * This is a separate type from Product.Category despite the same fields, so values do
             * not convert between them.
             */
            data class Category(
                val id: Int,
                val name: String,
            )
        }
    }

    // NEW_ITEM RECOMMEND_ITEM 영역
    data class Product(
        val id: Int,
        val eventId: Int?,

        val layoutType: Int,
        val isProductRecommend: Boolean,

        val mainTitle: String,      // 소 타이틀 영역
        val subTitle: String,       // 서브 타이틀 영역
        val buttonText: String,     // 버튼 텍스트 영역

        val userName: String,
        val topImage: Image?,

        val itemList: List<Item>,
    ) : Widget2() {
        data class Item(
            val id: Int,
            val name: String,
            val categoryId: Int,
            val categoryName: String,
            val productCategoryList: List<Category>,
            val storeId: Int,
            val storeName: String,
            val isTodayDelivery: Int,
            val originPrice: Int,
            val discountRate: Int,
            val salesPrice: Int,
            val imgUrl: String,
            val likeFlag: Int,
        )

        data class Category(
            val id: Int,
            val name: String,
        )

        data class Image(
            val width: Int,
            val height: Int,
            val url: String,
        )
    }

    //BANNER 영역
    data class Banner(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val itemList: List<Item>,
    ) : Widget2() {
        data class Item(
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
    data class TimeDeal(
        val id: Int,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀
        val subTitle: String?,  // 서브타이틀
        val isUseCoupon: Boolean, // 쿠폰 사용 여부
        val exposureStartDate: String,  // 노출 시작 시간
        val exposureEndDate: String,    // 노출 종료 시간
        val itemList: List<Item>,
    ) : Widget2() {
        /**
         * mobileTimeDealImg is non-null here, unlike Product.topImage. The parent's exposure dates
         * are raw Strings that are not parsed or ordered here.
         */
        data class Item(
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
            val mobileTimeDealImg: Image,
        )

        /**
         * This uses imgUrl where Product.Image uses url.
         */
        data class Image(
            val width: Int,
            val height: Int,
            val imgUrl: String,
        )
    }

    //OLD RANKING 영역
    data class OldRanking(
        val id: Int,
        val itemList: List<Item>,
        val layoutType: Int,
        val mainTitle: String,  // 타이틀 영역
        val subTitle: String,   // 서브 타이틀 영역
        val widgetType: Int,
    ) : Widget2() {
        data class Item(
            val id: Int,
            val imgUrl: String,
            val name: String,
            val status: Int,
        )
    }


}
