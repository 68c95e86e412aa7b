/*
 * Passes the service's revoke-access Status to the owning RevokeAccessOperation as its result. The
 * other callbacks keep SignInCallbackStub's throwing defaults.
 */
package app.signin2;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class RevokeAccessCallback extends SignInCallbackStub {
    final RevokeAccessOperation operation;

    RevokeAccessCallback(RevokeAccessOperation revokeAccessOperation) {
        this.operation = revokeAccessOperation;
    }

    @Override
    public final void onRevokeAccess(Status status) throws RemoteException {
        this.operation.setResult(status);
    }
}
