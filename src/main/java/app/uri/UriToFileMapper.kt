package app.uri

import android.net.Uri
import request.state.RequestContext
import util.UriUtils
import java.io.File

/**
 * Converts local file-like URIs into [File] instances.
 */
class UriToFileMapper : UriMapper<File> {

    private fun isLocalFile(uri: Uri): Boolean {
        if (UriUtils.isAssetUri(uri)) return false
        val scheme = uri.scheme
        // Only URIs without a scheme or with "file" qualify, and their path must start with '/'.
        // Asset URIs are rejected first.
        return (scheme == null || scheme == "file") && (uri.path ?: "").startsWith('/') && UriUtils.getFirstPathSegment(uri) != null
    }

    override fun map(uri: Uri, requestContext: RequestContext): File? {
        return if (!isLocalFile(uri)) null
        else if (uri.scheme == "file") uri.path?.let(::File)
        // Without a scheme the whole URI string is taken as a path on disk.
        else File(uri.toString())
    }
}
