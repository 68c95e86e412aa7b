/*
 * Holds a brand's kakao account and customer-service number.
 */
package app.brand2

data class BrandPolicy(
        val kakaoAccount: String,
        val csNumber: String
)
