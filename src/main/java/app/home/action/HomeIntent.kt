/*
 * Sealed set of home actions: initial load, refresh by brand, and like state update.
 */
package app.home.action

sealed interface HomeIntent {
    object Load : HomeIntent
    data class Refresh(val brandId: Int) : HomeIntent
    data class UpdateLike(val isLike: Boolean, val likeCount: Int) : HomeIntent
}
