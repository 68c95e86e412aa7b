// Stand-in for the Airbridge SDK's Event (io.airbridge:sdk-android): one tracked event, recorded in the local
// log by Airbridge.trackEvent.
package co.ab180.airbridge.event

import co.ab180.airbridge.event.model.SemanticAttributes

data class Event(
    val category: String,
    val action: String? = null,
    val label: String? = null,
    val value: Number? = null,
    val customAttributes: Map<String, Any?>? = null,
    val semanticAttributes: SemanticAttributes? = null,
)
