/*
 * Declares a presenter with three requests keyed by a non-null user key: info retrieval, code
 * update and invitation registration. It sits alongside the BaseContract lifecycle.
 */
package app.presenter;

import app.base.BaseContract;
import app.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public interface ReferralInfoPresenter extends BaseContract {

    void requestReferralInfo(@NotNull String userKey);

    /**
     * Same signature as ReferralCodePresenter's method, so one implementation can satisfy both
     * interfaces.
     */
    void referralCodeUpdate(@NotNull String referralCode, @NotNull String userKey);

    void registerInvitationCode(@NotNull String referralCode, @NotNull String userKey);

    @Override
    @NotNull CompositeDisposable getMCompositeDisposable();

    @Override
    void attachView(@NotNull BaseView view);

    @Override
    void detachView();

    @Override
    void handleError(@NotNull Throwable error);
}
