/*
 * Describes one widget parsed by Gson: type and layout codes, titles, a top image, an exposure
 * window and the SectionItem list used to build a section; Parcelable for passing between
 * components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * isUseCoupon, exposureStartDate and exposureEndDate have no SerializedName, so Gson matches them
 * by property name; the JSON key mainTitle fills title.
 */
@Parcelize
data class Widget(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("widgetType")
    val widgetType: Int = 0,
    @SerializedName("layoutType")
    val layoutType: Int = 0,
    @SerializedName("mainTitle")
    val title: String? = "",
    @SerializedName("subTitle")
    val subTitle: String? = "",
    @SerializedName("topImage")
    val topImage: Image?,
    val isUseCoupon: Boolean?,
    val exposureStartDate: String?,
    val exposureEndDate: String?,
    @SerializedName("itemList")
    val itemList: ArrayList<SectionItem>? = null,  //섹션 만들때 필요한 아이템 리스트
    @SerializedName("buttonText")
    val buttonText: String?,
    @SerializedName("isProductRecommend")
    val isProductRecommend: Boolean?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("eventId")
    val eventId: Int?
): Parcelable
