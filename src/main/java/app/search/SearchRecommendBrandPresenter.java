/*
 * Presenter contract for recommended brands: it requests them, saves and handles a SearchReady
 * response, and exposes the stored SearchRecommend, which may be null, plus an emptiness check.
 * Its shape matches RecommendProductContract except for the request and handler names and the
 * getter named getRecommendData.
 */
package app.search;

import com.evvivan.model.SearchReady;
import com.evvivan.model.SearchRecommend;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.BaseContract;
import app.base.BaseView;

/**
 * Extends BaseContract; attachView takes any BaseView.
 */
public interface SearchRecommendBrandPresenter extends BaseContract {

    void requestRecommendBrand();

    void saveData(@NotNull SearchReady searchReady);

    void handleBrandResponse(@NotNull SearchReady searchReady);

    /**
     * Annotated nullable, so callers must handle a missing recommendation.
     */
    @Nullable
    SearchRecommend getRecommendData();

    boolean isEmptyData();

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();

    @Override
    void handleError(@NotNull Throwable throwable);

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();
}
