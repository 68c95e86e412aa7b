/*
 * Immutable request payload holding a single cellPhone string.
 */
package com.evvivan.http.req

data class ReqAuthCode(
        val cellPhone: String
)
