/*
 * Declares the presenter contract for recommended search tags. It attaches to a BaseView and
 * requests tags, then takes SearchReady responses through handleTagResponse and saveData. It also
 * reports whether data is empty, and exposes a nullable SearchRecommend and a CompositeDisposable
 * for its subscriptions.
 */
package app.search;

import com.evvivan.model.SearchReady;
import com.evvivan.model.SearchRecommend;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.BaseContract;
import app.base.BaseView;

public interface RecommendTagPresenter extends BaseContract {

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();

    void requestRecommendTag();

    boolean isEmptyData();

    void handleTagResponse(@NotNull SearchReady searchReady);

    void saveData(@NotNull SearchReady searchReady);

    @Nullable
    SearchRecommend getRecommendData();

    @Override
    void handleError(@NotNull Throwable throwable);

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();
}
