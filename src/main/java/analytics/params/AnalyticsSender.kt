package analytics.params

import app.analytics.event2.AnalyticsEvent

/**
 * Sends events and user properties to every analytics sink (TrackerHub).
 */
interface AnalyticsSender {
    fun send(event: AnalyticsEvent)

    fun setUserProperty(name: String, value: String)
}
