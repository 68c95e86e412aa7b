/*
 * Push settings contract with a nullable userKey; updateAppShoppingPushStatus defaults its flags
 * to null and force to false.
 */
package app.presenter

import app.base.BaseContract

interface PushSettingView : BaseContract {
    var userKey: String?

    fun updateReceiveStatus(type: Int, status: Int)
    fun appPushStatus()
    fun updateAppShoppingPushStatus(shoppingPush: Boolean? = null, nightPush: Boolean? = null, force: Boolean = false)
}
