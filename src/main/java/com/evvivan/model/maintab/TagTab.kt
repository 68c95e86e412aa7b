package com.evvivan.model.maintab

import com.evvivan.model.tag.Tag

/**
 * The tag tab's data kept by the main screen while it lives, so the tab redraws without a request.
 */
data class TagTab(
    var tagFollowCount: Int,
    val trendKeywordList: MutableList<Tag>,
    val tagTabList: MutableList<Tag>,
)
