package app.imagesearch.model

/** A category the image search can be limited to. */
data class CategoryItem(
    val id: Int,
    val name: String,
)
