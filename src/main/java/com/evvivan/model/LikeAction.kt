/*
 * Immutable response with status, message and Data holding like counts and ID lists.
 */
package com.evvivan.model

data class LikeAction(
    val status: Int,
    val msg: String,
    val data : Data

){
    data class Data(
        val code: Int = 0,
        val likeProductCount: Int = 0,
        val productIdList: List<Int>,
        val likeStoreCount: Int = 0,
        val storeIdList: List<Int>,
    ){
        /**
         * Any code other than 1, including the default 0, reads as false.
         */
        val isLike : Boolean get() = code == 1
    }
}
