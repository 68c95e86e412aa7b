/*
 * Holds one listed item's id, name, brand and index, and prints all four in one line.
 */
package app.analytics

data class ItemListItem(
    val item_id: String,
    val item_name: String,
    val item_brand: String,
    val index: Long,
) {
    override fun toString(): String {
        return "ItemListItem(item_id=$item_id, item_name=$item_name, item_brand=$item_brand, index=$index)"
    }
}
