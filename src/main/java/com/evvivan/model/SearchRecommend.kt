/*
 * Holds search recommendation lists that Gson parses and Parcelable carries between components.
 * Alternate keys let the same fields read either plain or recommend-prefixed JSON names.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.model.tag.Tag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isEmpty adds the sizes of the product, tag, brand, event and review lists, counting null as 0,
 * and ignores the popular and keyword lists; e.g. null products, 2 tags and three empty lists sum
 * to 2, so not empty.
 */
@Parcelize
data class SearchRecommend(
    @SerializedName("searchWordList")
    var popularList: ArrayList<String>? = arrayListOf(),

    @SerializedName("recommendSearchKeywordList")
    var keywordList: ArrayList<String>? = arrayListOf(),

    @SerializedName("productList", alternate = ["recommendProductList"])
    var productList: ArrayList<Product>? = arrayListOf(),

    @SerializedName("tagList", alternate = ["recommendTagList"])
    var tagList: ArrayList<Tag>? = arrayListOf(),

    @SerializedName("brandList", alternate = ["recommendBrandList"])
    var brandList: ArrayList<BrandSearch>? = arrayListOf(),

    @SerializedName("reviewList", alternate = ["recommendReviewList"])
    var reviewList: ArrayList<ReviewSearch>? = arrayListOf(),

    @SerializedName("eventList", alternate = ["recommendEventList"])
    var eventList: ArrayList<EventSearch>? = arrayListOf()
) : Parcelable {

    // 실시간 검색어, 다른 사람들이 검색하는 검색어에 반환되는 데이터가 있으면 검색결과 없음으로 판단
    fun isEmpty(): Boolean =
        (productList?.size ?: 0) + (tagList?.size ?: 0) + (brandList?.size ?: 0) + (eventList?.size ?: 0) + (reviewList?.size ?: 0) == 0
}
