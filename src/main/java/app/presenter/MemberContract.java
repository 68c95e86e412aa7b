/*
 * Presenter contract for member account actions: profile update, SNS profile lookup, leaving and
 * password change. Each action is keyed by a String userId, and no result handlers are declared
 * here.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import com.evvivan.http.req.ReqMembersInfo;
import com.evvivan.model.member.UpdatePasswordRequest;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface MemberContract extends BaseContract {

    @NotNull CompositeDisposable getMCompositeDisposable();
    void handleError(@NotNull Throwable error);
    void attachView(@NotNull BaseView view);
    void detachView();

    void updateProfile(@NotNull String userId, @NotNull ReqMembersInfo info);
    /**
     * type is a plain int selector with no declared range.
     */
    void getSNSProfile(@NotNull String userId, int type);
    void leaveMember(@NotNull String userId, @NotNull String memCd);

    void updatePassword(@NotNull String userId, @NotNull UpdatePasswordRequest R);
}
