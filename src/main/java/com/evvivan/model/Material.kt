/*
 * Describes a product's material attributes as nine strings, with Gson reading each JSON key into
 * the property of the same name and Parcelize generating the Parcelable code.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter is required and non-null in Kotlin, yet Gson can leave a field null when its key
 * is missing.
 */
@Parcelize
data class Material(
    @SerializedName("category")
    val category: String,
    @SerializedName("base")
    val base: String,
    @SerializedName("etc")
    val etc: String,
    @SerializedName("plating")
    val plating: String,
    @SerializedName("stone")
    val stone: String,
    @SerializedName("color")
    val color:String,
    @SerializedName("shape")
    val shape:String,
    @SerializedName("chainShape")
    val chainShape:String,
    @SerializedName("postEarring")
    val postEarring:String
) : Parcelable
