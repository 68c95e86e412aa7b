package category.ui.event

/** A tap in the sub-category bar. */
sealed class CategoryEvent {
    /** A sub category was tapped, in the opened list (isExpanded) or in the row. */
    data class SubCategoryClick(val isExpanded: Boolean, val name: String) : CategoryEvent()
}
