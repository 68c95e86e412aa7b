package app.imagesearch.model

/** A product found by the image search, as the result grid shows it. */
data class Product(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val brandName: String,
    val discountRate: Int,
    val salesPrice: Int,
    val isSoldOut: Boolean,
    val isTodayDelivery: Boolean,
)
