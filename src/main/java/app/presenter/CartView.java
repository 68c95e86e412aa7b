/*
 * Declares what the cart screen must implement: six callbacks of its own, covering a toast, item
 * removal state, quantity changes, a group list, select-all and empty groups. BaseView's members
 * are restated with @Override. This is app.presenter.CartView; CartPresenter imports
 * app.adapter2.CartView instead, so its adapter model is a different type.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.model.CartProduct;
import com.evvivan.model.ProductGroup;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CartView extends BaseView {

    /**
     * Unlike the setToast and showBlackToast overloads, this takes no message, so the text is left
     * to the implementation.
     */
    void showToast();

    void onChangeRemoveItemStatus(@NotNull final CartProduct product);

    /**
     * position arrives alongside the product, so both must refer to the same row for the view to
     * update it consistently.
     */
    void onCartProductQuantityChanged(int quantity,@NotNull final CartProduct product,int position);

    /**
     * The list may be null, so implementations must check it before iterating.
     */
    void onTrackingItemList(@Nullable final ArrayList<ProductGroup.Group> list);

    void setAllSelect(boolean isChecked);

    void onEmptyData(@NotNull final String grpNo);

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
