/*
 * Declares the push settings presenter: lifecycle hooks, back handling, and updatePushStatus,
 * whose optional Boolean callback defaults to null.
 */
package app.presenter

import app.base.BaseContract
import app.base.BaseView

import io.reactivex.disposables.CompositeDisposable

interface PushSettingContract : BaseContract {
    override fun attachView(view: BaseView)

    override fun detachView()

    override fun getMCompositeDisposable(): CompositeDisposable

    fun onBackPressed()

    override fun handleError(error: Throwable)

    fun updatePushStatus(type: Int, status: Int, callback: ((Boolean) -> Unit)? = null)
}
