/*
 * Search product detail view contract. It takes a like status for a list position, records a
 * search outcome as a method string and a flag, and can move to the intro screen. It also
 * re-declares BaseView's members with the invalid keyword and empty data callbacks, and has the
 * same members as SearchLikeView except initScrollListener.
 */
package app.search;

import android.os.Parcelable;

import api.DialogAction;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchProductDetailView extends BaseView {
    /**
     * Same signature as SearchResultAdapterView.updateLikeStatus, so one class could satisfy both.
     */
    void updateLikeStatus(int position, int likeStatus);
    void trackingCompletedSearch(@NotNull String method, boolean result);
    @Override
    void scrollTop();
    @Override
    void onCustomVisibleProgressBar(long progressPoint, boolean isTracking);
    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress progressBar);
    @Override
    void showErrorTypeSnackBar(int resId);
    @Override
    void showRefreshErrorTypeSnackBar(int resId);
    @Override
    void setToast(int resId);
    @Override
    void setToast(@NotNull String text);
    @Override
    void showBlackToast(int resId);
    @Override
    void showBlackToast(@NotNull String text);
    @Override
    void showBlackToast(@NotNull String text, int resId);
    @Override
    void onVisibleProgressBar(boolean result);
    @Override
    void onInvisibleProgressBar();

    @Override
    void onCouponReceiveDialog();

    /**
     * statusId, msId and both actions may be null; titleId and buttonId are primitive ints.
     */
    @Override
    void onStatusBottomDialog(int titleId, @Nullable Integer statusId, int buttonId, @Nullable Integer msId, @Nullable DialogAction onPositiveAction, @Nullable DialogAction onNegativeAction);

    @Override
    void onStatusBottomDialog(@NotNull String title, @Nullable Integer statusId, int buttonId, @Nullable Integer msId, @Nullable DialogAction onPositiveAction, @Nullable DialogAction onNegativeAction);

    /**
     * The result action is annotated non-null, unlike the dialog actions.
     */
    @Override
    void onStatusChecked(int viewRefId, int delayTime, @NotNull DialogAction onResultAction);

    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean stateLoss);

    void invalidSearchKeyword();

    void onEmptyData();

    /**
     * Any Parcelable is accepted, so the implementer casts to its own model.
     */
    @Override
    void onBinding(@NotNull Parcelable data);

    void goToIntroActivity();
}
