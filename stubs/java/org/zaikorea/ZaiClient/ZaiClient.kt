// Stand-in for the Zaikorea recommender client (org.zaikorea:zaiclient), which no registry here serves. Only
// the members the app calls. Event logs are recorded in the local log (tag "ZaiClient"); nothing is sent.
package org.zaikorea.ZaiClient

import android.util.Log
import org.zaikorea.ZaiClient.request.Event

class ZaiClient private constructor(private val endpoint: String?) {

    fun addEventLog(event: Event) {
        Log.d("ZaiClient", "event $event (endpoint ${endpoint ?: "default"})")
    }

    class Builder(private val apiKey: String, private val apiSecret: String) {
        private var endpoint: String? = null

        fun connectTimeout(seconds: Int) = this

        fun readTimeout(seconds: Int) = this

        fun customEndpoint(endpoint: String) = apply { this.endpoint = endpoint }

        fun build() = ZaiClient(endpoint)
    }
}
