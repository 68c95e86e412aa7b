/*
 * Declares a presenter with one request of its own, onRequestCompleteResult. It takes two
 * primitive flags, two non-null codes and an optional message. Everything else is BaseContract
 * lifecycle and error handling.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CompleteResultPresenter extends BaseContract {

    @Override
    void attachView(@NotNull final BaseView mView);

    @Override
    void detachView();

    void onRequestCompleteResult(final boolean isChecked,@NotNull final String itemCd,@NotNull final String funcType,final boolean isAll,@Nullable final String message);

    @Override
    void handleError(@NotNull final Throwable throwable);

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

}
