/*
 * Maps an analytics event to a parameter object and to an event name, which may be null.
 */
package analytics.convert;

import app.analytics.event2.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventConverter {

    Object convertToParameters(@NotNull AnalyticsEvent event);

    @Nullable
    String convertToEventName(@NotNull AnalyticsEvent event);
}
