/*
 * Wraps a required list of liked stores, with an optional total count and paging info that both
 * default to null.
 */
package com.evvivan.http.res.like

data class LikeStoresFindResponseBodyDto (
    val totalCount: Int? = null,
    val likeStores: List<LikeStoreDto>,
    val paginationMetaInfo: PaginationMetaInfoDto? = null
)
