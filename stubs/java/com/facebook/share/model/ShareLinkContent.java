// Stand-in for the Facebook SDK's ShareLinkContent (com.facebook.android:facebook-share): a link to share, with
// its quote and hashtag.
package com.facebook.share.model;

import android.net.Uri;

/**
 * Has no getters, unlike the SDK class; toString joins url, hashtag and quote with spaces,
 * printing unset ones as null.
 */
public final class ShareLinkContent {
    private final String quote;
    private final Uri contentUrl;
    private final ShareHashtag shareHashtag;

    private ShareLinkContent(Builder builder) {
        quote = builder.quote;
        contentUrl = builder.contentUrl;
        shareHashtag = builder.shareHashtag;
    }

    @Override
    public String toString() {
        return contentUrl + " " + shareHashtag + " " + quote;
    }

    public static final class Builder {
        private String quote;
        private Uri contentUrl;
        private ShareHashtag shareHashtag;

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setShareHashtag(ShareHashtag shareHashtag) {
            this.shareHashtag = shareHashtag;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
