/*
 * Extends amount updates with coupon amount, used and usable points, accumulated points and extra
 * delivery price, all as ints.
 */
package app.brand.data;

public interface PointUpdateListener extends AmountListener {

    void onUpdateCouponAmount(int couponAmount);

    @Override
    void onUpdateAmount(int totalPrice, int deliveryPrice, int amountFinal);

    void onUpdateUsePoint(int point, int usablePoint);

    void onAccumulatePoint(int point);

    void onUpdateExtraDelivery(int price);
}
