package app.analytics.event

interface AnalyticsEvent {
    val eventName: String

    /**
     * Derived from eventName, so implementers supply only the name itself.
     */
    val lowerCaseName: String get() = eventName.lowercase()
}
