package app.search;

import com.evvivan.model.SearchReady;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.base.BaseView2;
import app.base.BaseView3;

/**
 * Extends BaseView2. attachView accepts any BaseView3, so any view type here that extends it can
 * be attached.
 */
public interface SearchKeywordPresenter extends BaseView2 {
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
    void attachView(@NotNull BaseView3 baseView3);

    @Override
    void detachView();
}
