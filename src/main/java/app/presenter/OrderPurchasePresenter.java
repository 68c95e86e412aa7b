/*
 * Declares a presenter that loads an order by code and decides a purchase for one OrderItem. It
 * also holds a PurchaseReviewView and an OrderGroupActions, either of which may be null.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.OrderItem;

import app.adapter2.OrderGroupActions;
import app.adapter2.PurchaseReviewView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends BaseContract, yet attachView takes a BaseView.
 */
public interface OrderPurchasePresenter extends BaseContract {

    void onRequestDetailFirst(@NotNull final String orderCd);

    /**
     * orderId is a String, not a number.
     */
    void onRequestDecidePurchase(@NotNull final String orderId, @NotNull final OrderItem item);

    /**
     * The setters accept null, so getAdapterView and getAdapterModel can return null and callers
     * must check before use.
     */
    void setAdapterView(@Nullable final PurchaseReviewView adapterView);

    @Override
    void attachView(@NotNull final BaseView mView);

    @Override
    void detachView();

    @Nullable
    PurchaseReviewView getAdapterView();

    @Nullable
    OrderGroupActions getAdapterModel();

    void setAdapterModel(@Nullable final OrderGroupActions value);

    @Override
    void handleError(@NotNull final Throwable throwable);

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

}
