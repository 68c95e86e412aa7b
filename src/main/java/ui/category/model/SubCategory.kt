/*
 * Holds one subcategory entry with a mutable checked flag, which equality, hashing and toString
 * all include.
 */
package ui.category.model

import android.content.Context
import ui.category.R

data class SubCategory(
    val id: Int = 0,
    val name: String = "",
    val isEntireCategory: Boolean = false,
) {
    /**
     * Not a constructor parameter, so copy() starts it at false even though equals and hashCode
     * compare it.
     */
    var isChecked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!SubCategory::class.java.equals(other?.javaClass)) return false

        other as SubCategory
        if (id != other.id) return false
        if (name != other.name) return false
        if (isEntireCategory != other.isEntireCategory) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + isEntireCategory.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubCategory(id=$id, name='$name', isEntireCategory=$isEntireCategory, isChecked=$isChecked)"
    }

    companion object {
        fun createEntireSubCategory(context: Context, id: Int): SubCategory {
            // Builds the entry marked isEntireCategory, taking its name from a string resource,
            // with the caller choosing the id.
            return SubCategory(id, context.getString(R.string.txt_entire_category), true)
        }
    }
}
