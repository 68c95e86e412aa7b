/*
 * Provides plain values for injection: the two URL headers, the application cache directory, and
 * the ADID and user key read from PreferencesManager.
 */
package app.di2

import android.content.Context
import api.ApiEndpoints.NEW_URL_HEADER
import api.ApiEndpoints.URL_HEADER
import com.evvivan.BaseApplication
import com.evvivan.manager.PreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File

@Module
object AppModule {
    @Provides
    fun provideApiV1(): String {
        return URL_HEADER
    }
    @Provides
    fun provideApiV2(): String {
        return NEW_URL_HEADER
    }
    @Provides
    fun provideCacheDir(): File {
        // Uses BaseApplication's global context rather than an injected context.
        return BaseApplication.globalApplicationContext.cacheDir
    }
    @Provides
    fun provideADID(@ApplicationContext application: Context): String {
        return PreferencesManager(application).getADID()
    }
    @Provides
    fun provideUserKey(@ApplicationContext application: Context): String {
        // A missing user key becomes an empty string, so consumers always get a non-null String.
        return PreferencesManager(application).user.userKey ?: ""
    }
}
