/*
 * View callbacks for the payment screen. It carries the shared dialog, toast and progress methods,
 * plus onCompleted, which hands the view a transaction key and the payment result data.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.model.PaymentResult;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * 결제하기 View 인터페이스
 * */
public interface PaymentView extends BaseView {

    /**
     * Both arguments are non-null: a String key and a PaymentResult.Data, the nested data type
     * rather than the whole PaymentResult.
     */
    void onCompleted(@NotNull String transactionKey, @NotNull PaymentResult.Data paymentInfo);

    boolean isFinished();
    /**
     * networkChecked takes a boolean and returns one, so an implementation can pass the flag
     * through or override it.
     */
    boolean networkChecked(boolean isChecked);
    void onBinding(@NotNull Parcelable parcelable);
    void scrollTop();

    void onStatusChecked(int function_id, int code, @NotNull DialogAction action);
    void onStatusBottomDialog(int function_id, @Nullable Integer code, int title_id, @Nullable Integer message_id, @Nullable DialogAction positive_action, @Nullable DialogAction negative_action);
    void onStatusBottomDialog(@NotNull String titleStr, @Nullable Integer code, int title_id, @Nullable Integer message_id, @Nullable DialogAction positive_action, @Nullable DialogAction negative_action);

    void showErrorTypeSnackBar(int function_id);
    void showRefreshErrorTypeSnackBar(int function_id);

    void showBlackToast(int message_id);
    void showBlackToast(@NotNull String message);
    void showBlackToast(@NotNull String message, int message_id);

    void setToast(int message_id);
    void setToast(@NotNull String message);

    void onCustomVisibleProgressBar(long delay, boolean isCancelable);
    void onVisibleProgressBar(boolean isCancelable);
    void onInvisibleProgressBar();

    void onCouponReceiveDialog();

    void setCustomProgressBar(@NotNull CustomHorizontalProgress progressBar);
}
