/*
 * Static price rules: a payment and a coupon each need a price of at least 2000, and points per
 * product are divided by the discount, multiplied by the quantity and rounded up.
 */
package com.evvivan.utils;

import org.jetbrains.annotations.NotNull;

public final class PriceCalculator {

    public static final int $stable = 0;

    @NotNull
    public static final PriceCalculator INSTANCE = new PriceCalculator();

    private PriceCalculator() {

    }

    public static boolean isPossiblePayment(int price) {
        return price >= 2000;
    }

    public static boolean isPossibleCoupon(int price) {
        return price >= 2000;
    }

    /**
     * Example: point 100, discount 3.0 and quantity 2 give 33.33 × 2 = 66.67, rounded up to 67. A
     * discount of 0 yields Infinity, which the int cast clamps to Integer.MAX_VALUE.
     */
    public static int getAmountPointPerProduct(int point, double discount, int quantity) {
        return (int) Math.ceil(point / discount * quantity);
    }
}
