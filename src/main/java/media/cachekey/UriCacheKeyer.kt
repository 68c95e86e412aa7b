package media.cachekey

import android.content.ContentResolver
import android.net.Uri
import request.state.NetworkLoadingViewListener
import util.FeatureStage

class UriCacheKeyer : CacheKeyer<Uri> {
    override fun key(uri: Uri, listener: NetworkLoadingViewListener): String {

        // Only android.resource uris get a custom cache key that includes the night mode.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Adding night mode keeps the light and dark variants of one resource from sharing a
            // cache entry.
            val isDarkMode = FeatureStage.getNightMode(listener.context.resources.configuration)
            "$uri-$isDarkMode"
        } else {
            // Otherwise, the uri string is the key.
            uri.toString()
        }
    }
}
