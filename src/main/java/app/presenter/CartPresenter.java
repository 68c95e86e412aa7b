/*
 * Declares the cart presenter contract: list loading, delete and quantity requests, and removal of
 * one or many CartProduct values. It also holds nullable adapter hooks alongside BaseContract's
 * lifecycle members.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.CartProduct;

import app.adapter2.CartView;
import app.adapter2.CartProductAdapterView;
import app.cart2.QuantityAction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends BaseContract, and attachView accepts any BaseView.
 */
public interface CartPresenter extends BaseContract {

    void getList();

    void onSelectedDeleteCartProduct(@NotNull final String function,@NotNull final ArrayList<CartProduct> products);

    void onDeleteCartProduct(@NotNull final String msg, @NotNull final CartProduct product, final int type);

    void onCartProductQuantityChanged(@NotNull final String msg,final int quantity,@NotNull final CartProduct product, @NotNull final QuantityAction action);

    void onRemoveProduct(@NotNull final CartProduct product);

    void onRemoveProducts(@NotNull final List<CartProduct> products);

    void setAdapterView(@Nullable final CartProductAdapterView adapterView);

    @Nullable
    CartProductAdapterView getAdapterView();

    @NotNull
    String getMIdentify();

    void setMIdentify(@NotNull final String value);

    @Override
    void attachView(@NotNull final BaseView mView);

    @Override
    void detachView();

    /**
     * CartView here is app.adapter2.CartView, because a single-type import overrides the
     * same-named type in this package. It is not app.presenter.CartView.
     */
    @Nullable
    CartView getAdapterModel();

    void setAdapterModel(@Nullable final CartView value);

    @Override
    void handleError(@NotNull final Throwable throwable);

    /**
     * Returns RxJava's CompositeDisposable, which collects subscriptions so they can be disposed
     * together. Unlike the adapter getters, it is marked non-null.
     */
    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

}
