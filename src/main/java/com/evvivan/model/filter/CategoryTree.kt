/*
 * Gson-mapped response envelope: a status code and message around optional data, whose
 * categoryTree splits CategoryModel entries into a normal list and an emphasis list.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTree(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String? = "",
    @SerializedName("data") var data: Data?
) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("categoryTree") var tree: Tree?
    ) : Parcelable {
        @Parcelize
        data class Tree(
            @SerializedName("normal") var normal: ArrayList<CategoryModel>,
            @SerializedName("emphasis") var emphasis: ArrayList<CategoryModel>
        ) : Parcelable
    }
}
