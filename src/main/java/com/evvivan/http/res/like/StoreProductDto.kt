/*
 * Pairs a product id with its main attachment, and both values must be given when building one.
 */
package com.evvivan.http.res.like

data class StoreProductDto (
        val id: Int,
        val productMainAttachment: LikeProductMainAttachmentDto
)
