/*
 * Search screen contract. Apart from invalidSearchKeyword and onEmptyData, each member overrides
 * one inherited through BaseView.
 */
package app.search;

import android.os.Parcelable;

import api.DialogAction;
import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchScreenView extends BaseView {
    void invalidSearchKeyword();

    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean showDialog);

    @Override
    void onBinding(@NotNull Parcelable parcelable);

    @Override
    void onCouponReceiveDialog();

    /**
     * The long delay comes with the visibility flag; onVisibleProgressBar takes the flag alone.
     */
    @Override
    void onCustomVisibleProgressBar(long delay, boolean visible);

    void onEmptyData();

    @Override
    void onInvisibleProgressBar();

    /**
     * The message is a resource id here and a String in the next overload. Title, cancel and both
     * actions are nullable, while confirmRes is required.
     */
    @Override
    void onStatusBottomDialog(int messageRes, @Nullable Integer titleRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

    @Override
    void onStatusBottomDialog(@NotNull String message, @Nullable Integer titleRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

    /**
     * Unlike the bottom dialog, both resources and the action are required here.
     */
    @Override
    void onStatusChecked(int titleRes, int messageRes, @NotNull DialogAction action);

    @Override
    void onVisibleProgressBar(boolean visible);

    @Override
    void scrollTop();

    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress customHorizontalProgress);

    @Override
    void setToast(int messageRes);

    @Override
    void setToast(@NotNull String message);

    @Override
    void showBlackToast(int messageRes);

    @Override
    void showBlackToast(@NotNull String message);

    /**
     * The only toast form in this contract that also takes a duration.
     */
    @Override
    void showBlackToast(@NotNull String message, int duration);

    /**
     * The error type is an int; refresh errors use a separate method with the same signature.
     */
    @Override
    void showErrorTypeSnackBar(int errorType);

    @Override
    void showRefreshErrorTypeSnackBar(int errorType);
}
