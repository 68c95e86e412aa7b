/*
 * Shows one of three category composables inside a given ComposeView, chosen by InjectType; it
 * sets the composition's disposal rule first and then sets the content.
 */
package category.ui.inject

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import category.ui.CategoryDropdownFoundation
import category.ui.SubCategoryExpandFoundation
import category.ui.SubCategoryFoundation

class CategoryComposeInjector {
    fun inject(container: ComposeView, injectType: InjectType) {
        // Drops the composition when the view leaves its window or is released from a pooling
        // container, so later setContent calls start fresh.
        container.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        container.setContent {
            // Exhaustive over InjectType, so a new enum constant needs a new branch here.
            when(injectType) {
                InjectType.Normal -> { SubCategoryFoundation() }
                InjectType.Expand -> { SubCategoryExpandFoundation() }
                InjectType.Dropdown -> { CategoryDropdownFoundation() }
            }
        }
    }

    enum class InjectType {
        Normal, Expand, Dropdown
    }
}
