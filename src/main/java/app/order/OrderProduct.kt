package app.order

/** One recommended product card on the order-complete screen. */
data class OrderProduct(
    val name: String,
    val imgUrl: String,
    val salesPrice: Int,
    val discountRate: Int
)
