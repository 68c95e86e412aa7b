/*
 * Passes the service's sign-out Status to the owning SignOutOperation as its result. The other
 * callbacks keep the stub's throwing defaults.
 */
package app.signin2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class SignOutCallback extends SignInCallbackStub {
    final SignOutOperation operation;

    SignOutCallback(SignOutOperation signOutOperation) {
        this.operation = signOutOperation;
    }

    @Override
    public final void onSignOut(Status status) throws RemoteException {
        this.operation.setResult(status);
    }
}
