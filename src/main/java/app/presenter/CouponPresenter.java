/*
 * Declares two coupon requests, registration by code and list retrieval, each needing a non-null
 * string key. It also declares two handlers that receive a CouponRegistResponse or a Coupon,
 * alongside the BaseContract lifecycle.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.Coupon;
import com.evvivan.model.CouponRegistResponse;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface CouponPresenter extends BaseContract {

    void registerCoupon(@NotNull String couponCode, @NotNull String key);

    void requestCouponList(@NotNull String key);

    void handleRegisterResponse(@NotNull CouponRegistResponse response);

    void handleResponse(@NotNull Coupon response);

    @Override
    @NotNull CompositeDisposable getMCompositeDisposable();

    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull Throwable error);
}
