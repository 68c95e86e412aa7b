/*
 * View contract for a main screen that builds on BaseView, with callbacks for binding and
 * completing a Parcelable model, refreshing the activity, progress bars, toasts, snackbars and
 * bottom dialogs.
 */
package app.base;

import android.os.Parcelable;

import api.DialogAction;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds onCompleted and refreshActivity. Every other member restates BaseView.
 */
public interface MainView extends BaseView {
    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean isNetworkError);

    @Override
    void onBinding(@NotNull Parcelable baseModel);

    void onCompleted(@NotNull Parcelable baseModel);

    @Override
    void onCouponReceiveDialog();

    /**
     * The duration is a long, separate from the visible flag, so showing and hiding use the same
     * call.
     */
    @Override
    void onCustomVisibleProgressBar(long duration, boolean visible);

    @Override
    void onInvisibleProgressBar();

    /**
     * Here the title is a string resource id. messageRes and negativeRes are boxed Integers so
     * callers may pass null, and either DialogAction may also be null.
     */
    @Override
    void onStatusBottomDialog(int titleRes, @Nullable Integer messageRes, int positiveRes, @Nullable Integer negativeRes, @Nullable DialogAction positiveAction, @Nullable DialogAction negativeAction);

    /**
     * This is the same dialog, but it takes a ready string title instead of a resource id, and its
     * other arguments match the overload above.
     */
    @Override
    void onStatusBottomDialog(@NotNull String title, @Nullable Integer messageRes, int positiveRes, @Nullable Integer negativeRes, @Nullable DialogAction positiveAction, @Nullable DialogAction negativeAction);

    /**
     * Unlike the bottom dialog overloads, this method's dialogAction is NotNull, so callers must
     * always supply one.
     */
    @Override
    void onStatusChecked(int status, int messageRes, @NotNull DialogAction dialogAction);

    @Override
    void onVisibleProgressBar(boolean visible);

    void refreshActivity();

    @Override
    void scrollTop();

    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress customHorizontalProgress);

    /**
     * Toast overloads accept either a string resource id or a literal message. showBlackToast adds
     * a third variant with an explicit int duration.
     */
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
}
