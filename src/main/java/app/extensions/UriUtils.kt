/*
 * Classifies deep-link Uris and extracts numeric ids from them. isEvvivanUri strips an http or
 * https prefix and then compares the host exactly against ALLOWED_HOSTS. The path checks test only
 * whether segments are present, in any order or position, while the host checks for one-link,
 * tracking and video links use substring matching. Each id getter parses the last path segment or
 * a query parameter and returns 0 when that is absent or not an integer.
 */
package app.extensions

import android.net.Uri
import android.webkit.URLUtil
import app.format.takeIfIsNotEmpty

const val AUTH = "auth"
const val BRAND = "brand"
const val CATEGORY = "category"
const val CATEGORY_SUB = "subCategory"
const val EVENT = "event"
const val LIST = "list"
const val ONELINK = "onelink.me"
const val PRODUCT = "product"
const val REVIEW = "review"
const val SIGN_IN = "signin"
const val SOCIAL = "social"
const val TRACKING_LINK = "abr.ge"
const val VIMEO = "vimeo.com"
const val YOUTUBE_SHARE = "youtu.be"
const val YOUTUBE_WEB = "youtube.com"

private val PRODUCTION_HOSTS = listOf( "www.shop.example", "m.shop.example", "shop.example")
private val ALL_HOSTS = PRODUCTION_HOSTS + listOf(
    "www.dev-shop.example",
    "devweb.dev-shop.example",
    "devm.dev-shop.example",
    "dev-shop.example",
    "www.qa-shop.example",
    "qaweb.qa-shop.example",
    "qam.qa-shop.example",
    "qa-shop.example",
)

/**
 * These are the only hosts isEvvivanUri accepts.
 */
private val ALLOWED_HOSTS: List<String> =
    PRODUCTION_HOSTS

/**
 * Checked with containsAll, so every listed segment must appear somewhere in the path, in any
 * order.
 */
private val LOGIN_PATHS = listOf(AUTH, SOCIAL, SIGN_IN)
private val LOGIN_AUTH_PATHS = listOf(AUTH, SIGN_IN)
private val CATEGORY_PATHS = listOf(PRODUCT, LIST)
private val REVIEW_DETAIL_PATHS = listOf(PRODUCT, REVIEW)
private val BRAND_LIST_PATHS = listOf(BRAND, LIST)

private fun stripScheme(uri: Uri): String {
    var normalizedUri = uri.toString()
    if (URLUtil.isHttpUrl(normalizedUri)) {
        normalizedUri = normalizedUri.removePrefix("http://")
    } else if (URLUtil.isHttpsUrl(normalizedUri)) {
        normalizedUri = normalizedUri.removePrefix("https://")
    }
    return normalizedUri
}

private fun matchesAllowedHost(uriString: String): Boolean {
    // The host is the text before the first '/', '?' or '#', minus any user info and port.
    // "m.shop.example:443/a" gives "m.shop.example". It must equal a listed host, ignoring case,
    // so unlisted subdomains fail.
    val authority = uriString.substringBefore('/').substringBefore('?').substringBefore('#')
    val uriHost = authority.substringAfterLast('@').substringBefore(':')
    return ALLOWED_HOSTS.any { uriHost.equals(it, ignoreCase = true) }
}

/**
 * An empty path, a non-numeric segment or an Int overflow all give 0. For example, "/brand/12"
 * gives 12 and "/brand/abc" gives 0. getEventId, getProductId and getReviewId parse the same way.
 */
fun Uri.getBrandId(): Int {
    val brandId = lastPathSegment?.toIntOrNull()
    if (brandId == null) return 0
    return brandId
}

fun Uri.getEventId(): Int {
    val eventId = lastPathSegment?.toIntOrNull()
    if (eventId == null) return 0
    return eventId
}

fun Uri.getProductId(): Int {
    val productId = lastPathSegment?.toIntOrNull()
    if (productId == null) return 0
    return productId
}

/**
 * "?category=5" gives 5, while an absent, empty or non-integer value gives 0.
 */
fun Uri.getQueryCategory(): Int {
    val categoryId = getQueryParameter(CATEGORY)?.toIntOrNull()
    if (categoryId == null) return 0
    return categoryId
}

/**
 * The value is comma-separated ids, so "3,7" gives [3, 7]. An absent or empty value gives an empty
 * array. A non-integer item gives 0, as the other id getters do.
 */
