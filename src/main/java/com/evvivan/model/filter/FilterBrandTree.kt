/*
 * Holds a brand filter response (status, message and a nested brand tree) and turns its
 * recommended and grouped brands into FilterBrandModel entries for filter selection. Gson maps
 * JSON keys through SerializedName, and Parcelize lets the whole tree be passed as a Parcelable.
 * Both conversion methods take the currently selected options, so a brand that is already selected
 * comes back as that same instance rather than a new one.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterBrandTree(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("msg")
    var message: String? = "",

    @SerializedName("data")
    var data: Data?
) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("brandTree") var tree: Tree?
    ) : Parcelable {
        @Parcelize
        data class Tree(
            @SerializedName("recommendBrandList")
            var recommendBrandList: ArrayList<RecommendBrand>? = arrayListOf(),
            @SerializedName("allBrandList")
            var allBrandList: ArrayList<Brand>? = arrayListOf()
        ) : Parcelable
    }

    @Parcelize
    data class RecommendBrand(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("subText")
        var description: String = "",
        @SerializedName("imgUrl")
        val imgUrl: String = ""
    ) : Parcelable {
        // Reuses an already selected model with the same id and name, otherwise builds a new one
        fun getBrandModel(receiveSelectedOptions: ArrayList<FilterModel>) =
            (receiveSelectedOptions.find {
                // A match needs both id and name to be equal and the option to be a
                // FilterBrandModel, so another FilterModel type with the same id is skipped.
                it is FilterBrandModel && it.id == id && it.name == name
            } as? FilterBrandModel)
                ?: FilterBrandModel(
                    id = id,
                    name = name,
                    imgUrl = imgUrl,
                    isRecommend = true,
                    description = description
                )
    }

    @Parcelize
    data class Brand(
        @SerializedName("groupKey")
        var groupKey: String,
        @SerializedName("list")
        var list: ArrayList<BrandItem>
    ) : Parcelable {
        // Group header first, then one model per brand, preferring already selected ones
        fun getBrandModels(receiveSelectedOptions: ArrayList<FilterModel>): ArrayList<FilterBrandModel> {
            // This local list hides the list property, which is why the brands below are read
            // through this.list.
            val list = arrayListOf<FilterBrandModel>()
            // The header takes id -1 and the group key as its name, so group "A" with two brands
            // yields three entries, header first.
            list.add(
                FilterBrandModel(
                    id = -1,
                    name = groupKey,
                    isHeader = true
                )
            )
            // Matching ignores isRecommend, so a selected model first built from a recommended
            // brand is reused here unchanged.
            list.addAll(this.list.map { item ->
                receiveSelectedOptions.find { option ->
                    option is FilterBrandModel && option.id == item.id && option.name == item.name
                }?.let { option ->
                    option as FilterBrandModel
                } ?: FilterBrandModel(
                    id = item.id,
                    name = item.name,
                    isHeader = false
                )
            })
            return list
        }
    }

    /**
     * Only id and name are carried, so brand models built from these items get no image or
     * description.
     */
    @Parcelize
    data class BrandItem(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String
    ) : Parcelable
}
