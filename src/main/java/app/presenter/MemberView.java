/*
 * View callbacks for member account screens: the shared dialog, toast and progress methods, one
 * completion callback per account action, and ways to show input errors. Profile updates complete
 * with a ResMembersInfo and SNS checks with a ProfileData, while leaving and password change
 * complete with no data.
 */
package app.presenter;

import api.DialogAction;

import android.os.Parcelable;

import app.base.BaseView;

import com.evvivan.http.res.ResMembersInfo;
import com.evvivan.model.member.ProfileData;
import com.evvivan.view.widget.common.CustomHorizontalProgress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * 회원 정보 View 인터페이스
 * */
public interface MemberView extends BaseView {

    /**
     * isFinished and networkChecked return booleans the presenter can test before it touches the
     * view.
     */
    boolean isFinished();
    boolean networkChecked(boolean isChecked);
    void onBinding(@NotNull Parcelable parcelable);
    void scrollTop();

    void onStatusChecked(int function_id, int code, @NotNull DialogAction action);
    /**
     * Code and message id are boxed and nullable, so a dialog may be requested without a code or a
     * message.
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

    void onCustomVisibleProgressBar(long delay, boolean isCancelable);
    void onVisibleProgressBar(boolean isCancelable);
    void onInvisibleProgressBar();

    void onCouponReceiveDialog();

    void setCustomProgressBar(@NotNull CustomHorizontalProgress progressBar);

    /** 회원 탈퇴 View 인터페이스 */
    void leaveMemberCompleted();

    /** 회원 정보 수정 View 인터페이스 */
    void updateProfileComplete(@NotNull ResMembersInfo result);

    /** SNS 회원 계정 확인 View 인터페이스 */
    void onConfirmSNSLoginInfo(@NotNull ProfileData result);

    /** 비밀번호 변경 View 인터페이스 */
    void updatePasswordComplete();

    /** 입력 오류 안내 View 인터페이스 */
    void warningMessage(int function_id);
    /**
     * Inline messages come in two overloads, by int function id or by a status string, beside
     * warningMessage, which takes only the id.
     */
    void showInlineMessage(int function_id);
    void showInlineMessage(@NotNull String statusStr);
}
