/*
 * Loads, pages and deletes a product's Q&A entries and pushes the results into an adapter model
 * and its refresh view. Each request shows the view's progress bar (except the paging call), runs
 * on the io scheduler, and delivers its result on the main thread to a handler that branches on
 * status 1 versus any other status. Non-success statuses are passed to
 * CouponStatusActions.checkStatus and the result is invoked on the view. The presenter also
 * listens on EventBus from construction until detachView, and reloads the first page after a LOGIN
 * event.
 */
package app.presenter

import android.content.Context
import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.InquiryView
import app.adapter2.RefreshView
import app.base.BasePresenter
import app.base.BaseView
import com.evvivan.manager.EventBus
import com.evvivan.model.MyQnaList
import com.evvivan.model.QnaList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observer

class BrandQnaPresenter(ctx: Context): BasePresenter<BaseView>(), Observer, BrandQnaContract {
    private var brandId: Int = -1
    override fun getBrandId(): Int = brandId
    override fun setBrandId(brandId: Int) { this.brandId = brandId }

    /**
     * The LOGIN reload reads this field, but firstQnaList does not write it, so setProductId must
     * be called for that reload to target the shown product.
     */
    private var productId: Int = -1
    override fun getProductId(): Int = productId
    override fun setProductId(productId: Int) { this.productId = productId }

    private var pageView: Int = -1
    override fun getPageView(): Int = pageView
    override fun setPageView(pageView: Int) { this.pageView = pageView }

    /**
     * Used both to register with EventBus and to ignore events whose fromSent equals this key.
     */
    private val observerKey = "BrandInquiryDetailPresenter"

    val ctx: Context = ctx

    init {
        // Clears whatever is registered under this key before this instance registers.
        EventBus.removeObserver(observerKey)
        EventBus.addObserver(observerKey, this)
    }

    override fun delete(userKey: String, qnaId: Int) {
        val params = hashMapOf<String, Any?>("userKey" to userKey, "qnaId" to qnaId)
        (getView() as QnaContractView?)?.onVisibleProgressBar()

        // subscribeOn(io) puts the network call off the main thread wherever it sits in the chain;
        // observeOn(mainThread) makes the handler safe to touch views.
        addDisposable(ApiRequests.getService().myQnaDelete(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ handleDeleteResponse(qnaId, it) }, ::handleError))
    }

    /**
     * For status 1, the entry is removed from the adapter model before onDelete, so the view
     * reacts to an already updated list. The progress bar is hidden after every status branch.
     */
    override fun handleDeleteResponse(qnaId: Int, data: MyQnaList) {
        when(data.status) {
            1 -> {
                adapterModel?.reviewRemoved(qnaId)
                (getView() as QnaContractView?)?.onDelete()
            }
            else -> (getView() as QnaContractView?)?.let {
                CouponStatusActions.checkStatus(data.status, data.msg).invoke(it)
            }
        }
        (getView() as QnaContractView?)?.onInvisibleProgressBar()
    }

    override fun detachView() {
        // Unregistering after super.detachView stops LOGIN events from starting reloads on a
        // detached presenter.
        super.detachView()
        EventBus.removeObserver(observerKey)
    }

    override fun firstQnaList(productId: Int) {

        val params = hashMapOf<String, Any?>("productId" to productId)
        (getView() as QnaContractView?)?.onVisibleProgressBar()

        addDisposable(ApiRequests.getService().qnaFirst(ApiRequests.defaultHeaders(-1), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::handleQnaFirstResponse, ::handleError))
    }

    /**
     * On status 1, onBinding receives the whole response, firstData loads the adapter model, and
     * only then does notifyAdapter redraw.
     */
    override fun handleQnaFirstResponse(data: QnaList) {
        when(data.status) {
            1 -> {
                (getView() as QnaContractView?)?.onBinding(data)
                adapterModel?.firstData(data)
                adapterView?.notifyAdapter()
            }
            else -> (getView() as QnaContractView?)?.let {
                CouponStatusActions.checkStatus(data.status, data.msg).invoke(it)
            }
        }

        (getView() as QnaContractView?)?.onInvisibleProgressBar()
    }

    /**
     * No progress bar is shown here, though the handler still hides it. For example, productId 5
     * and nextIndex 20 send {"productId": 5, "startIndex": 20}.
     */
    override fun moreQnaList(productId: Int, nextIndex: Int) {
        val params = hashMapOf<String, Any?>("productId" to productId, "startIndex" to nextIndex)

        addDisposable(ApiRequests.getService().qnaMore(ApiRequests.defaultHeaders(-1), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::handleQnaMoreResponse, ::handleError))
    }

    override fun handleQnaMoreResponse(data: QnaList) {
        when(data.status) {
            // Appends to the model without calling notifyAdapter, unlike the first-page handler.
            1 -> adapterModel?.addData(data)
            else -> (getView() as QnaContractView?)?.let {
                CouponStatusActions.checkStatus(data.status, data.msg).invoke(it)
            }
        }
        (getView() as QnaContractView?)?.onInvisibleProgressBar()
    }

    /**
     * Null until the view layer sets it; the handlers' safe calls skip model updates while it is
     * unset.
     */
    private var adapterModel: InquiryView? = null
    override fun getAdapterModel(): InquiryView? = adapterModel
    override fun setAdapterModel(adapterModel: InquiryView?) { this.adapterModel = adapterModel }
    private var adapterView: RefreshView? = null
    override fun getAdapterView(): RefreshView? = adapterView
    override fun setAdapterView(adapterView: RefreshView?) { this.adapterView = adapterView }

    /**
     * Acts only on EventBus.ObservableData sent by another key, and only on LOGIN, which reloads
     * the first page using the stored productId.
     */
    override fun update(observable: java.util.Observable?, arg: Any?) {
        if (arg is EventBus.ObservableData) {
            if (observerKey != arg.fromSent) {
                when (arg.type) {
                    // 로그인시
                    EventBus.EventType.LOGIN -> {
                        firstQnaList(productId)
                    }
                    else -> {}
                }
            }
        }
    }
}
