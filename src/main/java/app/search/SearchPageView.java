/*
 * Search page view contract combining BaseView with SearchKeywordView. It re-declares BaseView's
 * members and adds callbacks for an invalid keyword and for empty data. Its declared members are
 * the same as SearchFallbackView's.
 */
package app.search;

import android.os.Parcelable;

import api.DialogAction;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Two parents: a class implementing this must also meet SearchKeywordView's contract.
 */
public interface SearchPageView extends BaseView, SearchKeywordView {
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
     * The result action is annotated non-null, unlike the optional dialog actions.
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
