// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login), which no registry here
// serves. No Facebook screen or server: logInWithReadPermissions completes at once through the registered
// FacebookCallback, with onSuccess carrying the access token of the test account named by the system property
// "evvivan.test.snsToken" (the token is the property's value, which also becomes the current AccessToken),
// or with onCancel when that property is absent. logOut clears the current AccessToken.
package com.facebook.login;

import android.app.Activity;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {
    private static final String TOKEN_SETTING = "evvivan.test.snsToken";
    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String token = System.getProperty(TOKEN_SETTING);
        if (callback == null) {
            return;
        }
        if (token == null || token.isEmpty()) {
            callback.onCancel();
        } else {
            AccessToken accessToken = new AccessToken(token);
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
