/*
 * Holds exactly three guides, each a title, body text and image URL.
 */
package review.ui

data class PhotographyGuidesUiState(
    val guide00: Guide,
    val guide01: Guide,
    val guide02: Guide,
) {
    data class Guide(
        val title: String,
        val content: String,
        val imgUrl: String
    )
}
