/*
 * Immutable request payload pairing a cellPhone with the authCode being confirmed.
 */
package com.evvivan.http.req

data class ReqAuthCodeConfirm(
        val cellPhone: String,
        val authCode: String
)
