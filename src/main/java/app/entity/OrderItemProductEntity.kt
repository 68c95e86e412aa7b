/*
 * Describes the product behind one order item, with an optional option name and value.
 */
package app.entity

data class OrderItemProductEntity(
    val orderItemId: String,
    val id: Int,
    val name: String,
    val imgUrl: String,
    val optionName: String?,
    val optionValue: String?,
    val brandName: String,
    val mainCategoryId: Int,
    val mainCategoryName: String,
)
