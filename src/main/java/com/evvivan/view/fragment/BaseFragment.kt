/*
 * Base class for the app's MVP screens, hosting a presenter and a shared network loading and error
 * view around each subclass's own content. In onCreate it reads arguments, builds the presenter
 * and attaches itself as the view. onCreateView then wraps onCreateUI() inside the shared error
 * container. A pending refresh can be queued with refreshDelay and runs once on the next onResume.
 * Loading, error, toast, snackbar and bottom-sheet callbacks from the presenter all end up in this
 * shared container or in the host activity. onDestroy clears subscriptions, detaches the presenter
 * and dismisses any loading dialog.
 */
package com.evvivan.view.fragment

import app.extensions.commonBottomSheetDialog
import api.DialogAction
import api.OpenMyCouponAction
import listener.MainControlListener
import app.brand.data.NetworkViewListener as ScrollTopListener
import app.ui.error.NetworkErrorView as BaseView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.base.BaseContract as MvpPresenter
import app.base.BaseView as MvpView
import com.evvivan.R
import com.evvivan.manager.PreferencesManager
import com.evvivan.manager.ActivityStackChecker
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.MainActivity
import com.evvivan.view.activity.mypage.AlarmSettingActivity
import com.evvivan.view.activity.mypage.FAQActivity
import com.evvivan.view.activity.mypage.InquireActivity
import com.evvivan.view.activity.mypage.MyCouponActivity
import com.evvivan.view.activity.mypage.MyPointActivity
import com.evvivan.view.activity.mypage.OrderShippingActivity
import com.evvivan.view.activity.mypage.QnaHistoryActivity
import com.evvivan.view.activity.mypage.ReferralActivity
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.evvivan.view.widget.common.CustomHorizontalProgress
import com.evvivan.view.widget.common.ToastHelper
import com.bumptech.glide.RequestManager
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber.Forest
import viewutils.DimenUtil
import app.format.NumberFormatter
import app.dialog.ConfirmPopupDialog
import app.dialog.SnackbarManager as SnackBarHelper

/**
 * VIEW is only the type that this fragment is cast to when it is passed to attachView, so a
 * subclass must actually implement VIEW.
 */
