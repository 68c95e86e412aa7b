package app.uri

import android.net.Uri
import request.state.RequestContext

/**
 * Converts `android.resource://` URIs that name a resource by type and name into ones that carry
 * the resource's numeric identifier.
 */
class ResourceUriMapper: UriMapper<Uri> {
    private fun isAndroidResourceUri(uri: Uri): Boolean =
        uri.scheme == "android.resource" &&
            !uri.authority.isNullOrBlank() &&
            uri.pathSegments.size == 2

    override fun map(uri: Uri, requestContext: RequestContext): Uri? {
        if (!isAndroidResourceUri(uri)) return null

        val packageName = uri.authority ?: ""
        // Throws NameNotFoundException if the package named by the authority is not installed.
        val resources = requestContext.context.packageManager.getResourcesForApplication(packageName)
        // The two path segments are the type then the name, as in "drawable/icon".
        val (type, name) = uri.pathSegments
        val resId = resources.getIdentifier(name, type, packageName)
        // getIdentifier returns 0 when nothing matches, so a bad URI throws here rather than
        // mapping to null.
        check(resId != 0) { "Invalid android.resource URI: $uri" }

        return Uri.parse("android.resource://$packageName/$resId")
    }
}
