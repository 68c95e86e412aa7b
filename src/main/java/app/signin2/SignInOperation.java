/*
 * Sign-in request. d calls signIn on the SignInService of the given SignInClientImpl with this
 * operation's own options, not the client's, and a SignInCallback. That callback reads context and
 * options back from this object to store the account, so the constructor sets both fields before
 * any call.
 */
package app.signin2;

import android.content.Context;

import app.result.Result2;
import app.signin.SignInResult;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

final class SignInOperation extends BaseSignInOperation {
    final Context context;
    final GoogleSignInOptions options;

    SignInOperation(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    protected final Result2 createFailedResult(Status status) {
        // A failure still yields a SignInResult, with a null account and the failing Status. This
        // is the same shape the callback builds when the service returns no account.
        return new SignInResult(null, status);
    }

    @Override
    protected final void d(com.google.android.gms.common.api.a_2.b_2 apiClient) {
        try {
            ((SignInService) ((SignInClientImpl) apiClient).getService()).signIn(new SignInCallback(this), this.options);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as RemoteException through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
