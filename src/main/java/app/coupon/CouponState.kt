/*
 * Defines three singleton states: idle, loading and ready.
 */
package app.coupon

sealed class CouponState {
    object IdleState: CouponState()
    object LoadingState: CouponState()
    object ReadyState: CouponState()
}
