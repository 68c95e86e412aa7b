package app.presenter;

import app.base.BaseView2;
import app.base.BaseView3;

import com.evvivan.model.RequestForm;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface CancelOrderPresenter extends BaseView2 {

  /**
   * purchaseId comes before id, and both are long, so swapped arguments still compile. The request
   * call takes only id.
   */
  void onSubmitCancelOrderInfo(@NotNull RequestForm requestForm, long purchaseId, long id);

  void onRequestCancelOrderInfo(long id);

  @Override
  @NotNull CompositeDisposable getMCompositeDisposable();

  @Override void attachView(@NotNull BaseView3 view);

  @Override void detachView();

  @Override void handleError(@NotNull Throwable error);
}
