/*
 * Declares Google Sign-In operations against a GoogleApiClient: building the sign-in Intent,
 * reading the returned Intent back as a SignInResult, silent sign-in, sign-out and access
 * revocation.
 */
package app.signin;

import android.content.Intent;

public interface GoogleSignInApi {
    String EXTRA_SIGN_IN_ACCOUNT = "signInAccount";

    Intent getSignInIntent(com.google.android.gms.common.api.GoogleApiClient client);

    SignInResult getSignInResultFromIntent(Intent data);

    app.result.SilentSignInPending silentSignIn(com.google.android.gms.common.api.GoogleApiClient client);

    app.result.PendingResult signOut(com.google.android.gms.common.api.GoogleApiClient client);

    app.result.PendingResult revokeAccess(com.google.android.gms.common.api.GoogleApiClient client);
}
