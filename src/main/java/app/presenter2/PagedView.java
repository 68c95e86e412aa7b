/*
 * View contract required by ConfirmPresenterImpl, which casts its attached view to this type, so
 * any view that presenter serves must implement it. Apart from nextPage, each member re-declares a
 * BaseView method with an unchanged signature, so implementing classes keep their existing
 * BaseView code.
 */
package app.presenter2;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View that adds moving to the next page to the base view methods.
 */
public interface PagedView extends BaseView {

    /**
     * This is the only method added to BaseView. ConfirmPresenterImpl calls it on confirm.
     */
    void nextPage();

    @Override
    boolean isFinished();

    @Override
    void scrollTop();

    @Override
    void setToast(int res);

    @Override
    void setToast(@NotNull String message);

    @Override
    void showBlackToast(int res);

    @Override
    void showBlackToast(@NotNull String message);

    /**
     * Third showBlackToast overload; unlike the one above, it also takes a display duration.
     */
    @Override
    void showBlackToast(@NotNull String message, int duration);

    @Override
    void showErrorTypeSnackBar(int res);

    @Override
    void showRefreshErrorTypeSnackBar(int res);

    @Override
    void onBinding(@NotNull Parcelable state);

    @Override
    void onCouponReceiveDialog();

    @Override
    void onCustomVisibleProgressBar(long time, boolean isLoading);

    @Override
    boolean networkChecked(boolean isSnack);

    /**
     * This overload takes the title as a resource id and the next one takes it as a String. Both
     * share the remaining parameters, and the extras and both dialog actions may be null.
     */
    @Override
    void onStatusBottomDialog(
            int res,
            @Nullable Integer titleExtra,
            int resMessage,
            @Nullable Integer msgExtra,
            @Nullable DialogAction positive,
            @Nullable DialogAction removeNegative
    );

    @Override
    void onStatusBottomDialog(
            @NotNull String title,
            @Nullable Integer titleExtra,
            int resMessage,
            @Nullable Integer msgExtra,
            @Nullable DialogAction positive,
            @Nullable DialogAction removeNegative
    );

    /**
     * Unlike the bottom-dialog overloads, the button action here is required, not nullable.
     */
    @Override
    void onStatusChecked(int msgRes, int titleRes, @NotNull DialogAction buttonAction);

    @Override
    void onInvisibleProgressBar();

    @Override
    void onVisibleProgressBar(boolean isOverlap);

    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress progress);
}
