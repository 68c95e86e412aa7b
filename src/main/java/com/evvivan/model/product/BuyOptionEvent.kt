package com.evvivan.model.product

import com.evvivan.model.ProductPurchase

/**
 * Sealed, so a when over these events needs no else branch.
 */
sealed class BuyOptionEvent {
    // 로그인 페이지 전환
    object Login: BuyOptionEvent()

    // 새로고침
    object Refresh: BuyOptionEvent()

    // 닫기
    object Dismiss: BuyOptionEvent()

    // 장바구니에 아이템 추가
    data class InsertCart(val insertCartData: InsertCartData): BuyOptionEvent()

    // 선물하기 진행
    data class Gift(val purchaseData: ProductPurchase): BuyOptionEvent()

    // 결제 진행
    data class Payment(val purchaseData: ProductPurchase): BuyOptionEvent()

    /**
     * This name shadows kotlin.Nothing wherever it is imported unqualified.
     */
    object Nothing: BuyOptionEvent()
}
