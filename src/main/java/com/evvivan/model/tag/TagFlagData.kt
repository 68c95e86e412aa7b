package com.evvivan.model.tag

/**
 * A follow change sent to the other tag screens: the tag, its new follow flag and the member's
 * followed-tag count.
 */
data class TagFlagData(
    val tagId: Int,
    val followFlag: Int,
    val tagFollowCount: Int,
)
