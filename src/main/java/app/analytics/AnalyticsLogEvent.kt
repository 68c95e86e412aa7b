package app.analytics

import analytics.params.EventName
import android.os.Bundle

/** An event logged under [event] with [bundle] as its parameters. */
interface AnalyticsLogEvent {
    val event: EventName
    val bundle: Bundle?
}
