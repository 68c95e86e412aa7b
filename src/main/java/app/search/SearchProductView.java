/*
 * Product search view contract. It records a completed like and a wish removal for a whole
 * Product, has two scroll listener setup methods that each take an int type, records a search
 * outcome as a method string and a flag, and can move to the intro screen. It also re-declares
 * BaseView's members with the invalid keyword and empty data callbacks, in a different order from
 * the other search views.
 */
package app.search;

import android.os.Parcelable;

import com.evvivan.model.Product;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import api.DialogAction;

import app.base.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchProductView extends BaseView {
    /**
     * Both tracking methods take the Product itself rather than a list position.
     */
    void trackingCompletedLike(@NotNull Product item);
    void trackingRemovedProductWish(@NotNull Product item);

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
     * Any Parcelable is accepted, so the implementer must cast to its own model.
     */
    @Override
    void onBinding(@NotNull Parcelable data);

    /**
     * initRecyclerViewScrollListener and initScrollListener are separate members with the same int
     * parameter, so an implementer must supply both.
     */
    void initRecyclerViewScrollListener(int type);

    void goToIntroActivity();
    /**
     * Same method that SearchLikeView and SearchResultView declare.
     */
    void initScrollListener(int type);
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
    /**
     * Parameter names play no part in overriding. This is the same BaseView overload that the
     * other search views declare with resId.
     */
    @Override
    void showBlackToast(@NotNull String text, int duration);
    /**
     * Same BaseView method that the other search views declare with a parameter named result.
     */
    @Override
    void onVisibleProgressBar(boolean isShowErrorTypeSnackBar);
    @Override
    void onInvisibleProgressBar();
}
