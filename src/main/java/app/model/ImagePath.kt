/*
 * Groups the url and local string values for one image.
 */
package app.model

data class ImagePath(
    val url: String,
    val local: String,
)
