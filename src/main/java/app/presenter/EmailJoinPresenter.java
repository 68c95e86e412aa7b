/*
 * Presenter contract for email sign-up: emailJoin starts from a User, success receives an untyped
 * response plus a User, and errors arrive as a plain Object.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.User;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface EmailJoinPresenter extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();

    void handleError(@NotNull Throwable error);

    void attachView(@NotNull BaseView view);

    void detachView();

    void emailJoin(@NotNull User user);

    void onResponseSuccess(@NotNull Object response, @NotNull User user);
    void onResponseError(@NotNull Object error);
}
