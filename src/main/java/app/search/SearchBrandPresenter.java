/*
 * Presenter contract for brand search results: it keeps a nullable adapter model and adapter view,
 * loads a first brand set, requests more by keyword and page number, and handles like clicks on a
 * BrandItem. First and later Brand responses go to separate handlers, and it re-declares
 * BaseContract's lifecycle members alongside its own onSaveData.
 */
package app.search;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.Brand;
import com.evvivan.model.BrandItem;

import app.adapter2.BrandView;
import app.adapter2.OrderLoadingView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Its implementation is also a DataContractHost, whose listener keeps the brand data (BrandDataHolder).
 */
public interface SearchBrandPresenter extends BaseContract {

    /**
     * Setter and getter both allow null, so the adapter model, and likewise the adapter view
     * below, can be cleared and must be null-checked on read.
     */
    void setAdapterModel(@Nullable BrandView model);

    @Nullable
    BrandView getAdapterModel();

    void setAdapterView(@Nullable OrderLoadingView view);

    @Nullable
    OrderLoadingView getAdapterView();

    void firstBrandData();

    void onLikeClick(@NotNull BrandItem brandItem);

    void onRequestBrandMoreList(@NotNull String keyword, int page);

    /**
     * Separate from handleMoreBrandResponse, so the first load and later loads can be handled
     * differently.
     */
    void handleFirstBrandResponse(@NotNull Brand brand);

    void handleMoreBrandResponse(@NotNull Brand brand);

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

    @Override
    void handleError(@NotNull Throwable throwable);

    @Override
    void attachView(@NotNull BaseView baseView);

    /**
     * Declared here, not inherited from BaseContract, so an implementer must supply it.
     */
    void onSaveData();

    @Override
    void detachView();
}
