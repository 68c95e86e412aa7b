/*
 * Adds a fixed set of headers to each outgoing request and passes the request down the chain. The
 * single-argument intercept reads the mutable userKey and uuid fields. The overload takes these
 * values as arguments, which NetworkModule uses with values read per request.
 */
package com.evvivan.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object EvvivanInterceptor : Interceptor {
    /**
     * These are shared mutable fields read only by the single-argument intercept. Both start
     * empty, so no Authorization header is sent until userKey is set.
     */
    var userKey: String? = ""
    var uuid: String = ""
    private val apiVersion: String = "1.0"
    private val platformType: String = "0"
    override fun intercept(chain: Interceptor.Chain): Response = intercept(chain, userKey, uuid)

    /**
     * Adds the headers with the given user key and uuid instead of the shared fields.
     */
    fun intercept(chain: Interceptor.Chain, userKey: String?, uuid: String): Response {
        try {
            val headerBuilder =  chain.request().newBuilder()
            headerBuilder.addHeader("Content-Type", "application/json; charset=utf-8")

            // A null or empty key skips Authorization rather than sending a bare "Bearer ".
            if (!userKey.isNullOrEmpty()) {
                headerBuilder.addHeader("Authorization", "Bearer $userKey")
            }

            headerBuilder.addHeader("api-version", apiVersion)
            headerBuilder.addHeader("platform-type", platformType)

            // Unlike Authorization, this header is added even when uuid is empty.
            headerBuilder.addHeader("uuid", uuid)
            // Method and body are copied unchanged, so only the headers differ.
            val newRequestBuilder: Request = headerBuilder
                .method(chain.request().method, chain.request().body)
                .build()
            return chain.proceed(newRequestBuilder)

        } catch (e: Exception) {
            // The exception is printed and rethrown, so callers still see the failure.
            e.printStackTrace()
            throw e
        }
    }
    override fun toString(): String = """NetworkInterceptor
            userKey=$userKey
            uuid='$uuid'
            apiVersion='$apiVersion'
            platformType='$platformType'
            """.trimIndent()

}
