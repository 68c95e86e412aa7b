package app.search;

import com.evvivan.model.SearchReady;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.base.BaseContract;
import app.base.BaseView;

/**
 * Extends BaseContract. attachView accepts any BaseView, so any view type here that extends it can
 * be attached.
 */
public interface SearchKeywordPresenter extends BaseContract {
    void requestRecommendKeyword();

    void saveData(@NotNull SearchReady searchReady);

    void handleKeywordResponse(@NotNull SearchReady searchReady);

    boolean isEmptyData();

    @NotNull
    ArrayList<String> getKeywordList();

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
