// Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core). The stand-in log-in and
// share start no Facebook screen and deliver their result straight to the callback registered with them, so
// no activity result ever belongs to the SDK.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
