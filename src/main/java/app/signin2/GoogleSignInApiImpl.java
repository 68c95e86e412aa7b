/*
 * Implements GoogleSignInApi by passing each call to SignInHelper along with the client's context.
 * The sign-in intent and silent sign-in read their options from the SignInClientImpl held by the
 * client under SignInApis.CLIENT_KEY. revokeAccess, signOut and silentSignIn all pass false as
 * their last argument.
 */
package app.signin2;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import app.result.PendingResult;
import app.result.SilentSignInPending;
import app.signin.GoogleSignInApi;
import app.signin.SignInResult;

import auth.api.SignInApis;

public final class GoogleSignInApiImpl implements GoogleSignInApi {
    /**
     * The object stored under CLIENT_KEY must be a SignInClientImpl; an object of another type
     * fails here with ClassCastException.
     */
    private static final GoogleSignInOptions getSignInOptions(GoogleApiClient client) {
        return ((SignInClientImpl) client.getClient(SignInApis.CLIENT_KEY)).getOptions();
    }

    @Override
    public final Intent getSignInIntent(GoogleApiClient client) {
        return SignInHelper.getSignInIntent(client.getContext(), getSignInOptions(client));
    }

    @Override
    public final SignInResult getSignInResultFromIntent(Intent intent) {
        // This needs no client: the result comes from the Intent alone.
        return SignInHelper.getSignInResultFromIntent(intent);
    }

    @Override
    public final PendingResult revokeAccess(GoogleApiClient client) {
        return SignInHelper.revokeAccess(client, client.getContext(), false);
    }

    @Override
    public final PendingResult signOut(GoogleApiClient client) {
        return SignInHelper.signOut(client, client.getContext(), false);
    }

    @Override
    public final SilentSignInPending silentSignIn(GoogleApiClient client) {
        return SignInHelper.silentSignIn(client, client.getContext(), getSignInOptions(client), false);
    }
}
