/*
 * Fans each analytics event and user property out to a pair of trackers built from the
 * Application. init must run first; until then the sink list is empty and calls do nothing.
 */
package analytics.params

import android.app.Application
import app.analytics.event2.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.analytics2.ApplicationEventSink
import app.analytics2.DefaultEventSink

object TrackerHub : TrackingSetup, AnalyticsSender {
    private var sinks: List<AnalyticsTracker> = emptyList()

    /**
     * Calling init again replaces the list with new tracker instances.
     */
    override fun init(application: Application) {
        sinks = listOf(
            DefaultEventSink(),
            ApplicationEventSink(application)
        )
    }

    /**
     * Sinks receive the event in list order, DefaultEventSink first.
     */
    override fun send(event: AnalyticsEvent) {
        sinks.forEach {
            it.send(event)
        }
    }

    override fun setUserProperty(name: String, value: String) {
        sinks.forEach {
            it.setUserProperty(name, value)
        }
    }
}
