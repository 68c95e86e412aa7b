package app.brand2

/**
 * As a data class, equals and hashCode cover every field, including the address, tag and sns
 * lists.
 */
data class Brand2(
    val id: Int, //브랜드 id
    val name: String, //브랜드명
    val engName: String,
    val mainImageUrl: String,
    val companyName: String,
    val ceoName: String,
    val businessLicenseNumber: String,
    val onlineSalesRegNumber: String,
    val likeCount: Int, //좋아요 개수
    val sellerEmail: String, //브랜드 대표 email
    val isLike: Boolean, //좋아요 여부
    val addresses: List<BrandAddress>, //브랜드 주소 리스트
    val tags: List<BrandTag>, //브랜드 태그 리스트
    val policy: BrandPolicy,
    val sns: List<BrandSns>,
)
