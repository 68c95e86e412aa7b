// Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-core): the token of the current
// log-in, set by the stand-in LoginManager and cleared by its logOut. It does not expire.
package com.facebook;

public final class AccessToken {
    private static volatile AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return false;
    }
}
