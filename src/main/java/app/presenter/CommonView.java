/*
 * Shared set of view callbacks a screen implements for its presenter: finish and network checks,
 * status dialogs, snack bars, toasts, progress control and a coupon receive dialog. Several other
 * view interfaces here declare these same signatures directly on BaseView instead of extending
 * this one.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * 기본 뷰 인터페이스
 * */
public interface CommonView extends BaseView {

    boolean isFinished();
    boolean networkChecked(boolean isChecked);
    void onBinding(@NotNull Parcelable parcelable);
    void scrollTop();

    void onStatusChecked(int function_id, int code, @NotNull DialogAction action);
    /**
     * The two onStatusBottomDialog overloads differ only in the first argument, an int id or a
     * title string; code, message id and both actions may be null.
     */
    void onStatusBottomDialog(int function_id, @Nullable Integer code, int title_id, @Nullable Integer message_id, @Nullable DialogAction positive_action, @Nullable DialogAction negative_action);
    void onStatusBottomDialog(@NotNull String titleStr, @Nullable Integer code, int title_id, @Nullable Integer message_id, @Nullable DialogAction positive_action, @Nullable DialogAction negative_action);

    void showErrorTypeSnackBar(int function_id);
    void showRefreshErrorTypeSnackBar(int function_id);

    void showBlackToast(int message_id);
    void showBlackToast(@NotNull String message);
    void showBlackToast(@NotNull String message, int message_id);

    void setToast(int message_id);
    void setToast(@NotNull String message);

    /**
     * Unlike onVisibleProgressBar, this variant also takes a long delay.
     */
    void onCustomVisibleProgressBar(long delay, boolean isCancelable);
    void onVisibleProgressBar(boolean isCancelable);
    void onInvisibleProgressBar();

    void onCouponReceiveDialog();

    void setCustomProgressBar(@NotNull CustomHorizontalProgress mCustomProgressBar);
}
