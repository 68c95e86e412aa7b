/*
 * Lets activity-scoped code get a ReviewLikeToggleUseCase from the Hilt graph without constructor
 * injection.
 */
package app.like.api

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface LikeUseCaseEntryPoint {
    fun provideLikeProductUseCase(): ReviewLikeToggleUseCase
}
