package networkmodule

import api.ApiRequests
import api.MemberApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ServiceModule {

    /**
     * The member API service that ApiRequests builds for the second host.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideService(httpsManager: ApiRequests): MemberApiService = httpsManager.newService
}
