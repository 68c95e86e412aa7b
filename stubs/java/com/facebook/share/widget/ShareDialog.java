// Stand-in for the Facebook SDK's ShareDialog (com.facebook.android:facebook-share), which no registry here
// serves. There is no Facebook app or server to post to: show records the content in the local log
// (tag "ShareDialog") and reports through the registered callback that nothing was posted (onCancel).
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public enum Mode {
        FEED,
    }

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content, Mode mode) {
        Log.d("ShareDialog", mode + " " + content);
        if (callback != null) {
            callback.onCancel();
        }
    }
}
