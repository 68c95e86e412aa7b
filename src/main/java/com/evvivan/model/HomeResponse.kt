/*
 * Holds a parsed home-screen response as a Parcelable: a status code and an optional message wrap
 * a Data block with a cart count, a title, menus and widgets.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg")
    val msg: String? = "",
    @SerializedName("data")
    val data: Data,
) : Parcelable {

    /**
     * The JSON key "title" fills subPageTitle, and widgetList may contain null entries as well as
     * being null itself.
     */
    @Parcelize
    data class Data(
        @SerializedName("cartCount")
        var cartCount: Int? = 0,
        @SerializedName("title")
        val subPageTitle: String? = null,
        @SerializedName("homeMenuList")
        val menuList: List<HomeMenu>?,
        @SerializedName("widgetList")
        var widgetList: List<Widget?>? = null
    ) : Parcelable
}
