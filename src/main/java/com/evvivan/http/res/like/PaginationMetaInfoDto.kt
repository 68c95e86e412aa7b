/*
 * Holds paging state: a cursor that defaults to null and a last-page flag that must always be
 * given.
 */
package com.evvivan.http.res.like

data class PaginationMetaInfoDto (
    val cursor: Int? = null,
    val isLastPage: Boolean
)
