/*
 * View callbacks for result screens: empty state, data shown, scroll setup.
 */
package app.presenter

import app.base.BaseView

interface ProductResultBaseView : BaseView {
    fun onEmptyData(title : String? = null)
    fun onVisibleData()
    fun initScrollListener(from: Int)
}
