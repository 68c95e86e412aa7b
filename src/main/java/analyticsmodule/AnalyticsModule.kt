/*
 * Installs into the singleton component a binding that hands the shared TrackerHub object to
 * anything injecting TrackingSetup.
 */
package analyticsmodule

import analytics.params.TrackerHub
import analytics.params.TrackingSetup
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    /**
     * The app's analytics set-up is the TrackerHub object.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideAnalytics(): TrackingSetup = TrackerHub
}
