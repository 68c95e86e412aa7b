/*
 * A Parcelable holder for a category id, its sub-category ids and a deep-link flag.
 */
package category.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryLink(
    val categoryId: Int = 0,
    val subCategoryIds: IntArray = IntArray(0),
    val fromDeepLink: Boolean = false
): Parcelable {
    /**
     * The id arrays are compared by content, since data-class equality on an IntArray compares
     * references. So two links that both hold [1, 2] are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CategoryLink

        if (categoryId != other.categoryId) return false
        if (!subCategoryIds.contentEquals(other.subCategoryIds)) return false
        if (fromDeepLink != other.fromDeepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId
        result = 31 * result + subCategoryIds.contentHashCode()
        result = 31 * result + fromDeepLink.hashCode()
        return result
    }
}
