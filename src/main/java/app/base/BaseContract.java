/*
 * Contract that attaches and detaches a BaseView, exposes a CompositeDisposable for subscriptions,
 * and routes errors to handleError.
 */
package app.base;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface BaseContract {
    void attachView(@NotNull BaseView view);

    void detachView();

    @NotNull
    CompositeDisposable getMCompositeDisposable();

    void handleError(@NotNull Throwable throwable);
}
