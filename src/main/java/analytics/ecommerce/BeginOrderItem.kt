/*
 * Describes one item of an order being begun and converts it into a Bundle keyed by fixed item_*
 * names, with a toString that lists every field for logs.
 */
package analytics.ecommerce

import android.os.Bundle
import androidx.core.os.bundleOf

data class BeginOrderItem(
    val id: String,
    val name: String,
    val category: String,
    val brand: String,
    val price: Double,
    val quantity: Long
) {
    /**
     * price is stored as a double and quantity as a long, so readers must fetch them with those
     * types.
     */
    fun toBundle(): Bundle = bundleOf(
        "item_id" to id,
        "item_name" to name,
        "item_category" to category,
        "item_brand" to brand,
        "price" to price,
        "quantity" to quantity
    )

    override fun toString(): String =
        "FaBeginOrderItem(id=$id, name=$name, category=$category, brand=$brand, price=$price, quantity=$quantity)"
}
