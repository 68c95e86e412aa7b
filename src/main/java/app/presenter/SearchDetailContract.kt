package app.presenter

import app.base.BaseView2
import app.brand.data.LoginListener

interface SearchDetailContract: BaseView2, LoginListener {
    /**
     * The callback may be omitted; it defaults to null.
     */
    fun updatePushStatus(isAlreadyFollow: Boolean, isSuccess: Boolean, callback: ((Boolean) -> Unit)? = null)
}
