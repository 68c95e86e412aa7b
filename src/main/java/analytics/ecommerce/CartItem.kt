/*
 * Describes a cart line, which carries no price, and turns it into a Bundle of item fields plus
 * quantity.
 */
package analytics.ecommerce

import android.os.Bundle
import androidx.core.os.bundleOf

data class CartItem(
    val id: String,
    val name: String,
    val category: String,
    val brand: String,
    val quantity: Long
) {
    /**
     * quantity goes in as a long, so it has to be read back with getLong.
     */
    fun toBundle(): Bundle = bundleOf(
        "item_id" to id,
        "item_name" to name,
        "item_category" to category,
        "item_brand" to brand,
        "quantity" to quantity
    )

    override fun toString(): String =
        "FaCartItem(id=$id, name=$name, category=$category, brand=$brand, quantity=$quantity)"
}
