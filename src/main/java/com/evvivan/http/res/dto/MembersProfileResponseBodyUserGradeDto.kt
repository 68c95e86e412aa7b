/*
 * Grade details nested in the member profile; all properties are non-null, dates kept as strings.
 */
package com.evvivan.http.res.dto

data class MembersProfileResponseBodyUserGradeDto(
    val id: Int,
    val grade: Int,
    val name: String,
    val imgUrl: String,
    val purchaseAmount: Int,
    val purchaseCount: Int,
    val periodMonth: Int,
    val createDate: String,
    val updateDate: String,
)
