/*
 * Shared base for the sign-in, sign-out and revoke-access operations. It ties each operation to
 * SignInApis.GOOGLE_SIGN_IN_API for the given client.
 */
package app.signin2;

import app.result.Result2;

import auth.api.SignInApis;

import com.google.android.gms.common.api.GoogleApiClient;

abstract class BaseSignInOperation extends com.google.android.gms.common.api.internal.b_2 {
    public BaseSignInOperation(GoogleApiClient client) {
        super(SignInApis.GOOGLE_SIGN_IN_API, client);
    }

    @Override
    public final void setResult(Object obj) {
        // A value that is not a Result2 fails here with ClassCastException.
        super.setResult((Result2) obj);
    }
}
