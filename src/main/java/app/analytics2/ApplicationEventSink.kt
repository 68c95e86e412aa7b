/*
 * Forwards analytics events and user identity to Firebase Analytics; each event is converted by
 * FirebaseConverter before logging.
 */
package app.analytics2

import android.app.Application
import analytics.convert.FirebaseConverter
import app.analytics.event2.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the events Firebase Analytics knows (FirebaseConverter) to it.
 */
class ApplicationEventSink(application: Application) : AnalyticsTracker {

    private val analytics = FirebaseAnalytics.getInstance(application)

    override fun send(event: AnalyticsEvent) {
        // A null name means the event has no Firebase form, so it is skipped without logging.
        val name = FirebaseConverter.convertToEventName(event) ?: return
        analytics.logEvent(name, FirebaseConverter.convertToParameters(event))
    }

    override fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

    override fun setUserId(id: String) {
        analytics.setUserId(id)
    }

    override fun clearUserId() {
        // Passing null clears the stored user id.
        analytics.setUserId(null)
    }
}
