/*
 * Item shown in a list, whose position is written under the index key as a long.
 */
package analytics.ecommerce

import android.os.Bundle
import androidx.core.os.bundleOf

data class ItemListItem(val id: String, val name: String, val index: Long) {

    fun toBundle(): Bundle = bundleOf(
        "item_id" to id, "item_name" to name, "index" to index
    )

    override fun toString(): String = "FaItemListItem(id=$id, name=$name, index=$index)"
}
