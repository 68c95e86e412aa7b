/*
 * Models a ranking widget whose serialized names map onto private nullable backing fields, so a
 * parsed payload may leave any of them null. Public getters substitute -1 for numbers, an empty
 * string for text and an empty list for items. Each RankingItem follows the same pattern through
 * explicit get methods.
 */
package com.evvivan.remote_config.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OldRanking(
    @SerializedName("id") private val _id: Int? = -1,
    @SerializedName("itemList") private val _itemList: List<RankingItem>? = emptyList(),
    @SerializedName("layoutType") private val _layoutType: Int? = -1,
    @SerializedName("mainTitle") private val _mainTitle: String? = "",
    @SerializedName("position") private val _position: Int? = -1,
    @SerializedName("subTitle") private val _subTitle: String? = "",
    @SerializedName("widgetType") private val _widgetType: Int? = -1,
) {
    /**
     * Outside code reads only these non-null getters; a payload with id missing or null yields -1
     * here.
     */
    val id: Int
        get() = _id ?: -1

    val itemList: List<RankingItem>
        get() = _itemList ?: emptyList()

    val layoutType: Int
        get() = _layoutType ?: -1

    val mainTitle: String
        get() = _mainTitle ?: ""

    val position: Int
        get() = _position ?: -1

    val subTitle: String
        get() = _subTitle ?: ""

    val widgetType: Int
        get() = _widgetType ?: -1

    /**
     * Unlike the outer class, RankingItem has no defaults, so every field must be passed, though
     * each may be null.
     */
    data class RankingItem(
        @SerializedName("id") private val _id: Int?,
        @SerializedName("imgUrl") private val _imgUrl: String?,
        @SerializedName("name") private val _name: String?,
        @SerializedName("status") private val _status: Int?,
    ) {
        fun getId(): Int {
            return _id ?: -1
        }

        fun getImgUrl(): String {
            return _imgUrl ?: ""
        }

        fun getName(): String {
            return _name ?: ""
        }

        fun getStatus(): Int {
            return _status ?: -1
        }

        // Describes the entry under its short name "Item"
        override fun toString(): String {
            // Prints the raw backing values, so a null name shows as null here while getName()
            // returns an empty string.
            return "Item(_id=" + _id + ", _imgUrl=" + _imgUrl + ", _name=" + _name + ", _status=" + _status + ")"
        }
    }
}
