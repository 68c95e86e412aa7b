/*
 * Minimal presenter contract with only lifecycle members: a disposable container, error handling,
 * and view attach and detach.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface ErrorPresenter extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable error);
    void attachView(@NotNull BaseView view);
    void detachView();
}
