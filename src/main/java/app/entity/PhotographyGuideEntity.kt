/*
 * Holds one photography guide entry: its type, title, text content and image URL.
 */
package app.entity

data class PhotographyGuideEntity(
    val type: String,
    val title: String,
    val content: String,
    val imgUrl: String
)
