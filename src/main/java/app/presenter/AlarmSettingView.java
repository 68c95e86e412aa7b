/*
 * Declares what the alarm settings screen must provide: five methods of its own plus every
 * BaseView member restated with @Override. Each restatement compiles only while BaseView still
 * declares the same signature, so renaming or retyping a BaseView method breaks this file first,
 * which shows which views need updating.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.activity.mypage.AlarmSettingActivity;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AlarmSettingView extends BaseView {

    void onLoginState();

    void onSuccessAppUpdate(boolean isChecked);

    void onSuccessShoppingUpdate(boolean isChecked,boolean isAll);

    /**
     * type is the only nullable argument here. The two flags are primitives and always hold a
     * value, so implementations must accept a null type.
     */
    void onSuccessSMSEmailUpdate(boolean isSmsChecked,boolean isEmailChecked,@Nullable final String type);

    /**
     * type is nested in AlarmSettingActivity, so this contract cannot compile without that
     * activity class. The Java compiler does not enforce the non-null mark, so callers must honor
     * it themselves.
     */
    void setOnEnableSwitches(boolean enable,@NotNull final AlarmSettingActivity.SwitchType type);

    @Override
    boolean isFinished();

    @Override
    boolean networkChecked(boolean snackVisible);

    @Override
    void onBinding(@NotNull final Parcelable parcelable);

    @Override
    void onCouponReceiveDialog();

    @Override
    void onCustomVisibleProgressBar(long offset, boolean limit);

    @Override
    void onInvisibleProgressBar();

    @Override
    void onStatusBottomDialog(int layoutId, @Nullable Integer position, int strId, @Nullable Integer color, @Nullable DialogAction passAction, @Nullable DialogAction readyAction);

    @Override
    void onStatusBottomDialog(@NotNull String firstStatus, @Nullable Integer color, int strId, @Nullable Integer color2, @Nullable DialogAction passAction, @Nullable DialogAction readyAction);

    @Override
    void onStatusChecked(int layoutId, int position, @NotNull DialogAction action);

    @Override
    void onVisibleProgressBar(boolean isAll);

    @Override
    void scrollTop();

    @Override
    void setCustomProgressBar(@NotNull final CustomHorizontalProgress progress);

    @Override
    void setToast(int message);

    @Override
    void setToast(@NotNull final String message);

    @Override
    void showBlackToast(int message);

    @Override
    void showBlackToast(@NotNull String message);

    @Override
    void showBlackToast(@NotNull final String message, int duration);

    @Override
    void showErrorTypeSnackBar(int message);

    @Override
    void showRefreshErrorTypeSnackBar(int message);

}
