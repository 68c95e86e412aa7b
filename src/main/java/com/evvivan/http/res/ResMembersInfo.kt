/*
 * Member profile fields; cellPhone and both receive flags are declared non-null.
 */
package com.evvivan.http.res

data class ResMembersInfo(
    val email: String?,
    val name: String?,
    val birthday: String?,
    val gender: Int?,
    val cellPhone: String,
    val smsReceive: Int,
    val emailReceive: Int,
)
