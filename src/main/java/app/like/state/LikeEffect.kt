/*
 * Effects that follow a like change; NoEffect means none, and each is an AppScope value.
 */
package app.like.state

sealed interface LikeEffect: AppScope {
    data class NotifyObservable(val isLike: Boolean, val likeCount: Int) : LikeEffect
    data class SendAnalytics(val isLike: Boolean) : LikeEffect
    data class ShowToast(val isLike: Boolean) : LikeEffect
    object NoEffect : LikeEffect
}
