/*
 * Holds three optional sections that stay null until assigned, so readers must null-check each.
 */
package com.evvivan.model

import com.evvivan.model.maintab.TagTab

data class Main(
    var homeResponse: HomeResponse? = null,
    var tag: TagTab? = null,
    var brand: Brand? = null
)
