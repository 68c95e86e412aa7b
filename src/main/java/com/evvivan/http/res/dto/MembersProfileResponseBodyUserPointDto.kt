/*
 * Point data nested in the profile, holding credit and usedCredit as separate integers.
 */
package com.evvivan.http.res.dto

data class MembersProfileResponseBodyUserPointDto(
    val id: Int,
    val credit: Int,
    val usedCredit: Int,
)
