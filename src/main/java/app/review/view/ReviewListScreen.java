/*
 * Defines the screen contract for a review list. It inherits the common base view callbacks for
 * dialogs, toasts, progress bars, binding and network checks, and restates them unchanged. It adds
 * its own hooks for hiding the product or user review list, reacting to a deleted review,
 * refreshing after login completes, and updating a like status.
 */
package app.review.view;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewListScreen extends BaseView {
   /**
    * The product list and the user list each have their own hide call, so either can be hidden
    * independently.
    */
   void hideProductReviewList();

   void hideUserReviewList();

   @Override
   boolean isFinished();

   @Override
   boolean networkChecked(boolean showMessage);

   @Override
   void onBinding(@NotNull Parcelable data);

   @Override
   void onCouponReceiveDialog();

   @Override
   void onCustomVisibleProgressBar(long delay, boolean visible);

   @Override
   void onInvisibleProgressBar();

   /**
    * Receives the position of the deleted review rather than the review object itself.
    */
   void onReviewDeleted(int position);

   @Override
   void onStatusBottomDialog(int titleRes, @Nullable Integer messageRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

   @Override
   void onStatusBottomDialog(@NotNull String title, @Nullable Integer messageRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

   @Override
   void onStatusChecked(int status, int messageRes, @NotNull DialogAction action);

   @Override
   void onVisibleProgressBar(boolean cancelable);

   /**
    * Declared here rather than inherited, so only review list screens must handle a completed
    * login refresh.
    */
   void refreshLoginCompleted();

   @Override
   void scrollTop();

   @Override
   void setCustomProgressBar(@NotNull CustomHorizontalProgress progressBar);

   @Override
   void setToast(int messageRes);

   @Override
   void setToast(@NotNull String message);

   @Override
   void showBlackToast(int messageRes);

   @Override
   void showBlackToast(@NotNull String message);

   @Override
   void showBlackToast(@NotNull String message, int duration);

   @Override
   void showErrorTypeSnackBar(int errorType);

   @Override
   void showRefreshErrorTypeSnackBar(int errorType);

   /**
    * Like onReviewDeleted, this identifies the affected review only by its position.
    */
   void updateLikeStatus(int position);
}
