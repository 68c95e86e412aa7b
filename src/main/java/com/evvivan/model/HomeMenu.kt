/*
 * Gson-mapped, Parcelable menu entry with an id, link type, link and image URLs, and a title.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeMenu (

       @SerializedName("id")
       val id:Int,

       @SerializedName("linkType")
       val linkType:Int,

       @SerializedName("linkUrl")
       val linkUrl: String?,

       @SerializedName("imgUrl")
       val imageUrl: String?,

       @SerializedName("title")
       val title: String?,

       var clickMenu: ((Int)->Unit)? = null

): Parcelable
