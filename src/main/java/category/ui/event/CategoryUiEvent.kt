package category.ui.event

/** What the sub-category bar reports to its screen: an event, or none yet. */
sealed class CategoryUiEvent {
    class ScreenEventEmpty : CategoryUiEvent()

    data class ScreenEventCategory(val event: CategoryEvent) : CategoryUiEvent()
}
