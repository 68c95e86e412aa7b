/*
 * Provides, as Hilt singletons, one OkHttpClient that adds headers to each request and caches
 * responses on disk, a Retrofit builder that wraps that client with a Gson converter, and two
 * service interfaces built from that builder. Because both services come from the same builder,
 * they share the client's timeouts, cache and header interceptor.
 */
package com.evvivan.network.di

import api.ApiService
import app.network.api.CatalogApi
import com.evvivan.network.interceptor.EvvivanInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The user key and ad id arrive as Providers and are not read here, so each request fetches
     * their current values instead of values frozen when this singleton is made.
     */
    @Provides
    @Singleton
    fun provideOkhttpClient(
        cacheDirProvider: Provider<File>,
        userKeyProvider: Provider<String>,
        adIdProvider: Provider<String>
    ): OkHttpClient {
        val cacheDir = cacheDirProvider.get()
        // Read, write and connect timeouts are 10 seconds each, and the cache holds up to 10 *
        // 1024 * 1024 = 10,485,760 bytes.
        return OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .cache(
                cache = Cache(
                    directory = cacheDir,
                    maxSize = 10 * 1024 * 1024 /* 10 Mo */
                )
            )
            .addInterceptor(
                // Refreshes the user key and uuid from the providers on every request
                object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response =
                        // Read on every request, so a new user key or ad id applies to the next
                        // call; passed to this call only, so concurrent requests never swap them.
                        EvvivanInterceptor.intercept(chain, userKeyProvider.get(), adIdProvider.get())
                }
            )
            .addInterceptor(
                interceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            .build()
    }

    /**
     * This returns the builder rather than a built Retrofit, so each service can set its own base
     * URL.
     */
    @Singleton
    @Provides
    fun provideRetrofitBuilder(
        okHttpClient: OkHttpClient
    ): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)

    /**
     * baseUrl changes the shared builder itself, so it is set just before each build.
     */
    @Provides
    @Singleton
    fun provideEvvivanApiV1(
        baseUrl: String,
        builder: Retrofit.Builder
    ): ApiService = builder.baseUrl(baseUrl).build().create<ApiService>()

    @Provides
    @Singleton
    fun provideEvvivanApiV2(
        baseUrl: String,
        builder: Retrofit.Builder
    ): CatalogApi = builder.baseUrl(baseUrl).build().create<CatalogApi>()
}
