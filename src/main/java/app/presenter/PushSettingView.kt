package app.presenter

import app.base.BaseView2

interface PushSettingView : BaseView2 {
    var userKey: String?

    fun updateReceiveStatus(type: Int, status: Int)
    fun appPushStatus()
    /**
     * Both push flags default to null when omitted, and force defaults to false.
     */
    fun updateAppShoppingPushStatus(shoppingPush: Boolean? = null, nightPush: Boolean? = null, force: Boolean = false)
}
