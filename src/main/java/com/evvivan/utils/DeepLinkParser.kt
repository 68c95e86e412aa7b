package com.evvivan.utils

import android.net.Uri
import app.deeplink.Destination
import app.extensions.UriUtils2


object DeepLinkParser {
    /**
     * Reads the parameter from the URL as given, so a percent-encoded destination is decoded once and
     * comes back as a plain URI. Returns null unless the link passes the deep link check and the
     * parameter is non-blank.
     */
    private fun resolveQueryLink(url: Uri, query: String): Destination? {
        val decodedQuery = Uri.decode(url.toString())
        val destinationUrl = url.getQueryParameter(query).orEmpty()
        return when {
            ValidationUtils.checkEvvivanDeepLink(decodedQuery) && destinationUrl.isNotBlank() -> Destination.DeepLink(url, Uri.parse(destinationUrl))
            else -> null
        }
    }

    /**
     * Order matters: the category and review-detail checks must come before the plain product
     * path, and brand list before brand detail. Anything unmatched opens in web.
     */
    fun getEventLinkType(url: Uri): Destination? = when {
        UriUtils2.isEvvivanUri(url) -> when {
            UriUtils2.isLoginPath(url)                                      -> Destination.Login(url)
            UriUtils2.isLoginAuthPath(url)                                  -> Destination.Login(url)
            UriUtils2.isProductPath(url) && UriUtils2.isCategoryUri(url)    -> Destination.Category(url, UriUtils2.getQueryCategory(url), UriUtils2.getQuerySubCategory(url))
            UriUtils2.isProductPath(url) && UriUtils2.isReviewDetailPath(url) -> Destination.ReviewDetail(url, UriUtils2.getReviewId(url))
            UriUtils2.isProductPath(url)                                    ->  Destination.ProductDetail(url, UriUtils2.getProductId(url))
            UriUtils2.isBrandPath(url) && UriUtils2.isBrandListPath(url)    -> Destination.BrandList(url)
            UriUtils2.isBrandPath(url)                                      -> Destination.BrandDetail(url, UriUtils2.getBrandId(url))
            UriUtils2.isEventPath(url)                                      -> Destination.EventDetail(UriUtils2.getEventId(url))
            else                                                            -> Destination.InWeb(url)
        }
        UriUtils2.isOneLinkUri(url)                                         -> resolveQueryLink(url, "af_dp")
        UriUtils2.isTrackingLinkUri(url)                                    -> resolveQueryLink(url, "deeplink_url")
        UriUtils2.isVimeoLink(url)                                          -> Destination.InWeb(url)
        UriUtils2.isYoutubeLink(url)                                        -> Destination.InWeb(url)
        else -> Destination.InWeb(url)
    }
}
