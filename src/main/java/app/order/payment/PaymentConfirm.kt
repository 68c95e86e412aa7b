/*
 * Immutable holder of the payment summary amounts, each an Int defaulting to zero.
 */
package app.order.payment

data class PaymentConfirm(
    val totalProductPrice: Int = 0,
    val deliveryPrice: Int = 0,
    val extraDeliveryPrice: Int = 0,
    val usedCoupon: Int = 0,
    val usedPoint: Int = 0,
    val totalPrice: Int = 0,
    val expectedPoint: Int = 0,
)
