package api

/**
 * Server answers to a coupon-code registration that end it without issuing a coupon; status 1 is
 * success and any other code is a general status.
 */
enum class CouponStatusCode(val code: Int) {
    NOT_EXIST_COUPON(103010000),
    EXIST_GENERATED_COUPON(103010100),
    NOT_PERIOD_COUPON(103010200)
}
