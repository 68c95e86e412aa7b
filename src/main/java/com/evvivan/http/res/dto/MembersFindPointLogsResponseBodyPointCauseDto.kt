/*
 * Immutable point cause record with a numeric id plus type and cause strings.
 */
package com.evvivan.http.res.dto

data class MembersFindPointLogsResponseBodyPointCauseDto(
    val id: Int,
    val type: String,
    val cause: String,
)
