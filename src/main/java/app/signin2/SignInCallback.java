/*
 * Receives the service's sign-in reply for a SignInOperation. A non-null account is first saved in
 * SignInAccountStore under the operation's options, and then the account and Status are wrapped in
 * a SignInResult that becomes the operation's result.
 */
package app.signin2;

import android.os.RemoteException;

import app.signin.SignInResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

final class SignInCallback extends SignInCallbackStub {
    final SignInOperation operation;

    SignInCallback(SignInOperation signInOperation) {
        this.operation = signInOperation;
    }

    @Override
    public final void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        if (googleSignInAccount != null) {
            SignInAccountStore.getInstance(this.operation.context).saveAccount(this.operation.options, googleSignInAccount);
        }
        // This also runs when the account is null, so a failed sign-in still completes the
        // operation.
        this.operation.setResult(new SignInResult(googleSignInAccount, status));
    }
}
