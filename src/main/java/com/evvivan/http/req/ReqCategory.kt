/*
 * Category query parameters; toMap turns them into a string map and leaves out a null type or
 * exposureType.
 */
package com.evvivan.http.req

import java.util.HashMap

data class ReqCategory(
    val isExhibit: Boolean = true,
    val type: String? = null,
    val exposureType: String? = null,
    val sort: String = "no"
) {

    /**
     * Example: the default values give {isExhibit=true, sort=no}, only two entries.
     */
    fun toMap(): Map<String, String> {
        val map = HashMap<String, String>().apply {
            put("isExhibit", isExhibit.toString())
            type?.let { put("type", it) }
            exposureType?.let { put("exposureType", it) }
            put("sort", sort)
        }
        return map
    }
}
