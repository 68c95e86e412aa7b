// Stand-in for the Airbridge SDK's Product (io.airbridge:sdk-android): a product named in an event's
// semantic attributes.
package co.ab180.airbridge.event.model

data class Product(
    val id: String,
    val name: String,
    val currency: String? = null,
    val quantity: Int? = null,
)
