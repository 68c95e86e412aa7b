/*
 * Search result view contract. It records a search outcome as a method string and a flag, sets up
 * a scroll listener by an int type, and re-declares BaseView's members with the invalid keyword
 * and empty data callbacks. Unlike SearchLikeView, it has no updateLikeStatus and no
 * goToIntroActivity.
 */
package app.search;

import android.os.Parcelable;

import api.DialogAction;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchResultView extends BaseView {
    /**
     * SearchLikeView, SearchProductDetailView and SearchProductView declare the same method.
     */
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

    void initScrollListener(int type);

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
}
