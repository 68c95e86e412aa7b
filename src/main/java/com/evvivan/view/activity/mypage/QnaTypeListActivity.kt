/*
 * Lists four inquiry options and dispatches each to its own action: a Channel Talk chat, the Q&A
 * history, an order/shipping confirmation dialog, and a partnership inquiry page in an in-app
 * browser. The history and shipping options need a non-blank userKey2. When the key is blank,
 * SignInActivity is started under request code 253 or 254, and the action is resumed in
 * onActivityResult only when the result code is 321. For chat, the activity boots Channel Talk and
 * registers a plugin listener that forwards to a lazily created ChannelTalkPluginHandler, and
 * onDestroy replaces that listener with a no-op.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.net.Uri
import android.view.View
import app.mypage.adapter.QnaAdapter
import app.base.BaseContract
import app.base.BaseView
import app.databinding.QnaListBinding
import app.dialog.ConfirmDialog
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.ChannelTalkManager
import com.evvivan.utils.ChannelTalkPluginHandler
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.widget.common.BrowserLauncher
import feature.FeatureManager
import feature.FeatureKeys
import remoteconfig.RemoteConfigManager
import app.uistate.QnaHeaderUiState

/**
 * Runs without a presenter, since onCreatePresenter returns null.
 */
class QnaTypeListActivity : BaseActivity<BaseView, BaseContract>() {

    private val bindingLazy = lazy { inflateBinding(this) }
    private val binding by bindingLazy
    /**
     * Created only when the first Channel Talk plugin event arrives.
     */
    private val channelHandlerLazy = lazy { createChannelHandler(this) }
    private val channelHandler by channelHandlerLazy
    /**
     * Built once on first access, in onCreateUI, with labels read from string resources.
     */
    private val menuItemsLazy = lazy { createMenuItems(this) }
    private val menuItems by menuItemsLazy

    /**
     * Reached directly when the user is signed in, or from onActivityResult after sign-in with
     * request code 254.
     */
    internal fun showOrderShippingBottomDialog() {
        val title = getString(R.string.qna_order_shipping)
        val okBtn = getString(R.string.confirm)
        val dialog = ConfirmDialog.newInstance(title, yesBtnStr = okBtn)
        dialog.setYesBtnCallback(this::goToOrderShippingActivity)
        dialog.show(supportFragmentManager, loggerTag)
    }

    internal fun goToOrderShippingActivity() {
        startActivity(Intent(this@QnaTypeListActivity, OrderShippingActivity::class.java))
    }

    /**
     * The feature flag only chooses where the URL is read from: RemoteConfigUtils when disabled,
     * RemoteConfigManager when enabled. Both branches then open the URL in the in-app view if
     * canOpenUrl accepts it, or show an error snackbar otherwise.
     */
    private fun openPartnershipInquiry() {
        val launcher = BrowserLauncher(this)
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
            val uri = Uri.parse(RemoteConfigUtils.partnershipInquiryUrl)
            if (launcher.canOpenUrl(uri)) {
                launcher.showInnerChromeView(uri)
            } else {
                showErrorTypeSnackBar(R.string.invaild_url)
            }
        } else {
            val uri = Uri.parse(RemoteConfigManager.partnershipInquiryUrl.value)
            if (launcher.canOpenUrl(uri)) {
                launcher.showInnerChromeView(uri)
            } else {
                showErrorTypeSnackBar(R.string.invaild_url)
            }
        }
    }

    internal fun goToQnAHistoryActivity() {
        startActivity(Intent(this@QnaTypeListActivity, QnaHistoryActivity::class.java))
    }

    override fun getScreenName(): String {
        return getString(R.string.qna_list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 321 resumes an action; any other result, such as leaving sign-in, does
        // nothing. The request code picks which action runs.
        if (321 == resultCode) {
            when (requestCode) {
                253 -> goToQnAHistoryActivity()
                254 -> showOrderShippingBottomDialog()
                269 -> openPartnershipInquiry()
            }
        }
    }

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun onCreateUI(): View? {
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        // The adapter shows the items in the order createMenuItems lists them.
        binding.qnaItemList.setAdapter(QnaAdapter(menuItems))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than onCreate, so the page type and analytics event are recorded
        // each time the screen returns to the front.
        PageType.setPageView(PageType.QNA_TYPE_LIST)
        AnalyticsUtils.onEnteredQnA(this)
    }

    override fun onDestroy() {
        // Drop the listener so the manager no longer holds this activity.
        ChannelTalkManager.setPluginListener({ _ -> })
        super.onDestroy()
    }

    private fun inflateBinding(activity: QnaTypeListActivity): QnaListBinding {
        return QnaListBinding.inflate(activity.layoutInflater)
    }

    private fun createChannelHandler(activity: QnaTypeListActivity): ChannelTalkPluginHandler {
        return ChannelTalkPluginHandler(activity)
    }

    /**
     * Each entry pairs a label with a click lambda that forwards to a private helper on the given
     * activity.
     */
    private fun createMenuItems(activity: QnaTypeListActivity): List<QnaHeaderUiState> {
        return listOf(
            QnaHeaderUiState(
                activity.getString(R.string.qna_type_inquiry)
            ) {
                openChannelTalkMenu(activity)  // 채널톡
            },
            QnaHeaderUiState(
                activity.getString(R.string.qna_type_order)
            ) {
                requestQnaHistory(activity)   // 1:1 문의내역
            },
            QnaHeaderUiState(
                activity.getString(R.string.qna_type_shipping)
            ) {
                requestOrderShippingDialog(activity)  // 주문/배송 문의
            },
            QnaHeaderUiState(
                activity.getString(R.string.qna_type_partner)
            ) {
                openPartnershipInquiryMenu(activity)  // 제휴문의
            }
        )
    }
    private fun openChannelTalkMenu(activity: QnaTypeListActivity) {
        activity.initChannelTalk()
    }

    private fun requestQnaHistory(activity: QnaTypeListActivity) {
        activity.runAfterSignIn(
            253,
            activity::goToQnAHistoryActivity
        )
    }

    private fun requestOrderShippingDialog(activity: QnaTypeListActivity) {
        activity.runAfterSignIn(
            254,
            activity::showOrderShippingBottomDialog
        )
    }

    private fun openPartnershipInquiryMenu(activity: QnaTypeListActivity) {
        activity.openPartnershipInquiry()
    }

    private fun initChannelTalk() {
        // A blank userKey2 boots Channel Talk with a null user. Otherwise the stored user from pm
        // is passed.
        val user = if(userKey2.isBlank()) null else pm.getUser()
        ChannelTalkManager.bootChannelTalk(user, this)
        // The listener is registered after boot and replaced on every tap, and onDestroy clears it
        // again.
        ChannelTalkManager.setPluginListener({ plugin -> handleChannelPlugin(this, plugin) });
    }

    private fun handleChannelPlugin(activity: QnaTypeListActivity, plugin: String) {
        activity.channelHandler.handle(plugin)
    }

    /**
     * The callback is not stored. After sign-in, the action is restored only through
     * onActivityResult matching requestCode, e.g. a guest tapping history gets 253, sign-in
     * returns 321, and goToQnAHistoryActivity runs.
     */
    private fun runAfterSignIn(requestCode: Int, callback: () -> Unit) {
        if (!userKey2.isBlank()) {
            callback.invoke()
        } else {
            val intent = Intent(this, SignInActivity::class.java).apply {
                putExtra("move_main_page", BaseApplication.mainPage)
            }
            startActivityForResult(intent, requestCode)
        }
    }
}
