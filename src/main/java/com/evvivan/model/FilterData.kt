/*
 * Holds a product filter's selections (sort, keyword, comma-separated ID lists, price range and
 * discount rate) as a parcelable value, plus an etc Bundle for extra data. Equality and hashing
 * look only at the sort type and the filter selections. getParams and setParams keep a request
 * parameter map in etc under "params", and each writes the current selections into that map;
 * getParams returns null until a map is stored there, which setParams does.
 */
package com.evvivan.model

import android.os.Bundle
import android.os.Parcelable
import api.ApiRequests
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterData (
        var requestId: Int = -1,
        var allCount: Int = 0,

        var sortType: Int? = null,
        var keyword: String = "",
        var categoryIdCSV: String = "",
        var storeIdCSV: String = "",

        var baseIdCSV: String = "",
        var shapeIdCSV: String = "",
        var gemstoneIdCSV: String = "",
        var postEarringIdCSV: String = "",
        var chainShapeIdCSV: String = "",
        var colorIdCSV: String = "",
        var priceRangeCSV: String = "",
        var discountRate: Int = 0,

        var etc: Bundle = Bundle()
) : Parcelable {

    /**
     * Leaves out requestId, allCount, keyword and etc, so two filters with different keywords
     * still compare equal.
     */
    override operator fun equals(other: Any?): Boolean {
        return if (other is FilterData) {
            sortType == other.sortType &&
                    categoryIdCSV == other.categoryIdCSV &&
                    storeIdCSV == other.storeIdCSV &&
                    baseIdCSV == other.baseIdCSV &&
                    shapeIdCSV == other.shapeIdCSV &&
                    gemstoneIdCSV == other.gemstoneIdCSV &&
                    postEarringIdCSV == other.postEarringIdCSV &&
                    chainShapeIdCSV == other.chainShapeIdCSV &&
                    colorIdCSV == other.colorIdCSV &&
                    priceRangeCSV == other.priceRangeCSV &&
                    discountRate == other.discountRate
        }
        else
            false
    }

    /**
     * Hashes the same eleven fields equals compares, so equal filters give equal hashes.
     */
    override fun hashCode(): Int {
        return listOf(
                sortType, categoryIdCSV, storeIdCSV, baseIdCSV, shapeIdCSV, gemstoneIdCSV,
                postEarringIdCSV, chainShapeIdCSV, colorIdCSV, priceRangeCSV, discountRate
        ).hashCode()
    }

    /**
     * Returns a Boolean, not an ordering: the same check as equals but without sortType, so
     * filters that differ only in sort order match here but not in equals.
     */
    fun compareTo(filterData: FilterData): Boolean {
        return categoryIdCSV == filterData.categoryIdCSV &&
                storeIdCSV == filterData.storeIdCSV &&
                baseIdCSV == filterData.baseIdCSV &&
                shapeIdCSV == filterData.shapeIdCSV &&
                gemstoneIdCSV == filterData.gemstoneIdCSV &&
                postEarringIdCSV == filterData.postEarringIdCSV &&
                chainShapeIdCSV == filterData.chainShapeIdCSV &&
                colorIdCSV == filterData.colorIdCSV &&
                priceRangeCSV == filterData.priceRangeCSV &&
                discountRate == filterData.discountRate
    }

    fun getParams(): HashMap<String, Any?>? {
        // The cast is unchecked; a missing entry or a value of another type gives null.
        val params = etc.getSerializable("params") as? HashMap<String, Any?> ?: return null

        // With the default requestId of -1, any categoryId key already in the map is left as it
        // is.
        if (requestId >= 0)
            params["categoryId"] = requestId

        params["sortType"] = sortType
        params["categoryIdCSV"] = categoryIdCSV
        params["priceRangeCSV"] = priceRangeCSV
        params["postEarringIdCSV"] = postEarringIdCSV
        params["storeIdCSV"] = storeIdCSV

        params["baseIdCSV"] = baseIdCSV
        params["shapeIdCSV"] = shapeIdCSV
        params["gemstoneIdCSV"] = gemstoneIdCSV
        params["chainShapeIdCSV"] = chainShapeIdCSV
        params["colorIdCSV"] = colorIdCSV

        params["discountRate"] = discountRate
        return params
    }

    fun setParams(params: HashMap<String, Any?>? = null) {
        // The stored map comes first, or ApiRequests.defaultParams() when none is stored;
        // getParams has already written the filter fields and, for a non-negative requestId,
        // categoryId into it.
        val sources = getParams() ?: ApiRequests.defaultParams()

        // Caller entries go in before the filter fields, so a caller-supplied value such as
        // "sortType" is replaced by the field's value.
        params?.let {
            sources.putAll(it)
        }

        sources["sortType"] = sortType
        sources["categoryIdCSV"] = categoryIdCSV
        sources["priceRangeCSV"] = priceRangeCSV
        sources["postEarringIdCSV"] = postEarringIdCSV
        sources["storeIdCSV"] = storeIdCSV

        sources["baseIdCSV"] = baseIdCSV
        sources["shapeIdCSV"] = shapeIdCSV
        sources["gemstoneIdCSV"] = gemstoneIdCSV
        sources["chainShapeIdCSV"] = chainShapeIdCSV
        sources["colorIdCSV"] = colorIdCSV

        sources["discountRate"] = discountRate
        // Storing the map here is what lets later getParams calls return it instead of null.
        etc.putSerializable("params", sources)
    }

}
