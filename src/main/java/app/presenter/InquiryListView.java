/*
 * Declares a list view with a no-argument init hook, a success callback carrying an InquireList
 * and a failure callback. These sit alongside BaseView members, which are re-declared with
 * @Override so each is checked against BaseView.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.model.InquireList;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InquiryListView extends BaseView {

    /**
     * Takes no arguments, so whatever it sets up must come from state the implementation already
     * holds.
     */
    void initActivity();

    @Override
    boolean networkChecked(boolean reject);

    @Override
    void setToast(@NotNull String message);

    @Override
    void setToast(int message);

    @Override
    void showErrorTypeSnackBar(int errorMessage);

    @Override
    void showRefreshErrorTypeSnackBar(int errorMessage);

    @Override
    void showBlackToast(@NotNull String message);

    @Override
    void showBlackToast(@NotNull String message, int duration);

    @Override
    void showBlackToast(int message);

    @Override
    boolean isFinished();

    @Override
    void onCustomVisibleProgressBar(long maxProgress, boolean align);

    @Override
    void onStatusBottomDialog(@NotNull String message, @Nullable Integer title, int cancelTitle,
                              @Nullable Integer acceptTitle, @Nullable DialogAction cancel,
                              @Nullable DialogAction action);

    @Override
    void onStatusBottomDialog(int message, @Nullable Integer titleMessage, int cancelTitle,
                              @Nullable Integer acceptTitle, @Nullable DialogAction cancel,
                              @Nullable DialogAction accept);

    @Override
    void onCouponReceiveDialog();

    @Override
    void onInvisibleProgressBar();

    @Override
    void onVisibleProgressBar(boolean isFirst);

    @Override
    void setCustomProgressBar(@NotNull CustomHorizontalProgress customView);

    @Override
    void onStatusChecked(int title, int acceptTitle, @NotNull DialogAction action);

    @Override
    void scrollTop();

    @Override
    void onBinding(@NotNull Parcelable type);

    /**
     * The success path gets the full non-null InquireList, while onFail below takes nothing, so no
     * failure cause can travel through this interface.
     */
    void onSuccess(@NotNull InquireList response);

    void onFail();
}
