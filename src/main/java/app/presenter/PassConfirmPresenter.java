/*
 * Presenter contract for confirming a password: passConfirm takes a user id, email and password as
 * non-null Strings, beside the usual lifecycle methods.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface PassConfirmPresenter extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable t);
    void attachView(@NotNull BaseView view);
    void detachView();

    void passConfirm(@NotNull String userId, @NotNull String email, @NotNull String password);
}
