package app.presenter

import app.base.BaseView3

interface ProductResultBaseView : BaseView3 {
    /**
     * title is optional; callers may omit it and pass null.
     */
    fun onEmptyData(title : String? = null)
    fun onVisibleData()
    fun initScrollListener(from: Int)
}
