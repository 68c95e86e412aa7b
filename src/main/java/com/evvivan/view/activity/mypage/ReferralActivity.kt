package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.core.content.res.ResourcesCompat
import app.analytics.SelectContentItemEvent as AnalyticsEvent
import app.databinding.ReferralBinding
import app.databinding.ReferralGuideBinding
import app.dialog.ConfirmDialog
import app.format.LongFormatter
import app.format.NumberFormatter
import app.presenter.InvitationView
import app.presenter.ReferralInfoPresenter
import app.presenter.ReferralPresenter
import analytics.params.ScreenName
import com.evvivan.R
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.model.RemoteImage
import com.evvivan.model.referral.MyRecommend
import com.evvivan.model.referral.ReferralInfo
import com.evvivan.receiver.ContentShareReceiver
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.DeepLinkBuilder
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.PageType
import com.evvivan.utils.ShareSheetUtil
import com.evvivan.utils.TextHelper
import com.evvivan.view.activity.BaseActivity
import feature.FeatureManager
import feature.FeatureKeys
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import naver.FacebookShare
import remoteconfig.RemoteConfigManager
import viewutils.hide
import viewutils.safeClicks
import viewutils.show

class ReferralActivity : BaseActivity<InvitationView, ReferralInfoPresenter>(), InvitationView {

    /**
     * Inflated once on first access and then reused, so every method below reads and writes the
     * same view tree that onCreateUI returns.
     */
    private val binding: ReferralBinding by lazy { ReferralBinding.inflate(layoutInflater) }

    /**
     * A null code shows the generate form and hides the share panel; any non-null code, even an
     * empty one, shows the share panel and hides the form.
     */
    private fun updateReferralCodeView(code: String?) {
        if (code == null) {
            binding.contentReferralShare.referralShareLayout.hide()
            binding.contentReferralGenerate.referralGenerateLayout.show()
        } else {
            binding.contentReferralShare.myReferralCode.setText(code)
            binding.contentReferralShare.referralShareLayout.show()
            binding.contentReferralGenerate.referralGenerateLayout.hide()
        }
    }

    private fun showRemoteImage(remoteImage: RemoteImage) {
        binding.remoteImageView.setRemoteImage(remoteImage)
    }

    /**
     * The copied text is read back from the share panel's code field, so it copies whatever code
     * is currently on screen. The keyboard is hidden using the generate input as its anchor.
     */
    private fun copyReferralCode() {
        showBlackToast(R.string.message_complete_clipcopy_referral_code)
        KeyboardUtils.hideKeyboard(this, binding.contentReferralGenerate.myInputReferral)
        TextHelper.clipCopy(this, getMyReferralCode())
    }

    /**
     * Focus is cleared before the editor opens. The edited code comes back through
     * onActivityResult under the same request code.
     */
    private fun openReferralEditor() {
        currentFocus?.clearFocus()
        // Request code for the referral code editor
        startActivityForResult(
            Intent(this, ReferralEditCodeActivity::class.java),
            233
        )
    }

    private fun generateReferralCode(code: String) {
        presenter?.referralCodeUpdate(userKey, code)
    }

    /**
     * The code shown in the share panel is the single source for copy, share and the self-referral
     * check; nothing else stores it in this class.
     */
    private fun getMyReferralCode(): String {
        return binding.contentReferralShare.myReferralCode.text.toString()
    }

    /**
     * Remote config is read on every call, so a changed share message takes effect on the next
     * share. trimIndent strips the shared leading spaces, leaving three lines: the labelled code
     * in brackets, the configured message and the deep link.
     */
    private fun buildShareMessage(deepLink: String): String {
        val remoteConfig = RemoteConfigManager.referral.value
        val referralShareMessage = remoteConfig.referralShareMessage
        return """
               친구 초대 코드 : [${getMyReferralCode()}]
               $referralShareMessage
               $deepLink
               """.trimIndent()
    }

    /**
     * Entering your own code is rejected locally: if the screen shows "ABC123" and the friend
     * field confirms "ABC123", only the error appears and the presenter is never called.
     */
    private fun registerInvitationCode(code: String) {
        if (code == getMyReferralCode()) {
            binding.contentReferralInvitation.friendInputReferral.showErrorMessage(getString(R.string.message_warning_self_referral_code_entrance))
        } else {
            presenter?.registerInvitationCode(userKey, code)
        }
    }

    /**
     * Runs once from onCreate, because addGuideItems only appends rows; a second call would
     * duplicate every guide and caution line.
     */
    private fun setupGuide() {
        binding.contentReferralGuide.run {
            addGuideItems(R.array.referral_guide, guideInfo)
            addGuideItems(R.array.referral_caution, guideCaution)
            guideLayout.show()
        }
    }

