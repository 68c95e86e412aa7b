/*
 * Parcelable brand entry for a filter list, overriding FilterModel's id, name and isChecked and
 * adding image, header, recommend and description fields.
 */
package com.evvivan.model.filter

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterBrandModel(
    override var id: Int,
    override var name: String,
    val imgUrl: String? = "",
    val isHeader: Boolean = false,
    val isRecommend: Boolean = false,
    val description: String? = "",
    override var isChecked: Boolean = false
) : FilterModel() {

    /**
     * Prints only id, name, isChecked and isHeader; the other fields are left out.
     */
    override fun toString(): String {
        return "FilterBrandModel[id: $id, name: $name, isChecked: $isChecked, isHeader: $isHeader]"
    }

    /**
     * Compares all seven constructor properties, isChecked included, so one brand checked and
     * unchecked counts as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterBrandModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (imgUrl != other.imgUrl) return false
        if (isHeader != other.isHeader) return false
        if (isRecommend != other.isRecommend) return false
        if (description != other.description) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    /**
     * Folds the same seven properties as equals with multiplier 31, using 0 for a null imgUrl or
     * description.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + isHeader.hashCode()
        result = 31 * result + isRecommend.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
