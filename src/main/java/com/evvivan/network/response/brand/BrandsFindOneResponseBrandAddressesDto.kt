package com.evvivan.network.response.brand

/**
 * One brand address entry, and type tells a full address from a store address.
 */
data class BrandsFindOneResponseBrandAddressesDto(

    /** 주소 종류(전체 주소 / 매장 주소) */
    val type: String,

    /** 주소 */
    val mainAddress: String,

    /** 상세 주소 */
    val detailAddress: String,

    /** 우편번호 */
    val postCode: String
)
