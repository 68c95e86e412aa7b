package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.result.Result2;

/**
 * Holds a {@link GoogleSignInAccount} together with the {@link Status} of the sign in.
 */
public class SignInResult implements Result2 {
    private GoogleSignInAccount account;
    /**
     * Neither field is checked for null in the constructor.
     */
    private Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /** @return true if user's sign in succeeds, otherwise return false. */
    public boolean isSuccess() {
        // Throws NullPointerException if the status was passed as null.
        return status.isSuccess();
    }
}
