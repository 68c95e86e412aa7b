/*
 * Main-screen presenter that caches home, tag and brand data in one Main holder and keeps that
 * cache in step with app-wide bus events. It registers on the bus under its tag at construction
 * and removes itself in detachView. Login clears the cache, logout resets like and follow flags,
 * and brand events patch one brand's likes. Back presses flow through a subject that measures the
 * gap between presses. Push setting changes go to the API with a progress bar until
 * PushStatusCallback answers.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.ResponseCallback
import app.search.BrandDataHolder
import app.search.BrandListPresenter
import com.evvivan.R
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.model.Brand
import com.evvivan.model.BrandItem
import com.evvivan.model.Main
import com.evvivan.model.Response
import com.evvivan.model.maintab.TagTab
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Observable
import java.util.Observer
import timber.log.Timber
import presenter.tag.TagContractListener

class MainPresenter : BasePresenter<BaseView>(), PushSettingContract, Observer, TagContractListener, BrandDataHolder {

    /**
     * Serves both as the bus registration key and as the sender filter in update.
     */
    private val tag = "MainPresenter"

    /**
     * Written by the onSave overrides and read by the getters; every access uses ?., so nothing
     * happens while it is null.
     */
    private var mainData: Main? = null

    /**
     * The seed of 0 gives the first press a predecessor, so the first gap is the full epoch time
     * and always lands in the toast branch.
     */
    private val backPressSubject = BehaviorSubject.createDefault<Long>(0L)

    /**
     * Presses at 10000 and 11500 give the pair [10000, 11500] and a gap of 1500.
     */
    init {
        // Interval between the two most recent back presses
        backPressSubject
                .buffer(2, 1)
                .map { it[1] - it[0] }
                .subscribe(this::handleBackPressEvent, this::handleError)
                .addTo(mCompositeDisposable)

        mainData = Main()
        // removeObserver runs with the same tag before addObserver, and detachView calls it again.
        BrandEventBus.removeObserver(tag)
        BrandEventBus.addObserver(tag, this)
    }

    /**
     * The gap is in milliseconds: 1500 finishes the view, and 2000 or more shows the
     * back_button_pressed toast; a view that is not a FinishableView gets neither.
     */
    private fun handleBackPressEvent(time: Long) {
        if (time < 2000L) {
            (view as? FinishableView)?.finish()
        } else {
            (view as? FinishableView)?.setToast(R.string.back_button_pressed)
        }
    }

    /**
     * Runs on LOGIN; afterwards getBrandData and getTagData return null.
     */
    private fun clearUserData() {
        mainData?.apply {
            homeResponse = null
            tag = null
            brand = null
        }
    }

    /**
     * Runs on LOGOUT and keeps the cached data: likeFlag 1 becomes 2 in widget items and brands,
     * followFlag 1 becomes 0, and tagFollowCount becomes 0.
     */
    private fun resetLikeFlags() {
        mainData?.apply {
            homeResponse?.data?.widgetList?.filterNotNull()?.forEach { widget ->
                widget.itemList?.forEach {
                    if (it.likeFlag == 1) {
                        it.likeFlag = 2
                    }
                }
            }

            // this@apply names Main's tag explicitly rather than the presenter's string tag.
            this@apply.tag?.apply {
                tagFollowCount = 0
                tagTabList.filter { it.followFlag == 1 } .forEach { it.followFlag = 0 }
            }

            brand?.data?.allBrandList?.apply {
                filter { it.likeFlag == 1 }.forEach { it.likeFlag = 2 }
            }
        }
    }

    /**
     * Every entry with the same storeId takes the new likeFlag; likeCount 5 becomes 6 when that
     * flag is 1 and 4 for any other flag.
     */
    private fun updateBrandLike(brandItem: BrandItem) {
        mainData?.brand?.data?.allBrandList?.forEach {
            if (it.storeId == brandItem.storeId) {
                it.likeFlag = brandItem.likeFlag
                it.likeCount = if (brandItem.likeFlag == 1) {
                    it.likeCount + 1
                } else {
                    it.likeCount - 1
                }
            }
        }
    }

    override fun detachView() {
        super.detachView()
        BrandEventBus.removeObserver(tag)
    }

    override fun getBrandData(): Brand? {
        return mainData?.brand
    }

    override fun getTagData(): TagTab? {
        return mainData?.tag
    }

    override fun onBackPressed() {
        backPressSubject.onNext(System.currentTimeMillis())
    }

    override fun onSaveBrandData(brand: Brand?) {
        mainData?.brand = brand
    }

    override fun onSaveTagData(tab: TagTab?) {
        mainData?.tag = tab
    }

    /**
     * Drops payloads that are not ObservableData and events sent under this tag. BRAND events from
     * BrandListPresenter or without a BrandItem are ignored.
     */
    override fun update(channel: Observable?, data: Any?) {
        (data as? BrandEventBus.ObservableData)?.let {
            if (it.fromSent != tag) {
                when (it.type) {
                    BrandEventBus.EventType.LOGIN->
                        clearUserData()

                    BrandEventBus.EventType.LOGOUT->
                        resetLikeFlags()

                    BrandEventBus.EventType.BRAND -> {
                        val brandItem = it.data as? BrandItem
                        if (brandItem != null && it.fromSent != BrandListPresenter.TAG) {
                            updateBrandLike(brandItem)
                        }
                    }
                    else ->
                        Unit
                }
            }
        }
    }

    /**
     * The disposable is tracked through addDisposable; PushStatusCallback hides the progress bar
     * later.
     */
    override fun updatePushStatus(pushId: Int, optionIn: Int, callback: ((Boolean) -> Unit)?) {
        (view as? FinishableView)?.onVisibleProgressBar()
        addDisposable(
            ApiRequests.onRequestUpdatePushStatus(
                pushId, optionIn,
                PushStatusCallback(callback, this)
            )
        )
    }

    class PushStatusCallback(
            private val callback: ((Boolean) -> Unit)?,
            private val presenter: MainPresenter): ResponseCallback {
        /**
         * data is cast to Throwable, so errors must arrive as one; the bar hides before
         * handleError and callback gets false.
         */
        override fun onResponseError(data: Any) {
            presenter.view.let {
                (it as? FinishableView)?.onInvisibleProgressBar()
            }
            presenter.handleError(data as Throwable)
            Timber.e(data.toString())
            callback?.invoke(false)
        }

        /**
         * Only status 1 reports true. 111020000 shows the maintenance snackbar, and other statuses
         * go to checkStatus. The bar hides last, so callback runs while it still shows.
         */
        override fun onResponseSuccess(data: Any) {
            when ((data as Response).status) {
                1 -> callback?.invoke(true)
                111020000 -> {
                    presenter.view.let { view ->
                        (view as? FinishableView)?.showErrorTypeSnackBar(R.string.error_system_maintenance)
                    }
                    callback?.invoke(false)
                }
                else -> {
                    callback?.invoke(false)
                    presenter.view.let { view ->
                        (view as? FinishableView)?.let {
                            CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
                        }
                    }
                }
            }

            presenter.view.let {
                (it as? FinishableView)?.onInvisibleProgressBar()
            }
        }
    }
}
