/*
 * View callbacks for the order and delivery list. Besides the shared dialog, toast and progress
 * methods, it adds hooks to refresh the screen and to report a successful exchange or return
 * withdrawal. It also has a callback to confirm a purchase for a given OrderItem. It extends
 * BaseView only, so none of these methods come from CommonView.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.model.OrderItem;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderView extends BaseView {

    boolean isFinished();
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

    /**
     * 액티비티 새로고침
     */
    void refreshActivity();

    /**
     * Both withdrawal callbacks take no arguments, so any item context has to be kept by the view
     * itself.
     */
    void onSuccessExchangeWithDraw();
    void onSuccessReturnWithDraw();

    /**
     * Receives the whole OrderItem, the same model type OrderPresenter takes for a purchase
     * decision.
     */
    void confirmOrderPurchase(@NotNull OrderItem info);
}
