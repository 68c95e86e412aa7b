package app.review.view;

import app.base.BaseView2;
import app.base.BaseView3;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

/**
 * attachView accepts any BaseView3, so screens reach the presenter through that base type.
 */
public interface ReviewPresenter extends BaseView2 {
   @Override
   void attachView(@NotNull BaseView3 view);

   @Override
   void detachView();

   @Override
   @NotNull
   CompositeDisposable getMCompositeDisposable();

   @Override
   void handleError(@NotNull Throwable throwable);
}
