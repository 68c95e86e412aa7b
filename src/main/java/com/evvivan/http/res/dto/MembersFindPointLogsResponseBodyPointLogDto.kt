/*
 * Point log entry with id, amount, a creation date held as a String, and its nested cause.
 */
package com.evvivan.http.res.dto

data class MembersFindPointLogsResponseBodyPointLogDto(
    val id: Int,
    val amount: Int,
    val createDate: String,
    val pointCause: MembersFindPointLogsResponseBodyPointCauseDto,
)
