/*
 * Presenter contract for coupons: each request method takes the query inputs, and a matching
 * handle method takes the result model, with the usual view attach and detach around them;
 * commerceId may be null.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.AvailableCoupon;
import com.evvivan.model.SimpleCouponInfo;
import com.evvivan.model.UsableCoupon;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApplyCouponContract extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable error);
    void attachView(@NotNull BaseView view);
    void detachView();

    void requestAvailableCouponList(@NotNull String userId, int page, int pageSize, @Nullable Integer commerceId);
    void handleAvailableCouponList(@NotNull AvailableCoupon result);

    /**
     * Callers may pass any number of coupon ids, even none, which gives an empty array;
     * handleApplyCoupon also takes a SimpleCouponInfo beside the result.
     */
    void requestApplyCoupon(@NotNull String userId, @NotNull SimpleCouponInfo benefitInfo, Integer... couponIds);
    void handleApplyCoupon(@NotNull UsableCoupon result, @NotNull SimpleCouponInfo benefitInfo);
}