    private fun onShareRequested() {
        shareReferral()
    }

    /**
     * The code is read three times from the view, so the deep link, the receiver extras and the
     * analytics event all carry the same value.
     */
    private fun shareReferral() {
        val deeplink = DeepLinkBuilder.makeUrl("share_referral", getMyReferralCode())
        val shareMessage = buildShareMessage(deeplink)

        // This intent targets ContentShareReceiver and is passed to the share sheet together with
        // the message; the share type and code ride along as extras.
        val intent = Intent(this, ContentShareReceiver::class.java)
        intent.putExtra(
            "share_type",
            "share_referral"
        )
        intent.putExtra(
            "referral_code",
            getMyReferralCode()
        )
        ShareSheetUtil.showShareSheet(this, shareMessage, intent) {
            startActivity(it)
        }

        // Logged as soon as the sheet is requested, not from the sheet callback.
        AnalyticsUtils.setLogEvent(AnalyticsEvent.Share(ScreenName.REFERRAL, getMyReferralCode()))
    }

    /**
     * Every subscription goes into disposables, which ties its lifetime to that collection. The
     * share button's subscription is also returned, though it is already held there.
     */
    private fun subscribeEvents(): Disposable {
        binding.contentReferralGenerate
            .myInputReferral.confirms()
            .subscribe {
                // Each confirmed value from the generate input is sent to the presenter as a new
                // code; the outcome arrives in updateSuccess or updateFailure.
                generateReferralCode(it)
            }
            .addTo(disposables)

        binding.contentReferralInvitation
            .friendInputReferral.confirms()
            .subscribe {
                // The outcome arrives in registerInvitationSuccess or registerInvitationFailure
                // unless the self-referral check stops it first.
                registerInvitationCode(it)
            }
            .addTo(disposables)

        binding.contentReferralShare
            .referralEditButton
            .safeClicks()
            .subscribe {
                openReferralEditor()
            }
            .addTo(disposables)

        binding.contentReferralShare
            .referralCopyButton
            .safeClicks()
            .subscribe {
                copyReferralCode()
            }
            .addTo(disposables)

        return binding.contentReferralShare
            .referralShareButton
            .safeClicks()
            .subscribe {
                onShareRequested()
            }
            .addTo(disposables)
    }

    /**
     * Appends one guide row per array entry; an array of 3 strings adds 3 rows to the container.
     */
    private fun addGuideItems(@ArrayRes id: Int, container: ViewGroup) {
        val items = resources.obtainTypedArray(id)
        (0 until items.length()).forEach {
            // attachToRoot is false so the row is added exactly once, by the explicit addView
            // below, after its text and font are set.
            ReferralGuideBinding.inflate(LayoutInflater.from(container.context), container, false).apply {
                referralGuideText.text = items.getString(it)
                referralGuideText.typeface = ResourcesCompat.getFont(this@ReferralActivity, R.font.woorita_regular_kor)
                container.addView(root)
            }
        }
        // TypedArray must be recycled once all entries have been read, which is why this comes
        // after the loop.
        items.recycle()
    }

    private fun updateInvitationView(invitationAccepted: Int) {
        binding.contentReferralInvitation.run {
            // Zero means no invitation has been accepted yet, so the entry form is shown; any
            // other value hides it for good.
            if (invitationAccepted == 0) {
                referralInvitationLayout.show()
                // Null or blank values are skipped, so the friend input is only prefilled with
                // real text.
                pm.referralCode?.takeIf { it.isNotBlank() }?.also {
                    friendInputReferral.setReferralCode(it)
                }
            } else {
                referralInvitationLayout.hide()
            }
        }
    }

    /**
     * With no recommendation data the whole section is hidden. Otherwise pending and issued counts
     * fill the count format strings, and the point sums go through decimal formatting first.
     */
    private fun updateRecommendView(myRecommend: MyRecommend?) {
        binding.contentReferralRecommend.run {
            if (myRecommend != null) {
                referralRecommendLayout.show()
                readyCount.text = String.format(getString(R.string.fmt_ready_count), myRecommend.readyCount)
                readyPoint.text = String.format(getString(R.string.fmt_points), NumberFormatter.decimalFormat(myRecommend.readyPointSumAmount))

                issuedCount.text = String.format(getString(R.string.fmt_complete_count), myRecommend.issuedCount)
                issuedPoint.text = String.format(getString(R.string.fmt_points), NumberFormatter.decimalFormat(myRecommend.issuedPointSumAmount))
            } else {
                referralRecommendLayout.hide()
            }
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_name_mypage_referral)
    }

