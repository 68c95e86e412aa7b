package app.presenter;

import app.base.BaseView2;
import app.base.BaseView3;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/**
 * This presenter declares only the lifecycle and error members, with no request methods.
 */
public interface ErrorPresenter extends BaseView2 {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable error);
    void attachView(@NotNull BaseView3 view);
    void detachView();
}
