/*
 * Declares a view contract with two methods of its own, plus BaseView's members restated with
 * @Override. onCompleted receives a non-null CancelResultInfo, and backActivityRefresh takes no
 * arguments. Neither returns a value, so the caller gets nothing back from the view through them.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.model.CancelResultInfo;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancelResultView extends BaseView {

    void onCompleted(@NotNull final CancelResultInfo info);

    void backActivityRefresh();

    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean snackVisible);

    @Override
    void onBinding(@NotNull final Parcelable parcelable);

    @Override
    void onCouponReceiveDialog();

    @Override
    void onCustomVisibleProgressBar(long offset, boolean limit);

    @Override
    void onInvisibleProgressBar();

    /**
     * This overloads the next method, and the compiler picks between them by the first argument,
     * an int here and a String there. A literal null first argument can only match the String
     * version, because an int cannot be null. A null position is allowed here because it is a
     * boxed Integer.
     */
    @Override
    void onStatusBottomDialog(int layoutId, @Nullable Integer position, int strId, @Nullable Integer color, @Nullable DialogAction passAction, @Nullable DialogAction readyAction);

    @Override
    void onStatusBottomDialog(@NotNull String firstStatus, @Nullable Integer color, int strId, @Nullable Integer color2, @Nullable DialogAction passAction, @Nullable DialogAction readyAction);

    @Override
    void onStatusChecked(int layoutId, int position, @NotNull DialogAction action);

    @Override
    void onVisibleProgressBar(boolean isAll);

    @Override
    void scrollTop();

    @Override
    void setCustomProgressBar(@NotNull final CustomHorizontalProgress progress);

    @Override
    void setToast(int message);

    @Override
    void setToast(@NotNull final String message);

    @Override
    void showBlackToast(int message);

    @Override
    void showBlackToast(@NotNull String message);

    @Override
    void showBlackToast(@NotNull final String message, int duration);

    @Override
    void showErrorTypeSnackBar(int message);

    @Override
    void showRefreshErrorTypeSnackBar(int message);

}
