/*
 * Presenter contract for a confirm step, adding confirm and handleResponse to the BaseContract
 * methods it re-declares.
 */
package app.presenter2;

import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/**
 * Define a method to connect view with business logic.
 */
public interface ConfirmPresenter extends BaseContract {

    /**
     * ConfirmPresenterImpl routes this straight to handleResponse, which moves the view on by a
     * page.
     */
    void confirm();

    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    @Override
    @NotNull CompositeDisposable getMCompositeDisposable();

    @Override
    void handleError(@NotNull Throwable error);

    void handleResponse();
}
