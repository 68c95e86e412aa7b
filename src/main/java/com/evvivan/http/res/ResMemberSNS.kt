/*
 * Holds member data from a social sign-in response and maps it to a User.
 */
package com.evvivan.http.res

import com.evvivan.model.User

data class ResMemberSNS(
    val alreadyJoin: Int,
    val userKey: String? = "",
    val userId: Int? = 0,
    val cartCount: Int? = 0,
    val likeCount: Int? = 0,
    val name: String? = "",
    val cellPhone: String? = "",
    val smsReceive: Int? = 0,
    val emailReceive: Int? = 0,
    val referralConnectId: Int? = 0,
    val isNewMember: Int? = 0
) {
    /**
     * Nulls become zero or an empty string; isNewMember feeds joinCode, userKey passes as is, and
     * alreadyJoin, cartCount and referralConnectId are not copied.
     */
    fun convertUser(loginType: Int): User =
        User(
            userKey,
            userId ?: 0,
            loginType,
            name = name ?: "",
            cellPhone = cellPhone ?: "",
            smsReceive = smsReceive ?: 0,
            emailReceive = emailReceive ?: 0,
            joinCode = isNewMember ?: 0,
            likeCount = likeCount ?: 0
        )
}
