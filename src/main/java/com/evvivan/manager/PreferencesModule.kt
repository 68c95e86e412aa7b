/*
 * Lets Hilt inject PreferencesManager anywhere in the app, one instance for the application's
 * lifetime. Code that calls PreferencesManager(context) directly, as LogoutManager and
 * EventTracker do, gets its own separate instance.
 */
package com.evvivan.manager

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    /**
     * One PreferencesManager over the application context for everything injected with it.
     */
    @Singleton
    @Provides
    fun providesPreferencesManager(@ApplicationContext context: Context): PreferencesManager =
        PreferencesManager(context)
}
