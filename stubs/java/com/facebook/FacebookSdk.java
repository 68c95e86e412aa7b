// Stand-in for the Facebook SDK (com.facebook.android:facebook-login / facebook-share), which no registry here
// serves. Only the members the app calls: the SDK's activity results use request codes from 0xface up.
package com.facebook;

public final class FacebookSdk {
    static final int CALLBACK_OFFSET = 0xface;

    private FacebookSdk() {
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= CALLBACK_OFFSET && requestCode < CALLBACK_OFFSET + 100;
    }
}
