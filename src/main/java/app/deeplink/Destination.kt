/*
 * Models each place a link can lead to as a closed set of cases, so a when over Destination can
 * cover all of them; eight of the nine cases keep a source Uri.
 */
package app.deeplink

import android.net.Uri

sealed class Destination {
    data class InWeb(val uri: Uri) : Destination()
    data class DeepLink(val fullUri: Uri, val deepLinkUri: Uri) : Destination()
    data class Login(val uri: Uri) : Destination()
    data class BrandList(val uri: Uri) : Destination()
    /**
     * EventDetail is the only case without a Uri, and its id is a var, so it can be changed after
     * construction.
     */
    data class EventDetail(var eventId: Int) : Destination()
    data class BrandDetail(val uri: Uri, val brandId: Int) : Destination()
    data class Category(val uri: Uri, val categoryId: Int, val subCategoryIds: IntArray = intArrayOf()) : Destination()
    data class ProductDetail(val uri: Uri, val productId: Int) : Destination()
    data class ReviewDetail(val uri: Uri, val reviewId: Int): Destination()
}
