package com.evvivan.http.req

/**
 * 更新 用户信息
 */
data class ReqMembersInfo(
    val email: String? = null,
    val name: String? = null,
    val birthday: String? = null,
    val gender: Int? = null,
    val smsReceive: Int? = null,
    val emailReceive: Int? = null
)
