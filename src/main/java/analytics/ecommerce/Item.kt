/*
 * Holds only an item's id and name and packs them into a two-key Bundle.
 */
package analytics.ecommerce

import android.os.Bundle
import androidx.core.os.bundleOf

data class Item(val itemId: String, val itemName: String) {
    fun toBundle(): Bundle = bundleOf(
        "item_id" to itemId,
        "item_name" to itemName
    )

    override fun toString(): String = "FaItem(itemId=$itemId, itemName=$itemName)"
}
