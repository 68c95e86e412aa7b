/*
 * Screen callbacks for product like results, scroll setup and coded warnings; the warning message
 * defaults to empty.
 */
package app.presenter

import app.base.BaseView
import com.evvivan.model.Product

interface ProductListView : BaseView {
    fun completedProductLike(product: Product)
    fun removeProductLike(product: Product)
    fun initScrollListener(lastItemPosition: Int)
    fun warningMessage(code: Int, message: String? = "")
}
