/*
 * Declares a presenter that submits a RequestForm with two long ids and requests info by one long
 * id, on top of the BaseContract lifecycle that it re-declares with @Override.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.RequestForm;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface CancelOrderPresenter extends BaseContract {

  void onSubmitCancelOrderInfo(@NotNull RequestForm requestForm, long purchaseId, long id);

  void onRequestCancelOrderInfo(long id);

  @Override
  @NotNull CompositeDisposable getMCompositeDisposable();

  @Override void attachView(@NotNull BaseView view);

  @Override void detachView();

  @Override void handleError(@NotNull Throwable error);
}
