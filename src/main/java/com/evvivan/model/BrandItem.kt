/*
 * Holds one store's brand data as a Parcelable value that can be converted to a BrandNewItem,
 * refreshed in place from another BrandItem, or read as a wish flag.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.model.tag.Tag
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandItem (
    var storeId:Int = 0,
    var storeName:String = "",
    var likeCount:Int = 0,
    var likeFlag:Int = 0,
    var imgUrl: String? = "",
    var imgUrlList:ArrayList<String> = arrayListOf(),
    var instagramUrl: String? = "",
    var tagList:ArrayList<String> = arrayListOf(),
    var newCount: Int = 0,
    var productList:ArrayList<Product> = arrayListOf(),
    var minPrice:Int = -1,
    var maxPrice:Int = -1
): Parcelable {
    /**
     * A null imgUrl becomes an empty string and each tag name is wrapped in a Tag; minPrice and
     * maxPrice are not carried over.
     */
    fun convertBrandNewItem():BrandNewItem{
        return BrandNewItem(
            storeId = storeId,
            storeName = storeName,
            likeCount = likeCount,
            likeFlag = likeFlag,
            imgUrl = imgUrl ?: "",
            instagramUrl = instagramUrl,
            newCount = newCount,
            imgUrlList = imgUrlList,

            tagList = tagList.map { Tag(tagName = it) }.toCollection(arrayListOf()),
            productList = productList
        )
    }
    /**
     * Only a likeFlag of exactly 1 counts, so 0 or 2 both give false.
     */
    val isWish:Boolean
    get() = likeFlag == 1

    /**
     * newCount, productList, minPrice and maxPrice keep their current values.
     */
    fun setData(data: BrandItem) {
        this.storeId = data.storeId
        this.storeName = data.storeName
        this.likeCount = data.likeCount
        this.likeFlag = data.likeFlag
        this.imgUrl = data.imgUrl
        this.instagramUrl = data.instagramUrl
        // keep the current images when the new data has none
        if(data.imgUrlList.size>0){
            this.imgUrlList = data.imgUrlList
        }
        this.tagList = data.tagList
    }
}
