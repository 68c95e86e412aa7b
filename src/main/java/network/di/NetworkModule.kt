/*
 * A Dagger module that provides the ApiRequests object and its newService as singletons;
 * provideService reads newService straight from the object.
 */
package network.di

import api.ApiRequests
import api.MemberApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideHttpsManager(): ApiRequests = ApiRequests

    @Provides
    @Singleton
    fun provideService(httpsManager: ApiRequests): MemberApiService = ApiRequests.newService
}
