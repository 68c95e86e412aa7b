/*
 * Restates BaseView's members with @Override and adds none of its own, so it only gives views a
 * separate type name. Java types are nominal: a class that implements BaseView is not a
 * BaseContentView unless it names this interface too, and code that expects this type will reject
 * it.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseContentView extends BaseView {

    @Override
    void onInvisibleProgressBar();

    @Override
    void onVisibleProgressBar(boolean isAll);

    @Override
    void scrollTop();

    /**
     * final on the parameters of an abstract interface method has no effect on implementers, who
     * may declare their parameters without it.
     */
    @Override
    void showBlackToast(@NotNull final String message, int duration);

    @Override
    void onCustomVisibleProgressBar(long offset, boolean limit);

    @Override
    void setToast(@NotNull final String message);

    @Override
    void setToast(int message);

    @Override
    void setCustomProgressBar(@NotNull final CustomHorizontalProgress progress);

    /**
     * Unlike most members here, this returns a boolean, so callers can branch on its result.
     */
    @Override
    boolean networkChecked(boolean snackVisible);

    @Override
    void onBinding(@NotNull final Parcelable parcelable);

    @Override
    void onStatusBottomDialog(int layoutId, @Nullable Integer position, int strId, @Nullable Integer color, @Nullable DialogAction passAction, @Nullable DialogAction readyAction);

    @Override
    void onStatusBottomDialog(@NotNull String firstStatus, @Nullable Integer color, int strId, @Nullable Integer color2, @Nullable DialogAction passAction, @Nullable DialogAction readyAction);

    @Override
    void onStatusChecked(int layoutId, int position, @NotNull DialogAction action);

    @Override
    boolean isFinished();

    @Override
    void showBlackToast(@NotNull String message);

    @Override
    void showRefreshErrorTypeSnackBar(int message);

    @Override
    void showBlackToast(int message);

    @Override
    void showErrorTypeSnackBar(int message);

    @Override
    void onCouponReceiveDialog();

}
