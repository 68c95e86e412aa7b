package app.base

import app.brand.data.NetworkViewListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BasePresenter2(
        private val networkListener: NetworkViewListener? = null): BaseView2 {

    private var mView: BaseView3? = null
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun getMCompositeDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    protected fun getNetworkListener(): NetworkViewListener? = networkListener


    override fun detachView() {
        // clear() disposes every running request but keeps the container usable, so the presenter
        // can be attached again and start new requests.
        getMCompositeDisposable().clear()
        networkListener?.onInVisibleNetworkLoadingView()
        mView?.onInvisibleProgressBar()
        mView = null
    }

    override fun attachView(view: BaseView3) {
        mView = view
    }

    fun getView(): BaseView3? {
        return mView
    }

    /**
     * Returns null for a null disposable; otherwise whether the container accepted it.
     */
    fun addDisposable(disposable: Disposable?): Boolean? {
        return disposable?.let { getMCompositeDisposable().add(it) }
    }

    override fun handleError(error: Throwable) {
        getView()?.onInvisibleProgressBar()
        networkListener?.onVisibleNetworkErrorView()
        Timber.Forest.d("error : " + error.printStackTrace())
    }
}
