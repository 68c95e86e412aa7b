// Stand-in for the Airbridge SDK's SemanticAttributes (io.airbridge:sdk-android): the named attributes of an
// event (products, transaction id, currency, in-app purchase), also settable by key.
package co.ab180.airbridge.event.model

class SemanticAttributes : HashMap<String, Any?>() {
    var products: List<Product>?
        @Suppress("UNCHECKED_CAST") get() = this["products"] as? List<Product>
        set(value) { this["products"] = value }

    var transactionId: String?
        get() = this["transactionID"] as? String
        set(value) { this["transactionID"] = value }

    var currency: String?
        get() = this["currency"] as? String
        set(value) { this["currency"] = value }

    var inAppPurchased: Boolean?
        get() = this["inAppPurchased"] as? Boolean
        set(value) { this["inAppPurchased"] = value }
}
