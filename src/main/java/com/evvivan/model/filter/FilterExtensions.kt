/*
 * Extensions that turn a mixed list of filter entries into request values: comma-joined ids per
 * subtype, single values for discount and price, and name lists. FilterDetailOptionModel entries
 * are split by sectionId, 0 to 4, with each helper taking one section. Every helper filters by
 * runtime type, so entries of other subtypes are skipped and an empty match yields an empty
 * string, zero or an empty list.
 */
package com.evvivan.model.filter

import android.text.TextUtils

/**
 * Section 2 ids are expanded before joining and list order is kept, so ids 5 then 226 give
 * "5,226,227,228".
 */
fun ArrayList<FilterModel>.getBaseIdCSV(): String {
	return this.filterIsInstance<FilterDetailOptionModel>()
		.filter {
			it.sectionId == 2
		}
		.map {
			// id 226 also stands for 227 and 228
			if (it.id == 226) "${it.id},227,228"
			else it.id.toString()
		}
		.let { TextUtils.join(",", it) ?: "" }
}

fun ArrayList<FilterModel>.getCategoryIdCSV(): String {
	return this.filterIsInstance<FilterSubCategoryModel>()
		.map { it.id }
		.let { TextUtils.join(",", it) ?: "" }
}

fun ArrayList<FilterModel>.getChainShapeIdCSV(): String {
	return this.filterIsInstance<FilterDetailOptionModel>()
		.filter {
			it.sectionId == 1
		}
		.map { it.id }
		.let { TextUtils.join(",", it) ?: "" }
}

fun ArrayList<FilterModel>.getColorIdCSV(): String {
	return this.filterIsInstance<FilterColorModel>()
		.map { it.id }
		.let { TextUtils.join(",", it) ?: "" }
}

/**
 * Only the first discount entry counts; its id is returned as the rate, or 0 when none is present.
 */
fun ArrayList<FilterModel>.getDiscountRate(): Int {
	return this.filterIsInstance<FilterDiscountModel>()
		.firstOrNull()?.id ?: 0
}

fun ArrayList<FilterModel>.getEarringIdCSV(): String {
	return this.filterIsInstance<FilterDetailOptionModel>()
		.filter {
			it.sectionId == 0
		}
		.map { it.id }
		.let { TextUtils.join(",", it) ?: "" }
}

/**
 * Returns the first price entry's prebuilt priceCSV unchanged, and later price entries are
 * ignored.
 */
fun ArrayList<FilterModel>.getPriceRangeCSV(): String {
	return this.filterIsInstance<FilterPriceModel>()
		.firstOrNull()?.priceCSV ?: ""
}

fun ArrayList<FilterModel>.getShapeIdCSV(): String {
	return this.filterIsInstance<FilterDetailOptionModel>()
		.filter {
			it.sectionId == 3
		}
		.map { it.id }
		.let { TextUtils.join(",", it) ?: "" }
}

fun ArrayList<FilterModel>.getStoneIdCSV(): String {
	return this.filterIsInstance<FilterDetailOptionModel>()
		.filter {
			it.sectionId == 4
		}
		.map { it.id }
		.let { TextUtils.join(",", it) ?: "" }
}

fun ArrayList<FilterModel>.getStoreIdCSV(): String {
	return this.filterIsInstance<FilterBrandModel>()
		.map { it.id }
		.let { TextUtils.join(",", it) ?: "" }
}

fun ArrayList<FilterModel>.getStringBrandName(): List<String> {
	return this.filterIsInstance<FilterBrandModel>()
		.map { it.name }
}

fun ArrayList<FilterModel>.getStringColorName(): List<String> {
	return this.filterIsInstance<FilterColorModel>()
		.map { it.name }
}

fun ArrayList<FilterModel>.getStringDiscountName(): List<String> {
	return this.filterIsInstance<FilterDiscountModel>()
		.map { it.name }
}

fun ArrayList<FilterModel>.getStringPriceName(): List<String> {
	return this.filterIsInstance<FilterPriceModel>()
		.map { it.name }
}

/**
 * type is matched against sectionId, the same numbers the id CSV helpers use.
 */
fun ArrayList<FilterModel>.getStringTypeName(type: Int): List<String> {
	return this.filterIsInstance<FilterDetailOptionModel>()
		.filter {
			it.sectionId == type
		}
		.map { it.name }
}
