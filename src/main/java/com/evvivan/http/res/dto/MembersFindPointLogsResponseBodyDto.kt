/*
 * Holds a total count alongside a list of point log entries.
 */
package com.evvivan.http.res.dto

data class MembersFindPointLogsResponseBodyDto(
    val totalCount: Int,
    val pointLogs: List<MembersFindPointLogsResponseBodyPointLogDto>,
)
