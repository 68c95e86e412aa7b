package app.analytics.event

interface AnalyticsEvent {
    fun getEventName(): String

    /**
     * Derived from getEventName, so implementers supply only the name itself.
     */
    fun getLowerCaseName(): String = getEventName().lowercase()
}
