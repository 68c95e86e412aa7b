/*
 * Abstract base for the app's screens. It wires a presenter, a wrapping error and loading
 * container, Glide and analytics into the activity lifecycle. onCreate creates Glide, gets the
 * presenter from onCreatePresenter and attaches this activity to it. It then builds the layout
 * through contentView, places the subclass view from onCreateUI inside it, and routes the error
 * view's retry click to retryAction. Presenter callbacks toggle the networkLoading flag and the
 * error view or loading dialog of contentView, guarded by LayoutSizeUtil.isActivityAvailable.
 * refresh() raises refreshCount, which stops the error view from reappearing after three retries.
 * onDestroy drops Rx subscriptions, detaches the presenter, clears caches and recycles the view
 * tree.
 */
package com.evvivan.view.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.SparseBooleanArray
import android.view.View
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseContract
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.brand.data.PermissionView
import app.dialog.ConfirmDialog
import app.dialog.ConfirmPopupDialog
import app.dialog.SnackbarManager
import app.extensions.ActivityDialogs
import app.ui.error.NetworkErrorView
import api.DialogAction
import api.OpenMyCouponAction
import com.evvivan.R
import com.evvivan.manager.ActivityStackChecker
import com.evvivan.manager.PreferencesManager
import com.evvivan.manager.PushStatusUpdater
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.IGlideInterface
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.ViewRecycler
import com.evvivan.view.activity.search.SearchReadyActivity
import com.evvivan.view.widget.common.EvvivanToolbarLayout
import com.evvivan.view.widget.common.CustomHorizontalProgress
import com.evvivan.view.widget.common.ToastHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigManager
import viewutils.dimen

/**
 * VIEW is the type this activity casts itself to when attaching the presenter; P is whatever
 * onCreatePresenter returns.
 */
