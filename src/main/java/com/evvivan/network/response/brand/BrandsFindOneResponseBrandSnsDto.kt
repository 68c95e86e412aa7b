/*
 * Pairs an SNS type string with its URL for one brand link.
 */
package com.evvivan.network.response.brand

data class BrandsFindOneResponseBrandSnsDto(
    val type: String,
    val url : String
)
