/*
 * Converts analytics events into an event name and JSONObject parameters; only SearchEvent
 * produces a name and filled fields, while the other three event types get null and an empty
 * object.
 */
package analytics.convert

import app.analytics.event2.AnalyticsEvent
import app.analytics.event2.ScreenViewEvent
import app.analytics.event2.SearchEvent
import app.analytics.event2.SelectItemEvent
import app.analytics.event2.ViewItemListEvent
import org.json.JSONObject

object AppsFlyerConverter : EventConverter {
    /**
     * Returns null for every type except SearchEvent, so callers can tell which events have a
     * mapping here.
     */
    override fun convertToEventName(event: AnalyticsEvent): String? {
        return when (event) {
            is SearchEvent -> "af_search"
            is SelectItemEvent, is ViewItemListEvent, is ScreenViewEvent -> null
        }
    }

    override fun convertToParameters(event: AnalyticsEvent): JSONObject {
        return when (event) {
            is SearchEvent -> {
                JSONObject().apply {
                    put("af_success", event.isSuccess)
                    put("af_search_string", event.keyword)
                    put("search_type", event.type)
                }
            }
            is SelectItemEvent, is ViewItemListEvent, is ScreenViewEvent -> {
                JSONObject()
            }
        }
    }
}
