/*
 * Callback surface that a followed-tags screen implements for its presenter, covering progress
 * bars, bottom dialogs, toasts, snack bars, scrolling and binding.
 */
package app.tag.mvp;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View contract for the followed-tags screen. It adds nothing to BaseView and only redeclares its
 * members as overrides.
 */
public interface TagFollowingView extends BaseView {
    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean checked);

    @Override
    void onBinding(@NotNull Parcelable parcelable);

    @Override
    void onCouponReceiveDialog();

    /**
     * Takes a delay in milliseconds along with the visibility flag, whereas onVisibleProgressBar
     * takes only a refresh flag.
     */
    @Override
    void onCustomVisibleProgressBar(long delayMillis, boolean visible);

    @Override
    void onInvisibleProgressBar();

    /**
     * These overloads differ only in whether message is an int or a String; buttonNegative is a
     * required int, while code, buttonPositive and both actions are nullable.
     */
    @Override
    void onStatusBottomDialog(int message, @Nullable Integer code, int buttonNegative, @Nullable Integer buttonPositive, @Nullable DialogAction positiveAction, @Nullable DialogAction negativeAction);

    @Override
    void onStatusBottomDialog(@NotNull String message, @Nullable Integer code, int buttonNegative, @Nullable Integer buttonPositive, @Nullable DialogAction positiveAction, @Nullable DialogAction negativeAction);

    /**
     * Unlike the bottom dialogs, whose actions may be null, this call requires a non-null
     * DialogAction.
     */
    @Override
    void onStatusChecked(int code, int status, @NotNull DialogAction dialogAction);

    @Override
    void onVisibleProgressBar(boolean refresh);

    @Override
    void scrollTop();

    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress state);

    /**
     * The toast and black-toast methods take the message as an int or a String; only
     * showBlackToast has a form that also takes a status.
     */
    @Override
    void setToast(int message);

    @Override
    void setToast(@NotNull String message);

    @Override
    void showBlackToast(int message);

    @Override
    void showBlackToast(@NotNull String message);

    @Override
    void showBlackToast(@NotNull String message, int status);

    @Override
    void showErrorTypeSnackBar(int state);

    @Override
    void showRefreshErrorTypeSnackBar(int state);
}
