/*
 * Maps an incoming URI to a Destination. App URIs are routed by UriUtils path checks tested in
 * order. Link and tracking URIs carry the real target in a query parameter and become a DeepLink
 * only when the whole URL passes ValidationUtils.checkEvvivanDeepLink. Every other URI becomes
 * InWeb.
 */
package com.evvivan.utils

import android.net.Uri
import app.deeplink.Destination
import app.extensions.UriUtils


object DeepLinkParser {
    /**
     * Reads the parameter from the URL as given, so a percent-encoded destination is decoded once and
     * comes back as a plain URI. Returns null unless the link passes the deep link check and the
     * parameter is non-blank.
     */
    private fun resolveQueryLink(url: Uri, query: String): Destination? {
        // The check sees the fully decoded URL text, while the destination itself is read through
        // getQueryParameter.
        val decodedQuery = Uri.decode(url.toString())
        val destinationUrl = url.getQueryParameter(query).orEmpty()
        return when {
            ValidationUtils.checkEvvivanDeepLink(decodedQuery) && destinationUrl.isNotBlank() -> Destination.DeepLink(url, Uri.parse(destinationUrl))
            else -> null
        }
    }

    fun getEventLinkType(url: Uri): Destination? = when {
        // Order matters: the category and review-detail checks must come before the plain product
        // check, and the brand-list check before brand detail, because the broader path also
        // matches.
        UriUtils.isEvvivanUri(url) -> when {
            UriUtils.isLoginPath(url)                                      -> Destination.Login(url)
            UriUtils.isLoginAuthPath(url)                                  -> Destination.Login(url)
            UriUtils.isProductPath(url) && UriUtils.isCategoryUri(url)    -> Destination.Category(url, UriUtils.getQueryCategory(url), UriUtils.getQuerySubCategory(url))
            UriUtils.isProductPath(url) && UriUtils.isReviewDetailPath(url) -> Destination.ReviewDetail(url, UriUtils.getReviewId(url))
            UriUtils.isProductPath(url)                                    ->  Destination.ProductDetail(url, UriUtils.getProductId(url))
            UriUtils.isBrandPath(url) && UriUtils.isBrandListPath(url)    -> Destination.BrandList(url)
            UriUtils.isBrandPath(url)                                      -> Destination.BrandDetail(url, UriUtils.getBrandId(url))
            UriUtils.isEventPath(url)                                      -> Destination.EventDetail(UriUtils.getEventId(url))
            else                                                            -> Destination.InWeb(url)
        }
        // A failed check returns null rather than InWeb, so the caller gets no destination.
        UriUtils.isOneLinkUri(url)                                         -> resolveQueryLink(url, "af_dp")
        UriUtils.isTrackingLinkUri(url)                                    -> resolveQueryLink(url, "deeplink_url")
        UriUtils.isVimeoLink(url)                                          -> Destination.InWeb(url)
        UriUtils.isYoutubeLink(url)                                        -> Destination.InWeb(url)
        else -> Destination.InWeb(url)
    }
}
