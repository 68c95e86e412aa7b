package app.analytics

import analytics.params.EventName
import android.os.Bundle

/** An event logged under [event] with [bundle] as its parameters. */
interface AnalyticsEvent3 {
    val event: EventName
    val bundle: Bundle?
}
