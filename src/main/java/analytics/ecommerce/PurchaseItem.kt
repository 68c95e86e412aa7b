/*
 * Describes a purchased line, including coupon and price, and flattens all eight fields into a
 * Bundle; toString lists every field for logs.
 */
package analytics.ecommerce

import android.os.Bundle
import androidx.core.os.bundleOf

data class PurchaseItem(
    val id: String,
    val name: String,
    val option: String,
    val category: String,
    val brand: String,
    val quantity: Long,
    val coupon: String,
    val price: Double,
) {
    /**
     * option is written under the item_variant key rather than a key named after the field;
     * quantity is stored as a long and price as a double.
     */
    fun toBundle(): Bundle = bundleOf(
        "item_id" to id,
        "item_name" to name,
        "item_variant" to option,
        "item_category" to category,
        "item_brand" to brand,
        "quantity" to quantity,
        "coupon" to coupon,
        "price" to price
    )

    override fun toString(): String =
        "FaPurchaseItem(id=$id, name=$name, option=$option, category=$category, brand=$brand, " +
            "quantity=$quantity, coupon=$coupon, price=$price)"
}
