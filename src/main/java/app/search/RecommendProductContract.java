/*
 * Presenter contract for recommended products: it requests them, saves a SearchReady result,
 * handles that response, and exposes the stored SearchRecommend and whether it is empty. It also
 * re-declares BaseContract's disposable container, error handler and view attach and detach
 * methods.
 */
package app.search;

import com.evvivan.model.SearchReady;
import com.evvivan.model.SearchRecommend;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.BaseContract;
import app.base.BaseView;

public interface RecommendProductContract extends BaseContract {

    void requestRecommendProduct();

    void saveData(@NotNull SearchReady searchReady);

    void handleProductResponse(@NotNull SearchReady searchReady);

    /**
     * Annotated nullable, so callers must handle a missing recommendation.
     */
    @Nullable
    SearchRecommend getData();

    boolean isEmptyData();

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

    @Override
    void handleError(@NotNull Throwable throwable);

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();
}
