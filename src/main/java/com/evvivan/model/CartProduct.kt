package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle. The JSON key "coupon" fills usableCouponInfo, and
 * isSelection starts true.
 */
@Parcelize
data class CartProduct(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("productId")
    var productId: Int = 0,
    @SerializedName("productName")
    var productName: String = "", //상품 이름
    @SerializedName("optionId")
    var optionId: Int? = null, // 장바구니에 추가된 상품 옵션ID
    @SerializedName("optionText")
    var optionText: String? = null, // 장바구니에 추가된 상품 옵션 명
    @SerializedName("optionPrice")
    var optionPrice: Int = 0,
    @SerializedName("orderExampleMessage")
    var orderExampleMessage: String? = null, // 상품 선택 시 예시 메시지
    @SerializedName("categoryId")
    var categoryId: Int = 0, //카테고리 ID
    @SerializedName("categoryName")
    var categoryName: String? = "", // 카테고리 이름
    @SerializedName("price")
    var price: Int = 0, //상품 가격
    @SerializedName("sumPrice")
    var sumPrice: Int = 0, // 상품 가격 * 총 장바구니에 추가된 수량
    @SerializedName("count")
    var count: Int = 0, //선택수량
    @SerializedName("imgUrl")
    var imgUrl: String = "", //상품 이미지 경로
    var isSelection: Boolean = true,
    var deleteCartState: Int = 0,
    var orderMessage: String? = null, // 장바구니에 담을때 구매 문구 담기.
    var expectedDiscountPoint: Int? = null, // 장바구니에 담을때 상품에 적립 되는 포인트.
    @SerializedName("coupon")
    var usableCouponInfo: UsableCoupon.UsableCouponInfo? = null, // 해당 상품 쿠폰 정보
    @SerializedName("isTodayDelivery")
    var isTodayDelivery: Int = 0 // 오늘출발 여부
) : Parcelable {
    /**
     * Allowed quantity range, 1 to 99 inclusive.
     */
    companion object {
        const val MIN_QUANTITY = 1
        const val MAX_QUANTITY = 99
    }

    /**
     * Null and zero both mean no option. Elvis binds tighter than >, so this reads (optionId ?: 0)
     * > 0.
     */
    val hasOption: Boolean
        get() = optionId ?: 0 > 0
}
