// Stand-in for the Facebook SDK's ShareHashtag (com.facebook.android:facebook-share).
package com.facebook.share.model;

/**
 * Has no getHashtag; toString returns the hashtag instead.
 */
public final class ShareHashtag {
    private final String hashtag;

    private ShareHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    @Override
    public String toString() {
        return hashtag;
    }

    public static final class Builder {
        private String hashtag;

        public Builder setHashtag(String hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(hashtag);
        }
    }
}
