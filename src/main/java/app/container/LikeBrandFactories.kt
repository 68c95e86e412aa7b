/*
 * Builds a like brand view model factory. The HTTP service is wrapped in LikeListRepositoryImpl,
 * then in LikeStoreListFetcher, and the result is paired with the user key.
 */
package app.container

import api.ApiRequests
import api.MemberApiService
import app.like.api.LikeStoreListFetcher
import app.like.remote.LikeListRepositoryImpl
import com.evvivan.view.fragment.like.LikeBrandViewModelFactory

class LikeBrandFactories(
    userKey: String,
    httpService: MemberApiService
) {

    private val likeBrandUseCase =
        LikeStoreListFetcher.create(
            LikeListRepositoryImpl(httpService)
        )
    private val likeBrandFactory = LikeBrandViewModelFactory(
        userKey,
        likeBrandUseCase
    )

    val likeBrandViewModelFactory: LikeBrandViewModelFactory get() = likeBrandFactory

    companion object {
        /**
         * Supplies ApiRequests.newService as the HTTP service, so callers pass only the userKay
         * value.
         */
        fun create(userKay: String): LikeBrandFactories {
            return LikeBrandFactories(
                userKay,
                ApiRequests.newService
            )
        }
    }
}
