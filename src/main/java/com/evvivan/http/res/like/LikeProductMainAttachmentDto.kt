/*
 * Data class holding an attachment's id, integer width and height, and URL.
 */
package com.evvivan.http.res.like

data class LikeProductMainAttachmentDto(
    val id: Int,

    val width: Int,

    val height: Int,

    val url: String
)
