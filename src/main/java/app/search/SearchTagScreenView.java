/*
 * Tag search screen contract. initScrollListener, invalidSearchKeyword, onEmptyData and
 * trackingCompletedSearch are declared here, and every other member overrides one inherited
 * through BaseView.
 */
package app.search;

import android.os.Parcelable;

import api.DialogAction;
import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchTagScreenView extends BaseView {
    void initScrollListener(int position);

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
     * Takes a long delay plus a visibility flag.
     */
    @Override
    void onCustomVisibleProgressBar(long delay, boolean visible);

    void onEmptyData();

    @Override
    void onInvisibleProgressBar();

    /**
     * Two overloads carry the message as a resource id or as a String. Title, cancel and both
     * actions are nullable, while confirmRes is required.
     */
    @Override
    void onStatusBottomDialog(int messageRes, @Nullable Integer titleRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

    @Override
    void onStatusBottomDialog(@NotNull String message, @Nullable Integer titleRes, int confirmRes, @Nullable Integer cancelRes, @Nullable DialogAction confirmAction, @Nullable DialogAction cancelAction);

    /**
     * Both resources and the action are required, unlike the bottom dialog.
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
     * Adds a duration to the String form; the other toast calls take only a message.
     */
    @Override
    void showBlackToast(@NotNull String message, int duration);

    @Override
    void showErrorTypeSnackBar(int errorType);

    @Override
    void showRefreshErrorTypeSnackBar(int errorType);

    /**
     * Receives the searched keyword and a flag for whether the search had results.
     */
    void trackingCompletedSearch(@NotNull String keyword, boolean hasResult);
}
