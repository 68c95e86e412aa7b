/*
 * Presenter contract for review screens that restates the base lifecycle unchanged. A view is
 * attached, Rx subscriptions are collected in a CompositeDisposable, failures go to handleError,
 * and the view is detached.
 */
package app.review.view;

import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface ReviewPresenter extends BaseContract {
   @Override
   void attachView(@NotNull BaseView view);

   @Override
   void detachView();

   @Override
   @NotNull
   CompositeDisposable getMCompositeDisposable();

   @Override
   void handleError(@NotNull Throwable throwable);
}
