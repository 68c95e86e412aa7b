/*
 * Screen-side interface of the tag detail MVP pair. The members from isFinished through
 * showRefreshErrorTypeSnackBar restate BaseView, and the ones after them are the callbacks this
 * screen adds.
 */
package app.tag.mvp;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.model.Product;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View contract for the tag detail screen. It holds the BaseView members plus progress, tag
 * count, follow status and like callbacks.
 */
public interface TagDetailView extends BaseView {
    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean checked);

    @Override
    void onBinding(@NotNull Parcelable parcelable);

    @Override
    void onCouponReceiveDialog();

    @Override
    void onCustomVisibleProgressBar(long delayMillis, boolean visible);

    @Override
    void onInvisibleProgressBar();

    /**
     * The two overloads differ only in the type of message; the negative button is a required int,
     * while the code, the positive button and both actions may be null.
     */
    @Override
    void onStatusBottomDialog(int message, @Nullable Integer code, int buttonNegative, @Nullable Integer buttonPositive, @Nullable DialogAction positiveAction, @Nullable DialogAction negativeAction);

    @Override
    void onStatusBottomDialog(@NotNull String message, @Nullable Integer code, int buttonNegative, @Nullable Integer buttonPositive, @Nullable DialogAction positiveAction, @Nullable DialogAction negativeAction);

    @Override
    void onStatusChecked(int code, int status, @NotNull DialogAction dialogAction);

    @Override
    void onVisibleProgressBar(boolean refresh);

    @Override
    void scrollTop();

    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress state);

    /**
     * setToast and showBlackToast each come in an int form and a String form, and showBlackToast
     * also has a String form with an extra status.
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

    void hideProgress();

    void showProgress();

    void updateTagCount(int nextPage, int pageTotal);

    void updateFollowingStatus(int isFollowing);

    /**
     * Product likes are reported as a completed/remove pair that carries the affected Product.
     */
    void completedProductLike(@NotNull Product product);

    void removeProductLike(@NotNull Product product);

    /**
     * The review like pair takes no arguments, so these calls give the view no item or position.
     */
    void completedReviewLike();

    void removeReviewLike();
}
