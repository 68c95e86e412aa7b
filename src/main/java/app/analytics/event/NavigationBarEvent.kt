/*
 * Lists navigation-bar tap events; each builds a Bundle whose "item_name" is its constant name
 * lowercased.
 */
package app.analytics.event

import android.os.Bundle
import androidx.core.os.bundleOf

enum class NavigationBarEvent {
    BACK_NAVIGATIONBAR,
    HOME_NAVIGATIONBAR,
    CART_NAVIGATIONBAR,
    SEARCH_NAVIGATIONBAR,
    SHARING_NAVIGATIONBAR,
    LOGO_NAVIGATIONBAR,
    LIKE_NAVIGATIONBAR,
    CATEGORY_NAVIGATIONBAR;

    /**
     * A new Bundle is built on each read, e.g. CART_NAVIGATIONBAR gives item_name
     * "cart_navigationbar".
     */
    val bundle: Bundle get() =
        bundleOf("item_name" to name.lowercase())
}
