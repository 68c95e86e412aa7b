/*
 * Holds a tag's numeric id and display name.
 */
package app.brand2

data class BrandTag(val id: Int, val name: String)
