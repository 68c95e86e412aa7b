/*
 * Holds one brand's details for a single-brand lookup response, nesting lists of addresses, tags
 * and SNS links plus an optional policy.
 */
package com.evvivan.network.response.brand

/**
 * Only policy is nullable and defaults to null; every other field, including the three lists, has
 * no default.
 */
data class BrandsFindOneResponseBrandDto(
    val id: Int,
    val name: String,
    val engName: String,
    val mainImageUrl: String,
    val companyName: String,
    val ceoName : String,

    val businessLicenseNumber : String,
    val onlineSalesRegNumber:String,

    val likeCount: Int,
    val sellerEmail: String,

    val isLike: Boolean,

    val addresses: List<BrandsFindOneResponseBrandAddressesDto>,
    val tags: List<BrandsFindOneResponseBrandTagsDto>,
    val policy: BrandsFindOneResponseBrandPolicyDto? = null,

    val sns: List<BrandsFindOneResponseBrandSnsDto>
)
