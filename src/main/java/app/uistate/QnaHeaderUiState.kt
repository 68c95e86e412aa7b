package app.uistate

/** One menu row (customer centre, terms): its title and what a tap does. */
data class QnaHeaderUiState(
    val title: String,
    val onClick: () -> Unit
)
