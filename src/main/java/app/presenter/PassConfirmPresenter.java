package app.presenter;

import app.base.BaseView2;
import app.base.BaseView3;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface PassConfirmPresenter extends BaseView2 {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable t);
    void attachView(@NotNull BaseView3 view);
    void detachView();

    void passConfirm(@NotNull String userId, @NotNull String email, @NotNull String password);
}
