/*
 * Registers two application-wide Hilt bindings, each created once per singleton component: the
 * AnalyticsUtils object itself and a StringResolver built from the application context.
 */
package app.di

import android.content.Context
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.StringResolver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideTrackingUtils() = AnalyticsUtils

    @Singleton
    @Provides
    fun providerResourceProvider(@ApplicationContext context: Context) = StringResolver(context)
}
