/*
 * Loads, pages and deletes a user's Q&A list, then applies each result to the list model and its
 * adapter view. Each request runs on an IO thread and its result is handled on the main thread by
 * the matching handle method. That method updates the adapter model before notifying the adapter
 * view. Non-success statuses mostly go to CouponStatusActions for the attached view, and any
 * request failure goes to handleError. Delete records the tapped row in pendingPosition so its
 * response handler knows which row to remove.
 */
package app.presenter

import androidx.recyclerview.widget.RecyclerView
import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.MyQnaListView
import app.adapter2.ProgressItemView
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.model.MyQnaList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QnaPresenter(
    private val mNetworkWaitingListener: NetworkViewListener,
    private val adapterView: ProgressItemView,
    private val adapterModel: MyQnaListView
) : BasePresenter<StandardView>(mNetworkWaitingListener),
    QnaListPresenter {

    /**
     * Row awaiting a delete reply, with NO_POSITION meaning none. Only one row is held, so a
     * second delete sent before the first reply overwrites it.
     */
    private var pendingPosition: Int = RecyclerView.NO_POSITION

    override fun getFirst(userKey: String) {
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        // The loading view shown above is hidden in handleResponse or swapped for the error view
        // in handleError.
        addDisposable(
            ApiRequests.getService().myQnaListFirst(ApiRequests.defaultHeaders(-1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ data -> handleResponse(data) }) {
                    error -> handleError(error)
                })
    }

    override fun delete(userKey: String, qnaId: Int, position: Int) {
        pendingPosition = position
        // Starts from the default parameters and adds the user key and question id.
        val map = ApiRequests.defaultParams()
        map["userKey"] = userKey
        map["qnaId"] = qnaId

        addDisposable(ApiRequests.getService().myQnaDelete(
            map
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ data -> handleDeleteResponse(data) }) { error ->
                handleError(error)
            })
    }

    override fun getMore(userKey: String, startIndex: Int) {
        val map = HashMap<String, Any?>()
        map["startIndex"] = startIndex
        addDisposable(
            ApiRequests.getService().myQnaListMore(
            ApiRequests.defaultHeaders(-1), map
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ data -> handleMoreResponse(data) }) { error ->
                handleError(error)
            })
    }

    override fun handleResponse(data: MyQnaList) {
        // Status 1 is success: the whole response is bound to the view, then this page's questions
        // go to the model through onFirst.
        if (data.status == 1) {
            getView()?.onBinding(data)
            adapterModel.onFirst(data.data.qnaList)
            adapterView.notifyAdapter()
        } else {
            getView()?.let { CouponStatusActions.checkStatus(data.status, data.msg).invoke(it) }
        }
        // Runs after either branch, so loading indicators are hidden even when the status reports
        // an error.
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
        getView()?.onInvisibleProgressBar()
    }
    override fun update(index: Int, content: String, flag: Int) {
        // The model entry changes first so the item notify for the same index redraws the new
        // content.
        adapterModel.onUpdate(index, content, flag)
        adapterView.notifyItemChanged(index)
    }

    override fun handleDeleteResponse(data: MyQnaList) {
        when (data.status) {
            1 -> {
                // Skips a reply with no tracked row. Resetting afterwards stops a repeated reply
                // from removing another row.
                if (pendingPosition != RecyclerView.NO_POSITION) {
                    adapterModel.onDelete(pendingPosition)
                    adapterView.notifyItemRemoved(pendingPosition)
                    pendingPosition = RecyclerView.NO_POSITION
                }
            }
            107200000 -> {
                // This status gets a fixed snackbar instead of the generic status handling.
                getView()?.showErrorTypeSnackBar(R.string.qna_presenter_0073)
            }
            else -> {
                getView()?.let { StandardView ->
                    CouponStatusActions.checkStatus(data.status, data.msg).invoke(StandardView)
                }
            }
        }
    }

    override fun handleMoreResponse(data: MyQnaList) {
        if (data.status == 1) {
            adapterModel.onAdd(data.data.qnaList)
            adapterView.notifyAdapter()
        } else {
            getView()?.let { CouponStatusActions.checkStatus(data.status, data.msg).invoke(it) }
        }
    }

    override fun handleError(error: Throwable) {
        // Base handling runs first. Then the progress bar is hidden and the error view is shown,
        // whichever of the three requests failed.
        super.handleError(error)
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkErrorView()
    }

    override fun getAdapterModel(): MyQnaListView = adapterModel

    override fun getAdapterView(): ProgressItemView = adapterView
}
