package app.brand

/**
 * The seller information shown on the brand information screen.
 */
data class BrandInfo(
    val brandName: String = "",
    val sellerNumber: String = "",
    val kakaoId: String = "",
    val email: String = "",
    val address: String = "",
    val returnAddress: String = "",
)
