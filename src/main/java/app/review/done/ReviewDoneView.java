/*
 * Screen contract that a presenter drives. ReviewDonePresenter receives it only as a BaseView
 * through attachView, so calls to refresh or showEmptyView from there need a reference of this
 * interface type. The remaining members come from BaseView: progress bars, toasts, snackbars,
 * bottom dialogs, binding and a custom progress bar.
 */
package app.review.done;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View for the written-reviews screen. It adds refresh and an empty state to BaseView.
 */
public interface ReviewDoneView extends BaseView {
    void refresh();

    void showEmptyView();

    /**
     * The members below only restate BaseView, so any signature change here must match the base.
     */
    @Override
    boolean isFinished();

    @Override
    void onVisibleProgressBar(boolean visible);

    @Override
    void onCustomVisibleProgressBar(long displayTime, boolean isFadeOut);

    @Override
    void onInvisibleProgressBar();

    /**
     * Java picks the setToast overload by the argument's static type: an int goes to this version
     * and a String to the next, so the caller decides which one runs.
     */
    @Override
    void setToast(int msg);

    @Override
    void setToast(@NotNull String msg);

    /**
     * There are three showBlackToast overloads: an int message, a String message, and a String
     * message with a gravity value. Only the last one lets the caller place the toast.
     */
    @Override
    void showBlackToast(int msg);

    @Override
    void showBlackToast(@NotNull String msg);

    @Override
    void showBlackToast(@NotNull String msg, int gravity);

    @Override
    void scrollTop();

    @Override
    boolean networkChecked(boolean show);

    @Override
    void showErrorTypeSnackBar(int type);

    @Override
    void showRefreshErrorTypeSnackBar(int type);

    /**
     * The two onStatusBottomDialog overloads differ only in whether id is an int or a String. In
     * both, bg, negative and the two DialogAction arguments are nullable, while positive is a
     * required int.
     */
    @Override
    void onStatusBottomDialog(int id, @Nullable Integer bg, int positive, @Nullable Integer negative,
                              @Nullable DialogAction dialogAction, @Nullable DialogAction action);

    @Override
    void onStatusBottomDialog(@NotNull String id, @Nullable Integer bg, int positive, @Nullable Integer negative,
                              @Nullable DialogAction dialogAction, @Nullable DialogAction action);

    /**
     * Unlike the bottom-dialog overloads, this call requires a non-null DialogAction.
     */
    @Override
    void onStatusChecked(int action, int id, @NotNull DialogAction dialogAction);

    @Override
    void onCouponReceiveDialog();

    @Override
    void onBinding(@NotNull Parcelable parcelable);

    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress progressBar);
}
