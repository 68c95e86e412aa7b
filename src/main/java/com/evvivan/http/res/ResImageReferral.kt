package com.evvivan.http.res

/**
 * linkType and linkId may be null, while url, width and height are always required.
 */
data class ResImageReferral(

    val type: Int,                  // 이미지 type

    val imgType: Int,               // 추천이미지 type

    val url: String,                // 이미지 URL

    val linkType: Int?,

    val linkId: Int?,

    val width: Int,                 // 이미지 width

    val height: Int                 // 이미지 height

)