fun Uri.getQuerySubCategory(): IntArray {
    val subCategoryParam = getQueryParameter(CATEGORY_SUB)
    // Empty items also map to 0, so "3,,7" gives [3, 0, 7].
    val subCategoryIntArray = subCategoryParam?.takeIfIsNotEmpty()
        ?.split(",")?.map { it.toIntOrNull() ?: 0 }?.toIntArray()
    return subCategoryIntArray ?: intArrayOf()
}

fun Uri.getReviewId(): Int {
    return lastPathSegment?.toIntOrNull() ?: 0
}

fun Uri.isEvvivanUri(): Boolean {
    val normalizedUri = stripScheme(this)
    return matchesAllowedHost(normalizedUri)
}

/**
 * Order does not matter, so "/list/brand" matches as well.
 */
fun Uri.isBrandListPath(): Boolean {
    return pathSegments.containsAll(BRAND_LIST_PATHS)
}

/**
 * Compares whole segments, so "/brands" does not match.
 */
fun Uri.isBrandPath(): Boolean {
    return pathSegments.contains(BRAND)
}

fun Uri.isCategoryUri(): Boolean {
    return pathSegments.containsAll(CATEGORY_PATHS)
}

fun Uri.isEventPath(): Boolean {
    return pathSegments.contains(EVENT)
}

fun Uri.isLoginAuthPath(): Boolean {
    return pathSegments.containsAll(LOGIN_AUTH_PATHS)
}

fun Uri.isLoginPath(): Boolean {
    return pathSegments.containsAll(LOGIN_PATHS)
}

/**
 * A substring test on the host, so any host containing "onelink.me" matches. A Uri without a host
 * gives false.
 */
fun Uri.isOneLinkUri(): Boolean {
    return host?.contains(ONELINK) ?: false
}

fun Uri.isProductPath(): Boolean {
    return pathSegments.contains(PRODUCT)
}

/**
 * Checks only for a non-empty value. "?category=abc" gives true here, while getQueryCategory
 * returns 0 for it.
 */
fun Uri.isQueryCategory(): Boolean {
    return !getQueryParameter(CATEGORY).isNullOrEmpty()
}

fun Uri.isReviewDetailPath(): Boolean {
    return pathSegments.containsAll(REVIEW_DETAIL_PATHS)
}

fun Uri.isTrackingLinkUri(): Boolean {
    return host?.contains(TRACKING_LINK) ?: false
}

fun Uri.isVimeoLink(): Boolean {
    return host?.contains(VIMEO) ?: false
}

/**
 * "m.youtube.com" and "youtu.be" both match by substring.
 */
fun Uri.isYoutubeLink(): Boolean {
    val uriHost = host
    if (uriHost == null) return false
    return uriHost.contains(YOUTUBE_WEB) || uriHost.contains(YOUTUBE_SHARE)
}

/** The Uri checks above, for callers that pass the Uri. */
object UriUtils {
    fun getBrandId(uri: Uri): Int = uri.getBrandId()
    fun getEventId(uri: Uri): Int = uri.getEventId()
    fun getProductId(uri: Uri): Int = uri.getProductId()
    fun getQueryCategory(uri: Uri): Int = uri.getQueryCategory()
    fun getQuerySubCategory(uri: Uri): IntArray = uri.getQuerySubCategory()
    fun getReviewId(uri: Uri): Int = uri.getReviewId()
    fun isEvvivanUri(uri: Uri): Boolean = uri.isEvvivanUri()
    fun isBrandListPath(uri: Uri): Boolean = uri.isBrandListPath()
    fun isBrandPath(uri: Uri): Boolean = uri.isBrandPath()
    fun isCategoryUri(uri: Uri): Boolean = uri.isCategoryUri()
    fun isEventPath(uri: Uri): Boolean = uri.isEventPath()
    fun isLoginAuthPath(uri: Uri): Boolean = uri.isLoginAuthPath()
    fun isLoginPath(uri: Uri): Boolean = uri.isLoginPath()
    fun isOneLinkUri(uri: Uri): Boolean = uri.isOneLinkUri()
    fun isProductPath(uri: Uri): Boolean = uri.isProductPath()
    fun isQueryCategory(uri: Uri): Boolean = uri.isQueryCategory()
    fun isReviewDetailPath(uri: Uri): Boolean = uri.isReviewDetailPath()
    fun isTrackingLinkUri(uri: Uri): Boolean = uri.isTrackingLinkUri()
    fun isVimeoLink(uri: Uri): Boolean = uri.isVimeoLink()
    fun isYoutubeLink(uri: Uri): Boolean = uri.isYoutubeLink()
}
