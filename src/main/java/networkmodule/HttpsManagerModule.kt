/*
 * Makes the ApiRequests object injectable as one singleton-scoped instance, which ServiceModule
 * then takes to get its member service.
 */
package networkmodule

import api.ApiRequests
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HttpsManagerModule {

    /**
     * The old API's client is the ApiRequests object.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideHttpsManager(): ApiRequests = ApiRequests
}
