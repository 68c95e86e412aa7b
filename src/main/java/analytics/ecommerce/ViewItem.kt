/*
 * Describes an item being viewed, with a price but no quantity, and converts it into a Bundle of
 * five item fields.
 */
package analytics.ecommerce

import android.os.Bundle
import androidx.core.os.bundleOf

data class ViewItem(
    val id: String,
    val name: String,
    val category: String,
    val brand: String,
    val price: Double
) {
    /**
     * Uses the same keys as BeginOrderItem except quantity, and price is stored as a double.
     */
    fun toBundle(): Bundle {
        return bundleOf(
            "item_id" to id,
            "item_name" to name,
            "item_category" to category,
            "item_brand" to brand,
            "price" to price,
        )
    }

    override fun toString(): String =
        "FaViewItem(id=$id, name=$name, category=$category, brand=$brand, price=$price)"
}
