/*
 * Holds one brand address, with a kind that can be parsed from lowercase text.
 */
package app.brand2

data class BrandAddress(
    val type: BrandAddressType,
    val mainAddress: String,
    val detailAddress: String,
    val postCode: String,
) {
    enum class BrandAddressType {
        BRAND, //브랜드 본사(주소)
        ORIGIN, //브랜드 제품 발송지(주소)
        RETURN; //브랜드 제품 반송지(주소)

        companion object {
            /**
             * Compares each lowercased constant name with value as given, so "return" gives
             * RETURN, but "RETURN" or unknown text falls back to BRAND.
             */
            fun safeValueOf(value: String): BrandAddressType {
                return BrandAddressType.values()
                    .firstOrNull {
                        it.name.lowercase() == value
                    } ?: BrandAddressType.BRAND
            }
        }
    }
}
