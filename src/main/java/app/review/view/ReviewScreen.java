/*
 * Screen contract for a single review that adds nothing of its own. Every member restates an
 * inherited base view callback covering binding, dialogs, progress bars, toasts, snack bars,
 * scrolling and network checks.
 */
package app.review.view;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReviewScreen extends BaseView {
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
    * This overload and the next differ only in whether the title is a resource id or a ready
    * string. The message and cancel labels are nullable Integers, and both actions are nullable.
    */
   @Override
   void onStatusBottomDialog(int titleRes, @Nullable Integer messageRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

   @Override
   void onStatusBottomDialog(@NotNull String title, @Nullable Integer messageRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

   @Override
   void onStatusChecked(int status, int messageRes, @NotNull DialogAction action);

   @Override
   void onVisibleProgressBar(boolean cancelable);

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

   /**
    * Error snack bars are chosen by an int error type rather than by a message.
    */
   @Override
   void showErrorTypeSnackBar(int errorType);

   @Override
   void showRefreshErrorTypeSnackBar(int errorType);
}
