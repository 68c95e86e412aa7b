/*
 * Holds the brand policy's kakaoAccount and csNumber strings, both non-null.
 */
package com.evvivan.network.response.brand

data class BrandsFindOneResponseBrandPolicyDto(
    val kakaoAccount: String,
    val csNumber: String,
)
