package app.presenter

import app.base.BaseView2
import app.base.BaseView3

import io.reactivex.disposables.CompositeDisposable

interface PushSettingContract : BaseView2 {
    override fun attachView(view: BaseView3)

    override fun detachView()

    override fun getMCompositeDisposable(): CompositeDisposable

    fun onBackPressed()

    override fun handleError(error: Throwable)

    /**
     * The callback defaults to null, so callers may ignore the result.
     */
    fun updatePushStatus(type: Int, status: Int, callback: ((Boolean) -> Unit)? = null)
}
