/*
 * Immutable member profile record whose dates, gender, login type and status stay raw strings,
 * with grade and point details nested as their own data classes.
 */
package com.evvivan.http.res.dto

data class MembersProfileResponseBodyUserDto(
    val id: Int,
    val account: String,
    val cellPhone: String,
    val updateDate: String,
    val createDate: String,
    val email: String,
    val name: String,
    val birthday: String,
    val referralCode: String,
    val loginType: String,
    val gender: String,
    val smsReceive: Boolean,
    val emailReceive: Boolean,
    val status: String,
    val userGrade: MembersProfileResponseBodyUserGradeDto,
    val point: MembersProfileResponseBodyUserPointDto,
)
