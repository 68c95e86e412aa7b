/*
 * Screen contract for tag recommendations. After BaseView's restated members, it adds show and
 * hide calls for the style, collection and top-ranking sections, a show-only call for the
 * following section and an update for the follow count.
 */
package app.tag.mvp;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TagRecommendView extends BaseView {
    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean checked);

    @Override
    void onBinding(@NotNull Parcelable parcelable);

    @Override
    void onCouponReceiveDialog();

    /**
     * Combines a visibility flag with a delay in milliseconds, while onVisibleProgressBar carries
     * only a refresh flag.
     */
    @Override
    void onCustomVisibleProgressBar(long delayMillis, boolean visible);

    @Override
    void onInvisibleProgressBar();

    /**
     * The overloads differ only in the type of message; buttonNegative must be given, while code,
     * buttonPositive and both actions may be null.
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

    /**
     * Each section toggles through its own hide/show pair, so a presenter can show some sections
     * while hiding others.
     */
    void hideStyleTagLayout();

    void showStyleTagLayout();

    void hideCollectionTagLayout();

    void showCollectionTagLayout();

    void hideTopRankTagLayout();

    void showTopRankTagLayout();

    /**
     * The following section has only a show call; nothing in this interface hides it.
     */
    void showFollowingTagLayout();

    void updateTagFollowCount(int followingTagCount);
}
