/*
 * Asks the server whether the app version needs an update and routes the reply. Status 1 goes to
 * the contract given by attachContract. Any other status shows the server's message, if there is
 * one, and calls the callback with false. An error also calls the callback with false.
 * attachContract must come first, because with a null contract a status-1 reply is dropped and the
 * callback is never called.
 */
package app.presenter

import android.content.Context
import android.widget.Toast
import api.ApiRequests
import app.brand.data.ResponseCallback
import com.evvivan.model.Version
import com.evvivan.view.widget.common.ToastHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class VersionPresenter : VersionContract.UpdateRequestContract {
    companion object {
        val TAG: String by lazy{VersionPresenter::class.java.simpleName}
    }

    /**
     * Created only when a first request is added, so clear does nothing before any request.
     */
    private val disposables: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }
    private fun addDisposable(disposable: Disposable?) = disposable?.let { disposables.value.add(it) }

    /** Disposes the requests still running, so none calls back into a closed screen. */
    fun clear() {
        if (disposables.isInitialized()) disposables.value.clear()
    }

    private var contract: VersionContract? = null

    fun attachContract(contract: VersionContract) {
        this.contract = contract
    }

    override fun onRequestUpdateVersion(ctx: Context, versionCode: Int, userKey: String, callback: ((t: Boolean, data: Any) -> Unit)?) {
        addDisposable(ApiRequests.onRequestCheckVersion(versionCode, userKey, object : ResponseCallback {
            override fun onResponseSuccess(data: Any) {
                val version = (data as Version)

                if (version.status == 1) {
                    contract?.onCheckedVersion(ctx, this@VersionPresenter, version.data, callback)
                } else {
                    val msg: String? = version.message
                    if (msg != null) {
                        ToastHelper.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                    }

                    // The callback gets false along with the reply's data.
                    callback?.invoke(false, version.data)
                }
            }

            override fun onResponseError(data: Any) {
                Timber.d("onResponseErrors, $data")

                // On failure the callback receives false and the raw error object.
                callback?.invoke(false, data)
            }

        }))
    }
}
