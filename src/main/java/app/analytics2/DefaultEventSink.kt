package app.analytics2

import analytics.convert.AppsFlyerConverter
import app.analytics.event2.AnalyticsEvent
import com.amplitude.api.Amplitude

/**
 * Sends the events that have an "af_" name (AppsFlyerConverter) to Amplitude, as the app's other
 * af_ events go.
 */
class DefaultEventSink : AnalyticsTracker {

    override fun send(event: AnalyticsEvent) {
        val name = AppsFlyerConverter.convertToEventName(event) ?: return
        Amplitude.getInstance().logEvent(name, AppsFlyerConverter.convertToParameters(event))
    }

    /** User properties go to Firebase (ApplicationEventSink); AnalyticsUtils sets Amplitude's. */
    override fun setUserProperty(name: String, value: String) {}

    override fun setUserId(id: String) {
        Amplitude.getInstance().setUserId(id)
    }

    override fun clearUserId() {
        Amplitude.getInstance().setUserId(null)
    }
}
