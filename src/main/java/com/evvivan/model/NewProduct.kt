/*
 * Models a product-detail response made of a status code, a message and a data payload, read from
 * JSON through the Gson @SerializedName keys and marked @Parcelize so whole instances can be
 * passed between Android components as Parcelables. Data nests one class per JSON block, and the
 * optional blocks are nullable with null defaults. convert flattens the fields a list or cart
 * entry needs into a Product, pulling them from productDetail, brand, like and delivery.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.model.review.Review
import com.evvivan.model.review.ReviewPointBenefit
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewProduct(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("data") var data: Data
) : Parcelable {

    /**
     * The caller supplies productId because no id from productDetail is used. Store id and name
     * come from brand. The image is the url of the first topList entry, or "" when topList is
     * empty. Like count and flag come from like, not from Data.likeFlag, and fall back to 0.
     */
    fun convert(productId: Int): Product {
        // If the response has no delivery block, or it has no todayDelivery, then isTodayDelivery
        // is 0.
        return Product(
            id = productId,
            name = data.productDetail.name,
            storeId = data.brand.id,
            storeName = data.brand.name,
            categoryId = data.productDetail.categoryId,
            categoryName = data.productDetail.categoryName,
            salesPrice = data.productDetail.salesPrice,
            discountRate = data.productDetail.discountRate,
            originPrice = data.productDetail.originPrice,
            orderExampleMessage = data.productDetail.orderExampleMessage,
            imgUrl = data.productDetail.imgUrl.topList.firstOrNull()?.url ?: "",
            likeCount = data.like?.count ?: 0,
            likeFlag = data.like?.flag ?: 0,
            status = data.productDetail.status,
            isTodayDelivery = if (data.delivery?.todayDelivery != null) 1 else 0,
            isGift = data.productDetail.isGift,
            productCategoryList = data.productDetail.productCategoryList
        )
    }

    @Parcelize
    data class Data(

        @SerializedName("likeFlag")
        var likeFlag: Int = 0,

        @SerializedName("widget")
        var widget: ProductWidget?,

        @SerializedName("like")
        var like: ProductLike,

        @SerializedName("productDetail")
        var productDetail: ProductDetail,

        @SerializedName("productOption")
        var productOption: ProductOption,

        @SerializedName("coupon")
        var coupon: ProductCoupon? = null,

        @SerializedName("point")
        var point: ProductPoint? = null,

        @SerializedName("delivery")
        var delivery: ProductDelivery? = null,

        @SerializedName("notice")
        var notice: ProductNotice? = null,

        @SerializedName("review")
        var review: ProductReview? = null,

        val photoReviewCount: Int,

        val reviewPointBenefit: ReviewPointBenefit,

        @SerializedName("tag")
        val productTag: ProductTag? = null,

        @SerializedName("brand")
        var brand: ProductBrand

    ) : Parcelable {
        /**
         * Holds only a widget id, which defaults to 0 when the key is absent.
         */
        @Parcelize
        data class ProductWidget(
            @SerializedName("id")
            var id: Int = 0,
        ) : Parcelable

        /**
         * imgUrl is nullable but has no default, so any direct constructor call must pass it, even
         * as null. productList defaults to an empty list rather than null.
         */
        @Parcelize
        data class ProductBrand(
            @SerializedName("id")
            var id: Int = 0,

            @SerializedName("name")
            var name: String = "",

            @SerializedName("imgUrl")
            var imgUrl: String?,

            @SerializedName("likeCount")
            var likeCount: Int = 0,

            @SerializedName("likeFlag")
            var likeFlag: Int = 0,

            @SerializedName("productList")
            var productList: ArrayList<Image> = arrayListOf()
        ) : Parcelable

        /**
         * Prices are plain Ints with no currency or scaling applied here. size and weight default
         * to "" but may still be set to null. orderExampleMessage and productCategoryList are
         * copied as they are into Product by convert.
         */
        @Parcelize
        data class ProductDetail(
            @SerializedName("categoryName")
            var categoryName: String = "",

            @SerializedName("categoryId")
            var categoryId: Int = 0,

            @SerializedName("name")
            var name: String = "",

            @SerializedName("originPrice")
            var originPrice: Int = 0,

            @SerializedName("discountRate")
            var discountRate: Int = 0,

            @SerializedName("salesPrice")
            var salesPrice: Int = 0,

            @SerializedName("needPierce")
            var needPierce: Int? = null,

            @SerializedName("needNotPierce")
            var needNotPierce: Int? = null,

            @SerializedName("size")
            var size: String? = "",

            @SerializedName("weight")
            var weight: String? = "",

            @SerializedName("color")
            var color: String = "",

            @SerializedName("material")
            var material: String = "",

            @SerializedName("postEarring")
            var postEarring: String = "",

            @SerializedName("status")
            var status: Int = 0,

            @SerializedName("orderExampleMessage")
            var orderExampleMessage: String? = null,

            @SerializedName("minimumPurchasePrice")
            var minimumPurchasePrice: Int = 0,

            @SerializedName("notice")
            var notice: String = "",

            @SerializedName("imgUrl")
            var imgUrl: ProductImageUrl,

            @SerializedName("isGift")
            var isGift: Int = 0,

            @SerializedName("productCategoryList")
            var productCategoryList: List<ProductCategory>? = null
        ) : Parcelable {
            // Derived on every read and outside the primary constructor, so @Parcelize does not
            // write it. It is true only for status 3; the default 0 and any other value read as
            // not sold out.
            val isSoldOut: Boolean
                get() = this.status == 3

            // Both lists default to empty. convert reads only the first topList entry, and
            // detailList is not used in this file.
            @Parcelize
            data class ProductImageUrl(

                @SerializedName("topList")
                var topList: ArrayList<Image> = arrayListOf(),

                @SerializedName("detailList")
                var detailList: ArrayList<Image> = arrayListOf()
            ) : Parcelable {
            }
        }

        /**
         * convert copies flag and count into Product's likeFlag and likeCount.
         */
        @Parcelize
        data class ProductLike(
            @SerializedName("flag")
            var flag: Int = 0,

            @SerializedName("count")
            var count: Int = 0
        ) : Parcelable {
            /**
             * Only a flag of exactly 1 counts as wished, so 0 or any other value gives false.
             */
            val isWish: Boolean
                get() = flag == 1
        }

        /**
         * discountPrice defaults to 0 when the key is absent.
         */
        @Parcelize
        data class ProductCoupon(
            @SerializedName("name")
            var name: String = "",

            @SerializedName("description")
            var description: String = "",

            @SerializedName("discountPrice")
            var discountPrice: Int = 0
        ) : Parcelable

        /**
         * itemList starts as an empty ArrayList, so callers can iterate it without a null check.
         */
        @Parcelize
        data class ProductOption(
            @SerializedName("key")
            var key: String = "",

            @SerializedName("itemList")
            var itemList: ArrayList<Option.OptionDetail> = arrayListOf()
        ) : Parcelable

        /**
         * Both point amounts default to 0 when their keys are absent.
         */
        @Parcelize
        data class ProductPoint(
            @SerializedName("canUsePoint")
            var canUsePoint: Int = 0,

            @SerializedName("canSavePoint")
            var canSavePoint: Int = 0
        ) : Parcelable

        /**
         * convert only checks whether todayDelivery is non-null. Its contents and general are not
         * read in this file.
         */
        @Parcelize
        data class ProductDelivery(
            @SerializedName("todayDelivery")
            var todayDelivery: DeliveryInfo? = null,

            @SerializedName("general")
            var general: DeliveryInfo? = null,
        ) : Parcelable

        /**
         * content defaults to "" when the key is absent.
         */
        @Parcelize
        data class ProductNotice(
            @SerializedName("content")
            var content: String = ""
        ) : Parcelable

        /**
         * rateAverage stays null when the key is absent, which keeps "no average" apart from an
         * average of 0. list defaults to an empty list.
         */
        @Parcelize
        data class ProductReview(
            @SerializedName("allCount")
            var allCount: Int = 0,

            @SerializedName("list")
            var list: List<Review> = arrayListOf(),

            @SerializedName("orderItemId")
            var orderItemId: Int = 0,

            @SerializedName("rateAverage")
            var rateAverage: Float? = null
        ) : Parcelable
    }
}