abstract class BaseActivity<VIEW : BaseView, P : BaseContract> : AppCompatActivity(), BaseView,
    NetworkViewListener, IGlideInterface, EvvivanToolbarLayout.ToolbarHandler {

    /** 네트워크 로딩중 */
    private var networkLoading = false
    /**
     * Assigned once in onCreate from onCreatePresenter; null before onCreate runs or when the
     * subclass returns null.
     */
    var presenter: P? = null
        /**
         * The JvmName keeps the generated getter from clashing on the JVM with the explicit
         * getPresenter() below.
         */
        @JvmName("presenter") get
        private set

    fun getPresenter(): P? = presenter

    /**
     * Wraps the real screen layout together with the network error view and the loading dialog;
     * every show and hide call in this class goes through it.
     */
    protected val contentView: NetworkErrorView = NetworkErrorView()
    /**
     * Lazy, but onDestroy calls clear() on it, so it is created by then at the latest.
     */
    protected val disposables by lazy { CompositeDisposable() }

    private val preferencesManager by lazy { PreferencesManager(this@BaseActivity) }

    /** 네트워크 에러 화면에서 다시 시도할 때 실행할 동작 */
    protected var retryAction: (() -> Unit) = {
        refresh()
    }

    /**
     * Remembered by setSupportActionBar.
     */
    private var toolbar: Toolbar? = null
    private var progressBar: CustomHorizontalProgress? = null

    //시스템 에러 다이얼로그를 무한정 띄울수 있어서 처리하기로 함
    private var refreshCount = 0

    //표시중인 수신동의 알랏 다이얼로그
    private var alertDialog: ConfirmDialog? = null

    /**
     * Read by onTrimMemory and onLowMemory; if it is still uninitialized when they run, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var mGlide: Glide
    override lateinit var mRequestManager: RequestManager

    /**
     * Maps a view id to whether clicks on it are accepted; an id with no entry counts as enabled.
     */
    private val clickEnabledMap by lazy { SparseBooleanArray() }

    /**
     * Used as the Timber tag in requestNotificationPermission; empty unless a subclass sets it.
     */
    var mIdentify = ""

    /** 화면 이름 */
    abstract fun getScreenName(): String

    /** 최상위 Layout 의 뷰를 리턴한다. */
    @CallSuper
    abstract fun onCreateUI(): View?

    /** Presenter 생성하여 넘겨준다. */
    abstract fun onCreatePresenter(): P?

    @CallSuper
    override fun isClearCacheAtActivityDestroy(): Boolean {
        // The default true makes onDestroy call clearMemoryCache.
        return true
    }

    protected val pm: PreferencesManager
        /**
         * The JvmName avoids a JVM signature clash with getPm().
         */
        @JvmName("pm") get() = preferencesManager

    protected fun getPm(): PreferencesManager = pm

    protected val adid: String
        /**
         * Reads pm.ADID again on each access rather than caching it.
         */
        @JvmName("adid") get() = getAdid()

    /** The signed-in user's key, "" when signed out. */
    val userKey2: String
        @JvmName("userKey2") get() = getUserKey2()

    /**
     * Same value as userKey2; both go through getUserKey2.
     */
    val userKey: String
        @JvmName("userKey") get() = getUserKey2()

    /**
     * True only for a non-empty key, so both a null and an empty stored key count as signed out.
     */
    fun isLoggedIn(): Boolean = hasUserKey()

    /**
     * Renamed because the contentView property already produces getContentView on the JVM.
     */
    @JvmName("contentViewOf")
    protected fun getContentView(): NetworkErrorView = contentView

    protected fun getAdid(): String {
        return pm.ADID
    }

    fun getUserKey2(): String {
        // A null stored key is mapped to "".
        return pm.user.userKey ?: ""
    }

    protected fun hasUserKey(): Boolean {
        return getUserKey2().isNotEmpty()
    }

    /**
     * Set true by the loading-view callbacks and false by the hide and error callbacks.
     */
    protected fun isNetworkLoading(): Boolean {
        return networkLoading
    }

    protected fun setNetworkLoading(isLoading: Boolean) {
        networkLoading = isLoading
    }

    protected val isDialogShowing: Boolean
        /**
         * Reflects only the ad opt-in dialog kept in alertDialog; false when none has been shown
         * or its inner dialog is null.
         */
        @JvmName("dialogShowing") get() = alertDialog?.dialog?.isShowing ?: false

    protected fun isDialogShowing(): Boolean = isDialogShowing


    /**
     * Does nothing below API 33, where this runtime permission does not exist.
     */
    protected fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, PERMISSION_NOTIFICATION) == PackageManager.PERMISSION_GRANTED) {
                Timber.tag(mIdentify).i("PERMISSION_NOTIFICATION, 허용")
            } else {
                // The rationale flag is true after an earlier denial, so no request is made then.
                // It is false both before the first ask and after a permanent denial, and the else
                // branch covers both cases.
                if (shouldShowRequestPermissionRationale(PERMISSION_NOTIFICATION)) {
                    Timber.tag(mIdentify).i("PERMISSION_NOTIFICATION, 허용 안함")
                } else {
                    // The launcher is only available when the subclass implements PermissionView;
                    // otherwise nothing is requested.
                    if (this is PermissionView) {
                        Timber.tag(mIdentify).i("PERMISSION_NOTIFICATION, 처음 or 보류")
                        this.requestPermissionLauncher.launch(PERMISSION_NOTIFICATION)
                    }
                }
            }
        }
    }

    //app 설정화면으로 이동
    protected fun openAppSettings() {
        // Opens the system details page for this package, using a "package:<packageName>" Uri.
        startActivity(Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + packageName)
        ))
    }

    //메인으로 바로 이동
    protected fun moveMainActivity(currentPageIndex: Int = 0, uri: Uri? = null) {
        // The page index travels in the "move_main_page" extra; uri becomes the intent data only
        // when non-null.
        val mainIntent = Intent(this, MainActivity::class.java).also { intent ->
            uri?.let { intent.data = it }
            intent.putExtra("move_main_page", currentPageIndex)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(mainIntent)
    }

    //검색화면 오픈요청
    protected fun openSearch() {
        startActivity(Intent(this@BaseActivity, SearchReadyActivity::class.java))
        // overridePendingTransition is deprecated on newer APIs, hence the suppression; API 28+
        // uses slide_up, older versions use slide_up_basic.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        } else {
            overridePendingTransition(R.anim.slide_up_basic, R.anim.stay)
        }
    }

    //쿠폰 받기 수신동의 다이얼로그
    override fun onCouponReceiveDialog() {
        // Only the "yes" answer opens the coupon screen; "no" just closes. The content text is
        // empty.
        ConfirmPopupDialog(this,
            getString(R.string.coupon_receive_agree_alert_title),
            "",
            getString(R.string.coupon_receive_agree_button_yes),
            getString(R.string.coupon_receive_agree_button_no),
            callback = { isAgree ->
                if (isAgree) OpenMyCouponAction.execute(this)
            }
        ).show()
    }

    //status 상태에 따른 bottomSheetDialog
    override fun onStatusBottomDialog(resTitle: Int, resSubTitle: Int?, resYesButton: Int, resNoButton: Int?, yesAction: DialogAction?, noAction: DialogAction?) {
        // A null subtitle or no-button resource becomes "" instead of being looked up. The class's
        // logger tag is used as the fragment tag.
        ActivityDialogs.commonBottomSheetDialog(
            this,
            getString(resTitle),
            if(resSubTitle == null) "" else getString(resSubTitle),
            getString(resYesButton),
            if(resNoButton == null) "" else getString(resNoButton),
            yesAction,
            noAction
        ).show(supportFragmentManager, getLoggerTag())
    }

    //확인 상태 처리 bottomSheetDialog
    override fun onStatusChecked(resTitle: Int, resYesButton: Int, statusAction: DialogAction) {
        // Passes only title, yes text and action; the other dialog parameters keep their defaults.
        ActivityDialogs.commonBottomSheetDialog(
            this,
            getString(resTitle),
            yesText = getString(resYesButton),
            action = statusAction
        ).show(supportFragmentManager, getLoggerTag())
    }

    //바텀 다이얼로그 스트링 수신
    override fun onStatusBottomDialog(titleStr: String, resSubTitle: Int?, resYesButton: Int, resNoButton: Int?, yesAction: DialogAction?, noAction: DialogAction?) {
        // Same as the resource-title overload, except that the title arrives as a ready string.
        ActivityDialogs.commonBottomSheetDialog(
            this,
            titleStr,
            if(resSubTitle == null) "" else getString(resSubTitle),
            getString(resYesButton),
            if(resNoButton == null) "" else getString(resNoButton),
            yesAction,
            noAction
        ).show(supportFragmentManager, getLoggerTag())
    }

    //Ad 수신동의 다이얼로그
    protected fun onAdOptInDialog(dismissActionCallback: (() -> Unit)? = null) {
        // Returns without showing anything when the activity is not available.
        if (!LayoutSizeUtil.isActivityAvailable(this)) {
            return
        }

        val dialog = ConfirmDialog.newInstance(getString(R.string.ad_opt_dialog_title),
            getString(R.string.ad_opt_dialog_content),
            getString(R.string.ad_opt_dialog_yes),
            getString(R.string.ad_opt_dialog_no)
        )
        // Not cancelable, so back or outside taps cannot close it and the user must answer yes or
        // no.
        dialog.setCancelable(false)

        // Read once when the dialog is built; both button callbacks send this same value.
        val isPref = pm.getDefaultAlarmStatus("device_status")

        // The steps below run only if the server update succeeds; on failure the dialog stays
        // open. For a PermissionView, the result toast shows first, then after a one-second delay
        // the notification permission is requested. The delay runs in lifecycleScope, so it is
        // dropped if the activity is destroyed first.
        dialog.setYesBtnCallback {
            PushStatusUpdater(this, this).updatePushStatus(isPref, true) { isSuccess, _ ->
                if (isSuccess) {
                    setPushEnabled(true)
                    AnalyticsUtils.setIsShoppingPushAgreementCE(this, true)
                    dialog.dismissAllowingStateLoss()
                    if (this is PermissionView) {
                        lifecycleScope.launch {
                            showToastResult(true)
                            delay(1_000L)
                            requestNotificationPermission()
                        }
                    }
                }
            }
        }
        // Mirrors the yes path with false, and does not request the notification permission.
        dialog.setNoBtnCallback {
            PushStatusUpdater(this, this).updatePushStatus(isPref, false) { isSuccess, _ ->
                if (isSuccess) {
                    setPushEnabled(false)
                    AnalyticsUtils.setIsShoppingPushAgreementCE(this, false)
                    dialog.dismissAllowingStateLoss()
                    if (this is PermissionView) {
                        showToastResult(false)
                    }
                }
            }
        }

        dialog.setDismissCallback {
            // Lets the caller react whenever the dialog is dismissed.
            dismissActionCallback?.invoke()
        }
        // Kept so that isDialogShowing can report on it.
        alertDialog = dialog
        dialog.show(supportFragmentManager, getLoggerTag())
    }

    override fun onVisibleNetworkErrorView(msgIds: Int?, topMargin: Int?) {
        // After refresh() has run MAX_INFINITE_ERROR_DIALOG_PREVENT_COUNT (3) times, this does
        // not show the error view again; it only clears networkLoading and dismisses the loading
        // dialog.
        if (this.refreshCount < MAX_INFINITE_ERROR_DIALOG_PREVENT_COUNT && LayoutSizeUtil.isActivityAvailable(this)) {
            contentView.visibleErrorView(msgIds, topMargin)
            networkLoading = false
            contentView.dismissNetworkLoadingProgressDialog()
        } else if (LayoutSizeUtil.isActivityAvailable(this)) {
            networkLoading = false
            contentView.dismissNetworkLoadingProgressDialog()
        }
    }

    override fun onVisibleNetworkLoadingView() {
        if (LayoutSizeUtil.isActivityAvailable(this)) {
            // Sets the flag before showing the dialog, so isNetworkLoading is true while it is
            // visible.
            networkLoading = true
            contentView.showNetworkLoadingProgressDialog()
        }
    }

    /**
     * Called from refresh(): hides the error view and immediately shows the loading dialog, moving
     * a retry from the error state to the loading state.
     */
    override fun onInVisibleNetworkErrorView() {
        if (LayoutSizeUtil.isActivityAvailable(this)) {
            contentView.goneErrorView()
            networkLoading = false
            contentView.showNetworkLoadingProgressDialog()
        }
    }

    /**
     * Hides both the error view and the loading dialog.
     */
    override fun onInVisibleNetworkLoadingView() {
        if (LayoutSizeUtil.isActivityAvailable(this)) {
            networkLoading = false
            contentView.goneErrorView()
            contentView.dismissNetworkLoadingProgressDialog()
        }
    }

    /**
     * Hides only the loading dialog and leaves any error view as it is.
     */
    override fun onInVisibleOnlyNetworkLoadingView() {
        if (LayoutSizeUtil.isActivityAvailable(this)) {
            networkLoading = false
            contentView.dismissNetworkLoadingProgressDialog()
        }
    }

    override fun onVisibleProgressBar(useNetworkDialog: Boolean) {
        // When useNetworkDialog is false nothing is shown.
        if (useNetworkDialog)
            onVisibleNetworkLoadingView()
    }

    override fun onCustomVisibleProgressBar(delayTime: Long, useNetworkDialog: Boolean) {
        if (useNetworkDialog)
            onCustomVisibleNetworkLoadingView(delayTime)
    }

    override fun onCustomVisibleNetworkLoadingView(delayTime: Long) {
        if (LayoutSizeUtil.isActivityAvailable(this)) {
            networkLoading = true
            // delayTime is handed to contentView, which decides how it delays the dialog.
            contentView.showNetworkLoadingProgressDialog(delayTime)
        }
    }

    override fun onInvisibleProgressBar() {
        onInVisibleNetworkLoadingView()
    }

    /**
     * The data is ignored; binding only ends the loading state.
     */
    override fun onBinding(data: Parcelable) {
        onInvisibleProgressBar()
    }

    override fun setCustomProgressBar(progressBar: CustomHorizontalProgress) {
        this.progressBar = progressBar
    }

    override fun setToast(message: String) {
        Toast.makeText(this@BaseActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorTypeSnackBar(resId: Int) {
        // -1 means no message, and then nothing is shown; this applies to every resId overload
        // here.
        if (resId != -1) {
            SnackbarManager.show(this@BaseActivity, getString(resId))
        }
    }

    override fun showRefreshErrorTypeSnackBar(resId: Int) {
        if (resId != -1) {
            // Shows the message in the error view rather than in a snackbar.
            contentView.visibleErrorView(resId)
        }
    }

    override fun showBlackToast(message: String) {
        ToastHelper.makeText(this@BaseActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun setToast(resId: Int) {
        if (resId != -1) {
            Toast.makeText(this@BaseActivity, resId, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showBlackToast(resId: Int) {
        if (resId != -1) {
            ToastHelper.makeText(this@BaseActivity, getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showBlackToast(message: String, dimId: Int) {
        // A dimId of -1 suppresses the toast entirely.
        if (dimId != -1) {
            val toolbarHeight = dimen(R.dimen.toolbar_back_search_height)
            val ldpUpperEdgeHeight = dimen(dimId)
            // The toast offset is the toolbar height plus the extra dimension; for example 48 + 40
            // gives 88 in the units dimen returns.
            val totalVariableHeight = ldpUpperEdgeHeight + toolbarHeight
            ToastHelper.makeText(this@BaseActivity, message, Toast.LENGTH_SHORT, totalVariableHeight).show()
        }
    }

    override fun scrollTop() {
        // Do Nothing
    }

    open fun onMain(v: View?) {
        // Throttled through onSafeClick, so a null view or a repeat tap within one second does
        // nothing.
        onSafeClick(v) {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP brings MainActivity forward and finishes the activities above it, opening
            // the HOME page.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("move_main_page", MainActivity.HOME)
            startActivity(intent)
        }
    }

    override fun successMoveHome() {
        // Do Nothing
    }

    override fun back() {
        finish()
    }

    override fun isFinished(): Boolean {
        return isFinishing
    }

    open fun onClose(v: View) {
        // Throttled like onMain.
        onSafeClick(v) {
            finish()
        }
    }

    override fun successClickCart() {
        // Do Nothing
    }

    override fun shareContents() {
        // Do Nothing
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        // Removes the toolbar's default content insets before storing it.
        toolbar?.setContentInsetsAbsolute(0, 0)
        this.toolbar = toolbar
    }

    /**
     * Throttles clicks per view id. For example, a tap at 0 ms runs the callback and locks the id,
     * a tap at 500 ms is ignored, and the delayed post unlocks the id at 1000 ms. A view with no
     * id is keyed by View.NO_ID, so all such views share one lock.
     */
    protected fun onSafeClick(view: View?, interval: Long = 1000L, callback: (() -> Unit)) {
        val viewId = view?.id ?: return

        if (clickEnabledMap.get(viewId, true)) {
            clickEnabledMap.put(viewId, false)
            callback()
            view.postDelayed({ clickEnabledMap.put(viewId, true) }, interval)
        }
    }

    override fun networkChecked(useToast: Boolean): Boolean {
        return if (ActivityStackChecker.isNetworkConnection(this)) {
            true
        } else {
            if (useToast) {
                // With useToast true the user sees the disconnected message; the result is false
                // either way.
                setToast(R.string.error_network_disconnected)
            }
            false
        }
    }

    //메인화면 모든 stack 제거
    fun onStartMainWithClearFlag(pageIndex: Int = 0, uri: Uri? = null) {
        // NEW_TASK with CLEAR_TASK discards the whole task, leaving MainActivity alone; the 0, 0
        // transition turns off the animation.
        val mainIntent = Intent(this, MainActivity::class.java).also { intent ->
            uri?.let { intent.data = it }
            intent.putExtra("move_main_page", pageIndex)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(mainIntent)
        overridePendingTransition(0, 0)
    }

    //메인 새로고침
    fun refresh(movePage: Int = 0, uri: Uri? = null) {
        // This overload leaves refreshCount unchanged, and a call with no arguments resolves to
        // the no-arg refresh() instead. It restarts MainActivity without flags, after finishing
        // this activity.
        val intent = Intent(this, MainActivity::class.java).also { activity ->
            uri?.let { activity.data = it }
            activity.putExtra("move_main_page", movePage)
        }
        finish()
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 회원가입 쿠폰 받기 다이얼로그
        if (data != null) {
            // Any returned intent with new_sign_up true shows the coupon dialog, whatever the
            // request or result code.
            var isSignup = data.getBooleanExtra("new_sign_up", false)
            if (isSignup) {
                showSignupCouponDialog()
            }
        }
    }

    //회원가입 쿠폰 지급 안내 다이얼로그
    private fun showSignupCouponDialog() {
        // Skips the dialog if the activity is no longer available.
        if (!LayoutSizeUtil.isActivityAvailable(this)) {
            return
        }
        ConfirmPopupDialog(this,
            getString(R.string.noti_new_user_coupon_title),
            RemoteConfigManager.benefit.value.signupCouponSuccessModal,
            getString(R.string.app_confirm)
        ).show()
    }

     override fun onResume() {
        super.onResume()
         // Reports the screen on every resume, including returns from other activities.
         onTrackScreen(getScreenName())
    }

    //화면 스크린 이름 처리
    private fun onTrackScreen(screenName: String) {
        //공통처리함
        val screenClassOverride = this::class.java.simpleName
        // The runtime class's simple name is sent as the screen class, so each subclass is
        // reported under its own name.
        AnalyticsUtils.onEnteredScreen(screenName, screenClassOverride)
    }

    /**
     * Logs a SCREEN_VIEW event straight to Firebase with the given name and class.
     */
    protected fun logScreenView(screenName: String, screenClassOverride: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassOverride)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the system trim level on to Glide unchanged.
        mGlide.trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mGlide.clearMemory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Glide is set up before the presenter and the UI, so both can load images during
        // creation.
        createGlide(this)
        presenter = onCreatePresenter()
        presenter?.let {
            // The cast to VIEW is unchecked because of type erasure, so a subclass must implement
            // its own VIEW type.
            it.attachView(this as VIEW)
        }

        // The layout is set up inside this callback. The wrapper becomes the content view, the
        // subclass view is added if non-null, and retry is wired up. retryAction is read at click
        // time, so a later reassignment takes effect.
        contentView.createView(this) {
            setContentView(it)
            onCreateUI()?.let { view ->
                contentView.addMainContentView(view)
            }
            contentView.setNetworkErrorClickListenerCallback {
                retryAction()
            }
        }
    }

    open fun refresh() {
        // Counts retries for the three-try limit in onVisibleNetworkErrorView; this class never
        // resets it.
        this.refreshCount++
        onInVisibleNetworkErrorView()
    }

    override fun onDestroy() {
        // Pending Rx subscriptions are dropped before the presenter detaches.
        disposables.clear()

        presenter?.detachView()
        super.onDestroy()

        if (isClearCacheAtActivityDestroy()) {
            clearMemoryCache()
        }
        // Runs after super.onDestroy and walks the whole window view tree from the decor view.
        ViewRecycler.recursiveRecycle(window.decorView)
    }

    val loggerTag: String
        @JvmName("loggerTag") get() = getLoggerTag()

    /**
     * Keeps at most 23 characters, the old Android log tag length limit; for example, a
     * 30-character class name is cut to its first 23.
     */
    fun getLoggerTag(): String {
        return this::class.java.simpleName.let {
            if (it.length > 23)
                it.substring(0, 23)
            else it
        }
    }

    companion object {
        /**
         * Once refreshCount reaches this value, the error view is no longer shown again.
         */
        const val MAX_INFINITE_ERROR_DIALOG_PREVENT_COUNT = 3

        //푸시 허용 권한 체크용
        const val PERMISSION_NOTIFICATION: String = "android.permission.POST_NOTIFICATIONS"
    }

    /**
     * Stores the push choice in preferences and reports it to analytics.
     */
    private fun setPushEnabled(isPush: Boolean) {

        pm.isShoppingPush = isPush
        AnalyticsUtils.setIsPushNotificationsCA(isPush)
    }
}