abstract class BaseFragment<VIEW : MvpView, P : MvpPresenter> : Fragment(), MvpView,
    View.OnTouchListener, ScrollTopListener {
    /**
     * Set only when the host is MainActivity, so mainScroll works only under that host; under any
     * other host the property stays unset and reading it throws.
     */
    lateinit var mMainControlListener: MainControlListener
    private var mCustomHorizontalProgressBar: CustomHorizontalProgress? = null

    /**
     * The private setter means the value is only assigned in onCreate and cleared to null in
     * onDestroy; outside that span callers get null.
     */
    var presenter: P? = null
        @JvmName("presenter") get
        private set

    fun getPresenter(): P? = presenter

    /**
     * Lazy, so the CompositeDisposable is created on first use. onDestroy calls clear() rather
     * than dispose(), which leaves the container usable for later additions.
     */
    protected val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Together with refreshIdx this holds one pending refresh request; refreshDelay writes it and
     * onResume consumes it.
     */
    private val refreshFlag = AtomicBoolean(false)
    private var refreshIdx = -1

    /**
     * Called from onCreate, so every new instance starts with no pending refresh and an index of
     * -1.
     */
    private fun initRefreshFlag() {
        refreshFlag.set(false)
        refreshIdx = -1
        Forest.e("refreshFlag: false, refreshIdx: $refreshIdx")
    }

    /**
     * Resolved through requireActivity on first access, so touching pm before attach or after
     * detach throws IllegalStateException.
     */
    protected val pm: PreferencesManager by lazy { PreferencesManager((requireActivity())) }

    /** 실제 프래그먼트에서 쓰는 뷰입니다. 프래그먼트 상속시 필수 구현 함수 */
    abstract fun onCreateUI(): View?

    /** BaseFragment 에서 쓰이는 프레젠터입니다. 프래그먼트 상속시 필수 구현 함수 */
    abstract fun onCreatePresenter(): P?

    open fun initArgument() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is MainActivity) {
                mMainControlListener = context as MainControlListener
            }
        } catch (e: ClassCastException) {
            // Rethrows with the context's description prepended so the crash names the host that
            // failed the cast.
            throw ClassCastException(context.toString() + "must implement MainScrollListener")
        }
    }

    fun mainScroll(page:Int = 0){
        mMainControlListener.swipePage(page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before onCreatePresenter so the presenter can be built from values
        // that initArgument stored.
        initArgument()

        presenter = onCreatePresenter()
        presenter?.attachView(this as VIEW)
        initRefreshFlag()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The subclass view is added as main content only when onCreateUI returns non-null. A tap
        // on the error view retries through refresh() only while the fragment is marked
        // user-visible.
        return baseView.createView(requireContext()) {
            val createdMainView = onCreateUI()

            //Set MainContentView
            if (createdMainView != null) {
                baseView.addMainContentView(createdMainView)
            }

            baseView.setNetworkErrorClickListenerCallback {
                if (userVisibleHint) refresh()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reopen the screen that returned result code 321 under its own request code
        if (resultCode == 321 && userVisibleHint) {
            // Each listed request code relaunches its own screen under the same code, so another
            // 321 result repeats the cycle; any other code is ignored.
            when (requestCode) {
                215 -> {
                    startActivityForResult(
                        Intent(
                            context,
                            ReviewHistoryActivity::class.java
                        ), 215
                    )
                }
                236 -> {
                    startActivityForResult(Intent(context, FAQActivity::class.java), 236)
                }
                234 -> {
                    startActivityForResult(Intent(context, InquireActivity::class.java), 234)
                }
                233 -> {
                    startActivityForResult(Intent(context, ReferralActivity::class.java), 233)
                }
                238 -> {
                    startActivityForResult(Intent(context, OrderShippingActivity::class.java), 238)
                }
                239 -> {
                    startActivityForResult(Intent(context, MyCouponActivity::class.java), 239)
                }
                240 -> {
                    startActivityForResult(Intent(context, MyPointActivity::class.java), 240)
                }
                241 -> {
                    startActivityForResult(Intent(context, QnaHistoryActivity::class.java), 241)
                }
                242 -> {
                    startActivityForResult(Intent(context, AlarmSettingActivity::class.java), 242)
                }
            }
        }
    }

    /**
     * Returns the current flag and, when a callback is given, first passes it the flag together
     * with the stored index.
     */
    fun getRefreshFlag(callBack: ((state: Boolean, idx: Int) -> Unit)? = null): Boolean{
        return refreshFlag.get().also {
            callBack?.invoke(it, refreshIdx)
        }
    }

    /**
     * Fragment 에서 refesh를 위한 delay 호출
     * onResume 후에 refresh func을 call 함.
     */
    fun refreshDelay(state: Boolean, index: Int = -1) {
        // For example, refreshDelay(true, 2) makes the next onResume call refresh() once and turn
        // the flag back to false. refreshIdx keeps the value 2 until refreshDelay or onCreate
        // changes it.
        refreshFlag.set(state)
        refreshIdx = index
        Forest.e("refreshFlag: $state, refreshIdx: $index")
    }

    /**
     * Refresh override function
     * ErrorView Click 시 call
     */
    open fun refresh() {
        // The default only hides the error view and shows the loading dialog; subclasses that
        // override refresh call super to get that reset before reloading.
        onInVisibleNetworkErrorView()
    }

    override fun onResume() {

        super.onResume()
        if (refreshFlag.get()) {
            refresh()
            Forest.e("call refresh()")
            // Inside this branch the flag is true, so the negation always stores false and the
            // refresh runs only once per request.
            refreshFlag.set(!refreshFlag.get())
            Forest.e("refreshFlag: ${refreshFlag.get()}")
        }
    }

    override fun onDestroy() {
        // Subscriptions are cleared before the presenter is detached so late emissions do not
        // reach a view that is going away.
        mCompositeDisposable.clear()
        super.onDestroy()
        presenter?.detachView()
        // Nulling the presenter means getPresenter() returns null once the fragment is destroyed.
        presenter = null
        baseView.dismissNetworkLoadingProgressDialog()
    }

    /** 메인 엑티비티로 이동 */
    fun resetMainActivity(movePage: Int = 0) {
        (activity as? MainActivity)?.onStartMainWithClearFlag(movePage)
    }


    private var isLoading = false
    /**
     * No-op by default; subclasses that can scroll override it.
     */
    override fun scrollTop() {
    }

    /** Network Loading View */
    override fun onVisibleNetworkLoadingView() {
        isLoading = true
        // The loading dialog is shown only while the fragment is user-visible, so pages that are
        // hidden do not show a dialog while they load.
        if (userVisibleHint) {
            getBaseView()?.showNetworkLoadingProgressDialog()
        }
    }

    /**
     * Ends a load in every respect: the error view is hidden, the failure mark is reset and the
     * dialog is dismissed.
     */
    override fun onInVisibleNetworkLoadingView() {
        isLoading = false
        getBaseView()?.goneErrorView()
        isLoadFail = false
        getBaseView()?.dismissNetworkLoadingProgressDialog()
    }

    override fun onCustomVisibleNetworkLoadingView(delayTime: Long) {
        onCustomVisibleProgressBar(delayTime)
    }

    /** Only Network Loading View*/
    override fun onInVisibleOnlyNetworkLoadingView() {
        getBaseView()?.dismissNetworkLoadingProgressDialog()
    }

    private var isLoadFail = false
    /** Web Server Error View*/
    override fun onVisibleNetworkErrorView(msgIds: Int?, topMargin: Int?) {
        // msgIds and topMargin are passed on unchanged. The dialog is dismissed because an error
        // ends the load.
        getBaseView()?.visibleErrorView(msgIds, topMargin)
        isLoadFail = true
        isLoading = false
        getBaseView()?.dismissNetworkLoadingProgressDialog()
    }

    /** Called in refresh Function */
    override fun onInVisibleNetworkErrorView() {
        // Used as the first step of refresh(), so a retry clears the error screen and, when
        // visible, shows the loading dialog as a fresh load would.
        getBaseView()?.goneErrorView()
        isLoadFail = false
        isLoading = false
        if (userVisibleHint) {
            getBaseView()?.showNetworkLoadingProgressDialog()
        }
    }

    /** Loading View */
    override fun onCustomVisibleProgressBar(delayTime: Long, useNetworkDialog: Boolean) {
        if (useNetworkDialog) onCustomVisibleNetworkLoadingView(delayTime)
    }

    override fun onVisibleProgressBar(useNetworkDialog: Boolean) {
        // When useNetworkDialog is false nothing is shown.
        if (useNetworkDialog) onVisibleNetworkLoadingView()
    }

    override fun onInvisibleProgressBar() {
        onInVisibleNetworkLoadingView()
    }

    override fun onBinding(data: Parcelable) {
        // Delivering any bound data counts as a finished load and hides the loading and error
        // views.
        onInvisibleProgressBar()
    }

    override fun isFinished(): Boolean {
        // Reports false when the fragment is not attached to an activity.
        return activity?.isFinishing ?: false
    }

    override fun networkChecked(useToast: Boolean): Boolean {
        // Returns false both when there is no context and when there is no connection; the toast
        // appears only in the second case and only when useToast is true.
        return context?.let { ctx ->
            if (ActivityStackChecker.isNetworkConnection(ctx)) true
            else {
                if (useToast) {
                    setToast(R.string.toast_network_error)
                }
                false
            }
        } ?: false
    }

    override fun setToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showBlackToast(message: String) {
        ToastHelper.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorTypeSnackBar(resId: Int) {
        // View.NO_ID means "no message", so nothing is shown.
        if (resId != View.NO_ID)
            SnackBarHelper.show(requireActivity(), getString(resId))
    }

    override fun showRefreshErrorTypeSnackBar(resId: Int) {
        if (resId != View.NO_ID)
            // The message is shown in the full error view rather than a snackbar, which lets the
            // user tap it to retry through refresh().
            baseView.visibleErrorView(resId)
    }

    override fun setToast(resId: Int) {
        if (resId != View.NO_ID)
            Toast.makeText(requireActivity(), resId, Toast.LENGTH_SHORT).show()
    }


    override fun showBlackToast(resId: Int) {
        if (resId != View.NO_ID)
            ToastHelper.makeText(requireActivity(), getString(resId), Toast.LENGTH_SHORT).show()
    }

    override fun showBlackToast(message: String, dimId: Int) {
        val ctx = context ?: return
        if (dimId != View.NO_ID) {
            // The bottom offset is the given dimension plus the bottom navigation height; for
            // example, 16 and 56 give a margin of 72. When dimId is NO_ID, no toast is shown.
            val margin = DimenUtil.dimen(
                ctx, dimId
            ) + DimenUtil.dimen(ctx, R.dimen.bottom_navigation_height)
            ToastHelper.makeText(
                requireActivity(),
                message,
                Toast.LENGTH_SHORT,
                margin
            ).show()
        }
    }

    override fun onStatusChecked(
        resTitle: Int,
        resYesButton: Int,
        statusAction: DialogAction
    ) {
        // The sheet is shown on the activity's fragment manager under this fragment's logger tag.
        val commonSheet = this@BaseFragment.requireActivity().commonBottomSheetDialog(
            title = getString(resTitle),
            yesButtonText = getString(resYesButton),
            action = statusAction
        )
        commonSheet.show(
            this@BaseFragment.requireActivity().supportFragmentManager,
            getLoggerTag()
        )
    }

    override fun onStatusBottomDialog(
        resTitle: Int,
        resSubTitle: Int?,
        resYesButton: Int,
        resNoButton: Int?,
        yesAction: DialogAction?,
        noAction: DialogAction?
    ) {
        with(requireActivity()) {
            // A null subtitle id or no-button id becomes an empty string, so the sheet always
            // receives non-null text.
            val commonSheet = commonBottomSheetDialog(
                title = getString(resTitle),
                subTitle = resSubTitle?.let {
                    getString(it)
                } ?: "",
                yesButtonText = getString(resYesButton),
                noButtonText = resNoButton?.let {
                    getString(it)
                } ?: "",
                yesCallback = yesAction, noCallback = noAction
            )
            commonSheet.show(
                supportFragmentManager,
                getLoggerTag()
            )
        }

    }

    override fun onStatusBottomDialog(
        titleStr: String,
        resSubTitle: Int?,
        resYesButton: Int,
        resNoButton: Int?,
        yesAction: DialogAction?,
        noAction: DialogAction?
    ) {
        with(requireActivity()) {
            // Same as the resource-title overload, except that the title is passed in as text.
            val commonSheet = commonBottomSheetDialog(
                title = titleStr,
                subTitle = resSubTitle?.let {
                    getString(it)
                } ?: "",
                yesButtonText = getString(resYesButton),
                noButtonText = resNoButton?.let {
                    getString(it)
                } ?: "",
                yesCallback = yesAction, noCallback = noAction
            )
            commonSheet.show(
                supportFragmentManager,
                getLoggerTag()
            )
        }

    }

    open fun onUpdateCartCount(view: TextView, cartCount: Int) {
        // Open so that screens can render the count differently; the default is NumberFormatter's
        // decimal format.
        view.text = NumberFormatter.decimalFormat(
            cartCount
        )
    }

    override fun onCouponReceiveDialog() {
        with(requireActivity()) {
            // Confirming opens the user's coupon screen through OpenMyCouponAction; cancelling
            // only closes the popup.
            ConfirmPopupDialog(
                this,
                getString(R.string.get_coupon),
                "",
                getString(R.string.check),
                getString(R.string.cancel)
            ) { isSuccess ->
                if (isSuccess) OpenMyCouponAction.execute(this)
            }.show()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // When this fragment is used as a touch listener, touches are consumed while the error
        // view is visible, so views beneath it do not respond.
        return baseView.isVisibleNetworkErrorView()
    }

    override fun setCustomProgressBar(progressBar: CustomHorizontalProgress) {
        this.mCustomHorizontalProgressBar = progressBar
    }

    val loggerTag: String
        @JvmName("loggerTag") get() = getLoggerTag()

    /**
     * Class names are cut to 23 characters, the classic Android log tag limit; for example,
     * ProductDetailListFragment (25 characters) becomes ProductDetailListFragme.
     */
    fun getLoggerTag() = this::class.java.simpleName.let { name ->
        if (name.length > 23) {
            name.substring(0, 23)
        } else name
    }

    /**
     * Created together with the fragment. onCreateView and onTouch use this field directly, while
     * the loading and error callbacks go through getBaseView(), which subclasses may override.
     */
    private val baseView: BaseView = BaseView()

    open fun getBaseView(): BaseView? {
        return baseView
    }

    val glideRequestManager: RequestManager
        @JvmName("glideRequestManager") get() = getGlideRequestManager()

    open fun getGlideRequestManager(): RequestManager {
        // The host must be a BaseActivity, or this cast throws. If reading its request manager
        // throws, createGlide is run on the activity and the field is read again.
        val baseActivity = activity as BaseActivity<*, *>
        return try {
            baseActivity.mRequestManager
        } catch (e: Exception) {
            baseActivity.run {
                createGlide(this)
                mRequestManager
            }
        }
    }

    val userKey: String
        get() {
            // An empty key means no user key is stored, and isLogin treats exactly that as logged
            // out.
            return pm.getUser().userKey ?: ""
        }

    protected fun isLogin(): Boolean {
        return userKey.isNotEmpty()
    }

    protected fun getADID(): String {
        return pm.ADID
    }

    protected val adid: String
        get() = getADID()

    var mIdentify: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
}
