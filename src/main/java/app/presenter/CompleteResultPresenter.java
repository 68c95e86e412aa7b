package app.presenter;

import app.base.BaseView2;
import app.base.BaseView3;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CompleteResultPresenter extends BaseView2 {

    @Override
    void attachView(@NotNull final BaseView3 mView);

    @Override
    void detachView();

    /**
     * message is the only nullable argument. itemCd and funcType must not be null.
     */
    void onRequestCompleteResult(final boolean isChecked,@NotNull final String itemCd,@NotNull final String funcType,final boolean isAll,@Nullable final String message);

    @Override
    void handleError(@NotNull final Throwable throwable);

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

}
