/*
 * Declares the presenter contract for search as you type. It attaches to a BaseView and requests
 * typing data for a keyword, then receives each SearchTyping result in handleTypingData. It also
 * reports whether data is empty, and exposes a CompositeDisposable for its subscriptions.
 */
package app.search;

import com.evvivan.model.SearchTyping;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.base.BaseContract;
import app.base.BaseView;

public interface TypingSearchPresenter extends BaseContract {

    @Override
    void attachView(@NotNull BaseView baseView);

    @Override
    void detachView();

    void requestTypingData(@NotNull String keyword);

    void handleTypingData(@NotNull SearchTyping typing);

    boolean isEmptyData();

    @Override
    void handleError(@NotNull Throwable throwable);

    @Override
    @NotNull
    CompositeDisposable getMCompositeDisposable();
}
