/*
 * Wraps a non-nullable list of home tab entries as one response value.
 */
package com.evvivan.http.res.dto

data class HomeTabsFindAllResponseBodyDto(
    val homeTabs: List<HomeTabsFindAllResponseBodyHomeTabDto>,
)
