/*
 * Holds a category with its subcategories and a mutable checked flag for selection state. Equality
 * and hashing are written out so they cover isChecked, which the generated data-class versions
 * would skip as a body property, while defaultSortType is left out of both.
 */
package ui.category.model

data class Category(
    val id: Int = 0,
    val name: String = "",
    val defaultSortType: Int = 0,
    val subCategories: List<SubCategory> = emptyList(),
) {
    var isChecked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, and fails for null because other?.javaClass is then
        // null.
        if (!Category::class.java.equals(other?.javaClass)) return false

        other as Category
        if (id != other.id) return false
        if (name != other.name) return false
        if (subCategories != other.subCategories) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + subCategories.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "Category(id=$id, name='$name', isChecked=$isChecked)"
    }
}
