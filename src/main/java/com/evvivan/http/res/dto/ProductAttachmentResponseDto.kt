/*
 * Describes an attachment by its integer id, width and height, plus url and type strings.
 */
package com.evvivan.http.res.dto

data class ProductAttachmentResponseDto(
    val id: Int,
    val width: Int,
    val height: Int,
    val url: String,
    val type: String
)
