/*
 * Default versions of the three SignInCallbackBinder callbacks, each throwing
 * UnsupportedOperationException. A reply of a kind the subclass did not override therefore fails
 * instead of being silently dropped.
 */
package app.signin2;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

// Base callbacks; each operation's callback overrides only the one it expects.
public class SignInCallbackStub extends SignInCallbackBinder {
    @Override
    public void onSignOut(Status status) throws RemoteException {
        // UnsupportedOperationException is unchecked, so it escapes even though only
        // RemoteException is declared.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRevokeAccess(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignIn(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
