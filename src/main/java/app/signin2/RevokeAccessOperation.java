/*
 * Revoke-access request. d casts the client it is given to SignInClientImpl and calls revokeAccess
 * on its SignInService with the client's own options and a RevokeAccessCallback, and that callback
 * later sets this operation's Status result.
 */
package app.signin2;

import app.result.Result2;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class RevokeAccessOperation extends BaseSignInOperation {
    RevokeAccessOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected final Result2 createFailedResult(Status status) {
        // The failed result is the Status itself, the same value the callback sets when the call
        // completes.
        return status;
    }

    @Override
    protected final void d(com.google.android.gms.common.api.a_2.b_2 apiClient) {
        try {
            SignInClientImpl signInClientImpl = (SignInClientImpl) apiClient;
            ((SignInService) signInClientImpl.getService()).revokeAccess(new RevokeAccessCallback(this), signInClientImpl.getOptions());
        } catch (Throwable thrown) {
            // This also covers a ClassCastException when apiClient is not a SignInClientImpl.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as RemoteException through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
