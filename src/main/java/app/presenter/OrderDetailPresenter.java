/*
 * Declares the order detail presenter alongside BaseContract's members. It has a detail request
 * keyed by an order code and a long version, a purchase decision for one OrderItem, and nullable
 * adapter view and model hooks.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.OrderItem;

import app.adapter2.OrderShippingView;
import app.adapter2.OrderItemView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderDetailPresenter extends BaseContract {

    void onRequestDetailInfo(@NotNull final String orderCd, long version);

    /**
     * This has the same parameter types as OrderPurchasePresenter.onRequestDecidePurchase, so a
     * class implementing both satisfies them with one method.
     */
    void onRequestDecidePurchase(@NotNull final String orderCd, @NotNull final OrderItem item);

    void setAdapterView(@Nullable final OrderItemView adapterView);

    @Override
    void attachView(@NotNull final BaseView mView);

    @Override
    void detachView();

    @Nullable
    OrderItemView getAdapterView();

    @Nullable
    OrderShippingView getAdapterModel();

    void setAdapterModel(@Nullable final OrderShippingView value);

    @Override
    void handleError(@NotNull final Throwable throwable);

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

}
