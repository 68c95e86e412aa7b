package analyticsmodule

import analytics.params.AnalyticsSender
import analytics.params.TrackerHub
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsSenderModule {

    /**
     * Events go out through the same TrackerHub that AnalyticsModule sets up.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun providesAnalyticsSender(): AnalyticsSender = TrackerHub
}
