/*
 * Declares a presenter with return and cancel refund requests, each taking a string, a long id and
 * an int quantity. It adds update variants of both that also require a non-null Bank, and
 * re-declares the BaseContract lifecycle.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.model.Bank;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface RefundPresenter extends BaseContract {

  void onRequestReturnRefundInfo(@NotNull String s, long id, int quantity);

  void onRequestCancelRefundInfo(@NotNull String s, long id, int quantity);

  /**
   * The update forms differ from the request forms only in the extra Bank argument.
   */
  void onUpdateReturnRefundInfo(@NotNull String s, long id, int quantity, @NotNull Bank bank);

  void onUpdateCancelRefundInfo(@NotNull String s, long id, int quantity, @NotNull Bank bank);

  @Override @NotNull CompositeDisposable getMCompositeDisposable();

  /**
   * Accepts any BaseView, so the view type is not checked at compile time.
   */
  @Override void attachView(@NotNull BaseView view);

  @Override void detachView();

  @Override void handleError(@NotNull Throwable error);
}