    /**
     * Super runs first, then the Facebook share callback gets every result, and only after that
     * the editor result is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FacebookShare(this).onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            233 -> {
                // A cancelled editor, a missing intent or a missing code extra all leave the
                // current code on screen unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    val code = data.getStringExtra("referral_code")
                    if (code != null) {
                        updateReferralCodeView(code)
                    }
                }
            }
        }
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Any Parcelable other than ReferralInfo is ignored here after the base handling.
        if (data is ReferralInfo) {
            data.remoteImageReferral?.also {
                showRemoteImage(it)
            }
            updateReferralCodeView(data.referralCode)
            updateInvitationView(data.invitationAccepted)
            updateRecommendView(data.myRecommend)

            // The border appears only when a code exists, recommendation data exists and the
            // invitation form is hidden. Nothing in this class hides it again on a later bind.
            if (data.referralCode != null &&
                data.myRecommend != null &&
                data.invitationAccepted != 0
            ) {
                binding.recommendBorder.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.mToolBar)
        binding.evvivanToolbar.setHandler(this)

        PageType.setPageView(PageType.REFERRAL_DETAIL)
        // Referral data is requested before the guide and listeners are set up. The guide and
        // subscriptions are created once here, never in refresh.
        presenter?.requestReferralInfo(userKey)
        setupGuide()

        subscribeEvents()
    }

    override fun onCreateUI(): View? {
        return binding.root
    }

    override fun refresh() {
        super.refresh()
        // Refresh asks only for new referral data; the static guide rows are left as they are.
        presenter?.requestReferralInfo(userKey)
    }

    override fun registerInvitationFailure(message: Int) {
        binding.contentReferralInvitation.friendInputReferral.showErrorMessage(getString(message))
        pm.setReferralCode("")
    }

    override fun registerInvitationSuccess() {
        binding
            .contentReferralInvitation
            .referralInvitationLayout
            .hide()
        pm.setReferralCode("")
        // Result code telling the caller that an invitation code was registered
        setResult(318)

        // When isActivityAvailable reports false, the method stops here, after hiding the form and
        // setting the result; only the dialog is skipped.
        if (!LayoutSizeUtil.isActivityAvailable(this@ReferralActivity)) return

        // Both branches show the same dialog text; the flag only chooses whether the recommendee
        // point comes from RemoteConfigUtils or from the RemoteConfigManager value.
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
            val confirmDialog = ConfirmDialog.newInstance(
                getString(R.string.title_invitation),

                getString(
                    R.string.message_complete_invitation, LongFormatter.decimalFormat(
                        RemoteConfigUtils.recommendeePoint
                    )
                ),

                getString(R.string.confirm)
            )

            confirmDialog.show(supportFragmentManager, loggerTag)
        } else {
            val confirmDialog = ConfirmDialog.newInstance(
                getString(R.string.title_invitation),

                getString(
                    R.string.message_complete_invitation, LongFormatter.decimalFormat(
                        RemoteConfigManager.recommendeePoint.value
                    )
                ),

                getString(R.string.confirm)
            )

            confirmDialog.show(supportFragmentManager, loggerTag)
        }
    }

    override fun updateFailure(message: Int) {
        // Generate failures show on the generate input, and invitation failures show on the friend
        // input, so each message appears next to the field that caused it.
        binding.contentReferralGenerate.myInputReferral.showErrorMessage(getString(message))
    }

    override fun updateSuccess(referralCode: String) {
        // The share panel is updated before the availability check, so the new code shows up even
        // when the dialog is skipped.
        updateReferralCodeView(referralCode)

        if (!LayoutSizeUtil.isActivityAvailable(this@ReferralActivity)) return

        // Same as the invitation dialog, the flag only switches the source of the recommender
        // point shown in the message.
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
            val confirmDialog = ConfirmDialog.newInstance(
                getString(R.string.title_generate),

                getString(
                    R.string.community_register_referral_message, LongFormatter.decimalFormat(
                        RemoteConfigUtils.recommenderPoint
                    )
                ),

                getString(R.string.confirm)
            )

            confirmDialog.show(supportFragmentManager, loggerTag)
        } else {
            val confirmDialog = ConfirmDialog.newInstance(
                getString(R.string.title_generate),

                getString(
                    R.string.community_register_referral_message, LongFormatter.decimalFormat(
                        RemoteConfigManager.recommenderPoint.value
                    )
                ),

                getString(R.string.confirm)
            )

            confirmDialog.show(supportFragmentManager, loggerTag)
        }
    }

    override fun onCreatePresenter(): ReferralInfoPresenter? {
        // The presenter is created with this activity as its InvitationView, which is how the
        // success and failure callbacks above get called.
        return ReferralPresenter(this)
    }

    companion object {
        const val TAG = "ReferralActivity"
    }
}
