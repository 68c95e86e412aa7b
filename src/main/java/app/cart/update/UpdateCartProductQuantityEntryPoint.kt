/*
 * Lets code outside Hilt's constructor injection fetch the cart quantity use case from an
 * activity's Hilt component.
 */
package app.cart.update

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface UpdateCartProductQuantityEntryPoint {
    fun provideUpdateCartProductQuantityUseCase(): UpdateCartProductQuantityUseCase
}
