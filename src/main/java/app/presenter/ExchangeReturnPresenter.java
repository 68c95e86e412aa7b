package app.presenter;

import app.adapter2.ExchangeReturnView;
import app.adapter2.UpdateAdapterView;
import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.ExchangeReturn;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExchangeReturnPresenter extends BaseContract{


    /**
     * Takes no arguments. Product id, store id and user key are held on the presenter through the
     * accessors below.
     */
    void exchangeReturnInfo();

    void handleResponse(@NotNull ExchangeReturn response);

    int getProductId();

    void setProductId(int productId);

    int getStoreId();

    void setStoreId(int storeId);

    @Nullable UpdateAdapterView getAdapterView();

    void setAdapterView(@Nullable UpdateAdapterView adapterFace);

    @Nullable ExchangeReturnView getAdapterMode();

    void setAdapterMode(@Nullable ExchangeReturnView adapterModel);

    @NotNull String getUserKey();

    void setUserKey(@NotNull String userKey);

    @Override
    @NotNull CompositeDisposable getMCompositeDisposable();

    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull Throwable error);
}
