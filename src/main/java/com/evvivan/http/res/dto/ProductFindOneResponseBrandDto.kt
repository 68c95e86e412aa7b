/*
 * Brand summary in a single product response: integer id, name and main image URL.
 */
package com.evvivan.http.res.dto

data class ProductFindOneResponseBrandDto(val id: Int, val name: String, val mainImageUrl: String)
