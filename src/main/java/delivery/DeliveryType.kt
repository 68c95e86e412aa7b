/*
 * A closed set of delivery kinds in which only Package carries data; the others are singletons.
 */
package delivery

sealed class DeliveryType {
    object Courier : DeliveryType()
    object Mailbox : DeliveryType()
    data class Package(val info : PostInfoModel) : DeliveryType()
    object Freight : DeliveryType()
    object Locker : DeliveryType()
}
