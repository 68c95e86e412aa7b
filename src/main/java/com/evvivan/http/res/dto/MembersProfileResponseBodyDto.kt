/*
 * Wraps one user profile object as its only field.
 */
package com.evvivan.http.res.dto

data class MembersProfileResponseBodyDto(
    val user: MembersProfileResponseBodyUserDto,
)
