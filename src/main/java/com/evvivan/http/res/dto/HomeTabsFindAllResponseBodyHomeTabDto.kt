/*
 * Holds one home tab entry, whose link is kept as separate linkType and linkId fields.
 */
package com.evvivan.http.res.dto

data class HomeTabsFindAllResponseBodyHomeTabDto(
    val id: Int,
    val linkType: String,
    val linkId: Int,
    val no: Int,
    val title: String,
)
