/*
 * View contract that adds a follow/push status update, with an optional result callback, to login
 * handling.
 */
package app.presenter

import app.base.BaseContract
import app.brand.data.LoginListener

interface SearchDetailContract: BaseContract, LoginListener {
    fun updatePushStatus(isAlreadyFollow: Boolean, isSuccess: Boolean, callback: ((Boolean) -> Unit)? = null)
}
