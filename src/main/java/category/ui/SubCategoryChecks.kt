package category.ui

import ui.category.model.SubCategory

/**
 * Keeps the "entire" item in step with the others: checked when [checkEntire] asks for it or when
 * no other sub-category is checked. The item is replaced by a copy, like the other check updates.
 */
internal fun MutableList<SubCategory>.syncEntireSubCategoryCheck(checkEntire: Boolean = false) {
    val entireIndex = indexOfFirst { it.isEntireCategory }
    if (entireIndex < 0) return
    val entireChecked = checkEntire || none { !it.isEntireCategory && it.isChecked }
    this[entireIndex] = this[entireIndex].copy().apply { isChecked = entireChecked }
}
