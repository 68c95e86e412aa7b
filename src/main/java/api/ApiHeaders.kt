/*
 * Builds the header map sent with each API request from its path: a JSON content type for every
 * path except the image upload, a bearer token for a fixed set of path templates, a fixed API
 * version, a platform value and the session's uuid. The session lives in a singleton field set by
 * setAppPreferences, and until that call no token is added and uuid is null.
 */
package api

import app.format.takeIfIsNotEmpty
import app.session2.UserSession

object ApiHeaders {
    private var appPreferencesUseCase: UserSession? = null

    private fun authHeaders(url: String): MutableMap<String, Any> {
        val headers = mutableMapOf<String, Any>()
        // The path must equal a listed template exactly, placeholders included (for example
        // "/api/products/{productId}"), or the map stays empty.
        when (url) {
            // 토큰이 필요한 주소들
            "/api/like-stores",
            "/api/uploads/square-images",
            "/api/order-items",
            "/api/members-summary",
            "/api/members",
            "/api/reviews",
            "/api/like-products",
            "/api/brands/{brandId}",
            "/api/products/{productId}/downloadable-coupons",
            "/api/members/profile",
            "/api/members/profile/point-logs",
            "/api/products/{productId}",
            "/api/coupon-generateds",
            "/api/coupon-generateds/bulk",
            "/api/products/{productId}/reviews",
            "/api/order-items/{orderItemId}",
            "/api/products/{productId}/price-benefits",
            "/api/like-brands",
            -> appPreferencesUseCase?.getUserKey()?.takeIfIsNotEmpty()?.also {
                // A missing or empty user key leaves the Authorization header out rather than
                // sending an empty bearer token.
                headers["Authorization"] = "Bearer $it"
            }
        }

        return headers
    }
    private fun contentHeaders(url: String): MutableMap<String, Any> {
        return when (url) {
            "/api/uploads/square-images" -> mutableMapOf()
            else -> mutableMapOf<String, Any>("Content-Type" to "application/json; charset=utf-8")
        }
    }

    private fun versionHeaders(): MutableMap<String, Any> {
        return mutableMapOf("api-version" to "1.0")
    }

    fun makeHeader(url: String): HashMap<String, Any?> {
        val headers = HashMap<String, Any?>()
        // The maps are merged in this order, so a later map replaces any same key from an earlier
        // one.
        headers.putAll(contentHeaders(url))
        headers.putAll(authHeaders(url))
        headers.putAll(versionHeaders())
        headers["platform-type"] = 0
        headers["uuid"] = appPreferencesUseCase?.uuid

        return headers
    }

    fun setAppPreferences(appPreferencesUseCase: UserSession) {
        this.appPreferencesUseCase = appPreferencesUseCase
    }
}
