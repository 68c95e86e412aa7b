/*
 * Receives two non-null lists of coupon details together through a single setData call.
 */
package app.adapter2;

import com.evvivan.model.CouponDetail;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface CouponDetailView {
    void setData(@NotNull ArrayList<CouponDetail> firstCoupons, @NotNull ArrayList<CouponDetail> secondCoupons);
}
