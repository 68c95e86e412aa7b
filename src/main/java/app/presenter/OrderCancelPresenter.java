/*
 * Declares a presenter with two request and response pairs, one for a cancel result and one for a
 * withdrawal. Each request takes a long order id and an int reason.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.OrderCancelResponse;
import com.evvivan.model.WithdrawResponse;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface OrderCancelPresenter extends BaseContract {

    @Override
    void attachView(@NotNull final BaseView mView);

    void onRequestCancelResultInfo(final long orderId,final int cancelReason);

    void handleCancelResultResponse(@NotNull final OrderCancelResponse response);

    void onRequestCancelWithDraw(final long orderId, final long itemId,final int cancelReason);

    /**
     * cancelReason is a long here but an int in the request. An int reason such as 3 widens to 3L
     * without a cast.
     */
    void handleCancelWithDrawResponse(final long itemId,final long cancelReason,@NotNull final WithdrawResponse response);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull final Throwable throwable);

    @NotNull
    @Override
    CompositeDisposable getMCompositeDisposable();

}
