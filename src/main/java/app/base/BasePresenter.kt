/*
 * Holds the attached screen and one lazily created pool of Rx subscriptions for a presenter, and
 * tears both down together. Subclasses attach a view, register each request through addDisposable
 * and send failures to handleError; detachView clears pending subscriptions and drops the view, so
 * a late callback finds a null view.
 */
package app.base

import app.brand.data.NetworkViewListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BasePresenter<V : BaseView>(
        @get:JvmName("networkListener")
        protected val networkListener: NetworkViewListener? = null): BaseContract {

    private var mView: V? = null
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun getMCompositeDisposable(): CompositeDisposable {
        return compositeDisposable
    }

    protected fun getNetworkListener(): NetworkViewListener? = networkListener


    override fun detachView() {
        // clear cancels the current subscriptions but leaves the pool usable, so requests added
        // after a later attachView are still accepted.
        getMCompositeDisposable().clear()
        networkListener?.onInVisibleNetworkLoadingView()
        mView?.onInvisibleProgressBar()
        mView = null
    }

    override fun attachView(view: BaseView) {
        @Suppress("UNCHECKED_CAST")
        mView = view as V
    }

    fun getView(): V? {
        return mView
    }

    val view: V?
        @JvmName("view") get() = mView

    /** The attached view as the screen type [T] the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getViewAs")
    fun <T : BaseView?> getView(): T? {
        return mView as T?
    }

    /**
     * Returns null for a null disposable; otherwise it returns the pool's add result.
     */
    fun addDisposable(disposable: Disposable?): Boolean? {
        return disposable?.let { getMCompositeDisposable().add(it) }
    }

    override fun handleError(error: Throwable) {
        getView()?.onInvisibleProgressBar()
        networkListener?.onVisibleNetworkErrorView()
        Timber.Forest.d(error, "error : ")
    }
}
