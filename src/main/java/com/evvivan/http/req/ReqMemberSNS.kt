/*
 * Member payload whose only required fields are loginType and socialLoginAccessToken; all other
 * fields default to null.
 */
package com.evvivan.http.req

data class ReqMemberSNS(
        val email: String? = null,
        val birthday: String? = null,
        val cellPhone: String? = null,
        val loginType: Int,
        val name: String? = null,
        val gender: Int? = null,
        val referralCode: String? = null,
        val smsReceive: Int? = null,
        val emailReceive: Int? = null,
        val socialLoginAccessToken: String
)
