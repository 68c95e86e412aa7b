// Stand-in for the Facebook SDK's Sharer (com.facebook.android:facebook-share): the result type of a share.
package com.facebook.share;

public interface Sharer {
    final class Result {
        private Result() {
        }
    }
}
