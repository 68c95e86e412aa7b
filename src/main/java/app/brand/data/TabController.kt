/*
 * Host interface for a tabbed screen: moving and swiping tabs, and scrolling up or down with
 * smooth and job flags. It also redeclares three BaseViewHost members for the refresh callback,
 * the error view and the loading listener.
 */
package app.brand.data

import app.ui.error.NetworkErrorView

interface TabController: BaseViewHost {

    fun isTabVisible(): Boolean
    fun onMoveTab(tab: Int, isAnimation: Boolean = false)
    override fun setRefreshCallback(callback: (() -> Any)?): Unit?
    fun swipePage(tab: Int = 0, callback: (() -> Unit)? = null)
    fun upScroll(isSmoothScroll: Boolean = false, isAddJob: Boolean = false)
    fun downScroll(isSmoothScroll: Boolean = false, isAddJob: Boolean = false)
    override fun getBaseUI(): NetworkErrorView?
    override fun getNetworkWaitingViewListener(): NetworkViewListener?
}
