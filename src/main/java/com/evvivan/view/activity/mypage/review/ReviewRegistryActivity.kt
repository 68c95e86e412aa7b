/*
 * Runs the screen for writing one product review for the order item passed in the intent, and
 * returns the new review id to the caller. onCreate builds the views and wires clicks, then
 * initViewModel creates two view models from factories in the application's AppContainer and
 * subscribes to them. Photo count and photo network state come from PhotoAttachViewModel and are
 * forwarded into ReviewViewModel. ReviewViewModel validates the text, criteria and photos and
 * emits events that turn into dialogs, delayed scrolls or error borders. A created-review event
 * broadcasts the result, logs it, may ask for an in-app review, and closes the screen.
 */
package com.evvivan.view.activity.mypage.review

import app.analytics.ScreenEnteredEvent as ScreenEvent
import api.StatusMapper
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import review3.ReviewBenefitsDialog
import app.container.AppContainer
import app.container.PhotoReviewRegistryFactories
import app.review.CriteriaAdapter
import app.databinding.ReviewWriteBinding
import app.dialog.ConfirmDialog
import review.ui.ReviewBenefitsUiState
import review.ui.ReviewCriteriaUiState
import viewutils.setOnSafeClick

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.ReviewLauncher
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.NetworkEvent
import com.evvivan.model.OrderItem
import com.evvivan.model.analytics.ReviewRegisterClickData
import com.evvivan.model.review.ReviewWriteData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.TimeUtils
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.mypage.IntentExtraDelegate
import com.evvivan.view.fragment.photo.PhotoAttachFragment
import com.evvivan.view.fragment.photo.PhotoAttachViewModel

import io.reactivex.rxkotlin.addTo

import kotlin.math.abs

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class ReviewRegistryActivity : BaseActivity<BaseView, BasePresenter>() {

    /**
     * Lazy, so the adapter is first built when setupCriteriaList attaches it to criteriaRv;
     * submitCriteriaList later feeds it through the same getAdapter accessor.
     */
    private val criteriaAdapter: CriteriaAdapter by lazy {
        CriteriaAdapter()
    }

    /**
     * Assigned in initViewModel; onDestroy uses it to clear the reviewRegistryContainer it stored,
     * so both rely on onCreate having run initViewModel.
     */
    private lateinit var appContainer: AppContainer
    private lateinit var photoAttachViewModel: PhotoAttachViewModel
    private lateinit var reviewRegistryViewModel: ReviewViewModel

    // region Extra, Argument
    private val mOrderItem: OrderItem by IntentExtraDelegate("order_item", this, OrderItem())
    /**
     * Assigned in onCreateUI; every method that touches views relies on that having happened
     * first, since reading an unassigned lateinit throws.
     */
    private lateinit var binding: ReviewWriteBinding
    // endregion

    private fun showAvailablePointDialog() {
        // The suggestion text is a format string filled with the view model's moreAvailablePoint
        // value.
        val message = String.format(
            getString(R.string.review_enroll_suggest_photo_msign),
            reviewRegistryViewModel.moreAvailablePoint,
        )

        ConfirmDialog.newInstance(
            titleStr = message,
            yesBtnStr = getString(R.string.review_enroll_suggest_photo_yes),
            noBtnStr = getString(R.string.review_enroll_suggest_photo_no),
        ).apply {
            // Codes handled here are 1 for yes, 0 for no and -1 for a tap outside the dialog; any
            // other code does nothing.
            setBtnClickCallback { i: Int ->
                when (i) {
                    1 -> {
                        AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.SUGGEST_PHOTO_ALERT_YES)
                        // Yes opens the photo picker instead of submitting, so the user can attach
                        // photos before registering again.
                        photoAttachViewModel.showSelectPhotoDialog()
                    }

                    0 -> {
                        AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.SUGGEST_PHOTO_ALERT_NO)
                        val reviewContent = binding.reviewTextArea.getInputText()
                        // No submits at once with the current text and photos through
                        // createReview, not the createReviewAndValidationCheck path the register
                        // button uses.
                        reviewRegistryViewModel.createReview(reviewContent, photoAttachViewModel.getAttachedPhotoItems())
                    }

                    -1 -> {
                        AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.SUGGEST_PHOTO_ALERT_DIMMED)
                        // This dismissAllowingStateLoss belongs to the ConfirmDialog, the receiver
                        // of apply, not to the activity.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }.show(supportFragmentManager, loggerTag)
    }

    private fun showReviewBenefits(uiState: ReviewBenefitsUiState) {
        ReviewBenefitsDialog
            .newInstance(uiState)
            .show(supportFragmentManager, loggerTag)
    }

    private fun showNoBenefitDialog() {
        ConfirmDialog.newInstance(
            titleStr = getString(R.string.review_enroll_benefit_nopoint),
            yesBtnStr = getString(R.string.common_confirmation),
        ).show(supportFragmentManager, loggerTag)
    }

    /**
     * The satisfaction level comes from the created-review event; the trailing 5 is passed
     * unchanged to AnalyticsUtils.onCompletedReview.
     */
    private fun logCompletedReview(reviewSatisfactionLevel: Int) {
        AnalyticsUtils.onCompletedReview(
            this, mOrderItem, reviewSatisfactionLevel,
            5
        )
    }

    /**
     * The two flags are independent, so the box border and the character counter can each show or
     * clear their error separately.
     */
    private fun updateTextAreaErrorStatus(isShowBorderError: Boolean, isShowCounterError: Boolean) {
        with(binding.reviewTextArea) {
            if (isShowBorderError) {
                setContainerErrorStatus()
            } else clearContainerErrorStatus()

            if (isShowCounterError) {
                setTextCounterErrorStatus()
            } else clearTextCounterErrorStatus()
        }
    }

    private fun bindViewModel() {
        binding.viewModel = reviewRegistryViewModel
        binding.lifecycleOwner = this
    }

    @Suppress("LongMethod")
    private fun observeViewModel() {

        // Keeps the review view model's photo count in step with the attach fragment, so its
        // validation sees the current number of photos.
        photoAttachViewModel.selectedCount.observe(this@ReviewRegistryActivity) { count ->
            reviewRegistryViewModel.setSelectedPhotoCount(count)
        }

        photoAttachViewModel.networkEvent.observe(this@ReviewRegistryActivity) { event ->
            handleNetworkEvent(event)
        }
    }

    @Suppress("LongMethod")
    private fun setupObservers() {

        // Starts the first load for this order item; refresh calls the same method again for the
        // same id.
        reviewRegistryViewModel.fetchInitData(mOrderItem.orderItemId)

        // Read once here, not observed, so the validation title and the text minimum use whatever
        // value the view model holds at this moment.
        reviewRegistryViewModel.reviewWriteMinCount.also(::setWriteValidationTitle).also(::setTextCountLimits)
        // A blank or empty placeholder from the view model falls back to the default placeholder
        // string.
        reviewRegistryViewModel.reviewPlaceholder
            .takeIf(String::isNotBlank)
            ?.let(binding.reviewTextArea::setHint)
            ?: binding.reviewTextArea.setHint(getString(R.string.review_enroll_input_placeholder))

        // A null category id is skipped, so photography guides load only once a category is known.
        reviewRegistryViewModel.categoryId.observe(this@ReviewRegistryActivity) { categoryId ->
            categoryId?.let { photoAttachViewModel.fetchPhotographyGuides(it) }
        }

        reviewRegistryViewModel.criteriaUiState.observe(this@ReviewRegistryActivity) { uiState ->
            submitCriteriaList(uiState)
        }

        // Collected only while the activity is at least CREATED; collectLatest drops an unfinished
        // handler when a newer value arrives, and false values are ignored.
        lifecycleScope.launch {
            reviewRegistryViewModel.scrollToNextView
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { isScrollToNext ->
                    if (isScrollToNext) scrollToCriteria()
                }
        }

        lifecycleScope.launch {
            reviewRegistryViewModel.showRequestPhotoAttachDialog
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { isShow ->
                    if (isShow) showAvailablePointDialog()
                }
        }

        // Completion leads to finishing the activity, so this is the last event the screen acts
        // on.
        reviewRegistryViewModel.createdReview.observe(this@ReviewRegistryActivity) { createdReview ->
            handleCreatedReview(createdReview)
        }

        reviewRegistryViewModel.networkEvent.observe(this@ReviewRegistryActivity) { event ->
            onNetworkEvent(event)
        }

        reviewRegistryViewModel.viewErrorHandling.observe(this@ReviewRegistryActivity) { type ->
            onViewErrorEvent(type)
        }

        reviewRegistryViewModel.viewScrollHandling.observe(this@ReviewRegistryActivity) { type ->
            onScrollEvent(type)
        }
    }

    private fun setTextCountLimits(count: Int) {
        with(binding.reviewTextArea) {
            minInputCount = count
            // The minimum comes from the view model, the maximum always from an integer resource,
            // so only the minimum depends on loaded data.
            maxInputCount = this@with.resources.getInteger(R.integer.writing_max_word_count)
        }
    }

    private fun setWriteValidationTitle(count: Int) {
        val r: Resources = resources
        val txt: String = r.getString(R.string.review_enroll_category_score_lengthvalid)
        // The count fills the format string, so a minimum of 20 puts 20 into the title text.
        val title: String = java.lang.String.format(txt, count)

        with(binding.writeValidation) {
            setTitle(title)
        }
    }

    private fun launchInAppReview() {
        // The launch is asynchronous, so finishWithResult goes on to setResult and finish without
        // waiting for it; the first-enrollment time is saved only after launchReview returns.
        lifecycleScope.launch {
            ReviewLauncher.launchReview(this@ReviewRegistryActivity)
            pm.setFirstReviewEnrollmentTime()
        }
    }

    // 성공 후 처리
    private fun sendReviewData(reviewId: Int) {
        // Sends a ReviewWriteData built from the order item's product, order and order item ids
        // plus the new review id, tagged with this screen's mIdentify.
        EventBus.sendData(
            EventBus.EventType.PRODUCT_REVIEW,
            mIdentify,
            ReviewWriteData(mOrderItem.productId, reviewId, mOrderItem.orderId, mOrderItem.orderItemId)
        )
    }

    private fun finishWithResult(reviewId: Int, reviewSatisfactionLevel: Int) {
        val intent: Intent = Intent()
        // Puts mOrderItem back under the same "order_item" key it is declared with, next to the
        // new review id.
        intent.putExtra("order_item", mOrderItem)
        intent.putExtra("written_review_id", reviewId)

        // 첫 리뷰 등록이거나 최초 등록 후 5일째이면, 평점 4 이상일 때 인앱 리뷰 요청
        val firstReviewEnrollmentTime = pm.getFirstReviewEnrollmentTime()
        // A stored time of 0L counts as no earlier enrollment. With rating 4 and 0L the request
        // fires at once; with rating 5 and a stored time whose day difference is -5 or 5 it fires;
        // with 6 days, or with rating 3, it does not.
        when (firstReviewEnrollmentTime) {
            0L -> if (reviewSatisfactionLevel >= 4) launchInAppReview()
            else -> if (reviewSatisfactionLevel >= 4 && abs(TimeUtils.getDiffDay(firstReviewEnrollmentTime)) == 5) {
                launchInAppReview()
            }
        }

        // The caller receives result code 310, not RESULT_OK, so it must check for this value.
        setResult(REVIEW_ENROLL_RESULT_CODE, intent)
        finish()
    }

    // region Activity
    private fun initViewModel() {
        appContainer = (application as BaseApplication).appContainer
        with(appContainer) {
            // One factory container serves both view models and is kept on appContainer so it can
            // be shared until onDestroy clears it.
            val container = PhotoReviewRegistryFactories.create(
                uploadsElvaRenRepository,
                orderItemsRepository,
                reviewBenefitGuideRepository,
            )
            photoAttachViewModel = ViewModelProvider(this@ReviewRegistryActivity, container.photoAttachViewModelFactory)
                .get(PhotoAttachViewModel::class.java)
            reviewRegistryViewModel = ViewModelProvider(this@ReviewRegistryActivity, container.reviewRegistryViewModelFactory)
                .get(ReviewViewModel::class.java)
            reviewRegistryContainer = container
        }

        // Both view models must exist before observers are attached; the photo bridge is wired
        // before the review observers, which start the first fetch.
        observeViewModel()
        setupObservers()
        bindViewModel()
    }

    private fun addPhotoAttachFragment() {
        // The fragment is tagged with mIdentify; commitAllowingStateLoss lets the add go ahead
        // even if state has already been saved.
        supportFragmentManager.beginTransaction().add(
            R.id.add_photo_layout,
            PhotoAttachFragment.create(
                getString(R.string.review_enroll_photo_maximum),
                getString(R.string.review_enroll_photo_nopointmaxlimit),
            ),
            mIdentify
        ).commitAllowingStateLoss()
    }

    private fun scrollToAddPhoto() = with(binding) {
        // Targets the bottom of the photo section, so the photo area sits at the lower edge of the
        // scroll view.
        scrollTo(addPhotoLayout.bottom)
    }

    fun scrollToCriteria() = with(binding) {
        scrollTo(criteriaRv.bottom)
    }

    private fun scrollTo(targetViewPosition: Int) = with(binding) {
        with(backViewSv) {
            // The scroll is posted 100 ms later, so it runs after pending layout changes rather
            // than in the same frame.
            postDelayed(
                { smoothScroll(this@with, targetViewPosition) },
                SCROLL_DELAY_MILLIS
            )
        }
    }

    private fun smoothScroll(view: NestedScrollView, targetViewPosition: Int) {
        // Adds a fixed dimension offset to the target, e.g. a target of 800 px with a 40 px offset
        // scrolls to 840 px.
        view.smoothScrollTo(0, targetViewPosition + view.resources.getDimension(R.dimen.review_registry_scroll_offset).toInt())
    }

    @Suppress("MagicNumber")
    private fun getCriteriaScrollOffset(criteriaIndex: Int): Int? {
        val categoryIndexNone = -1
        val criteriaFirstIndex = categoryIndexNone + 1
        return when (criteriaIndex) {
            categoryIndexNone -> null
            criteriaFirstIndex -> 0
            else -> binding.criteriaRv.layoutManager
                ?.getChildAt(criteriaIndex - 1)
                ?.bottom
                ?: 0
        }
    }

    private fun showExceededPhotoDialog() {
        ConfirmDialog.newInstance(
            titleStr = getString(R.string.review_reqphoto_msign),
            yesBtnStr = getString(R.string.common_understand),
        ).apply {
            // Any button, not just confirm, removes the photos over the limit, so closing this
            // dialog always trims them.
            setAnyBtnCallback { removeExceededPhotos() }
        }.show(supportFragmentManager, loggerTag)
    }

    private fun showLimitExceededDialog() {
        ConfirmDialog.newInstance(
            titleStr = getString(R.string.review_reqtext_raise_msign),
            yesBtnStr = getString(R.string.common_understand),
        ).apply {
            setAnyBtnCallback { removeLimitExceededText() }
        }.show(supportFragmentManager, loggerTag)
    }

    private fun showQuitDialog() {
        ConfirmDialog.newInstance(
            titleStr = getString(R.string.review_quit_question_title),
            subTitleStr = getString(R.string.review_quit_question_message),
            yesBtnStr = getString(R.string.common_stop),
        ).apply {
            // The dialog is passed in so the no and outside-tap branches can dismiss that
            // instance.
            setBtnClickCallback { buttonCode: Int -> onQuitDialogResult(this, buttonCode) }
        }.show(supportFragmentManager, loggerTag)
    }

    private fun showPhotoLimitDialog() {
        ConfirmDialog.newInstance(
            titleStr = getString(R.string.me_dialog_photo_only),
            yesBtnStr = getString(R.string.common_understand),
        ).apply {
            setAnyBtnCallback { removeAllPhotos() }
        }.show(supportFragmentManager, loggerTag)
    }

    private fun getAdapter(): CriteriaAdapter = criteriaAdapter
    // endregion

    private fun closeScreen() {
        finish()
    }

    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        // Success hides both the error view and the progress bar; Loading only shows progress;
        // other event types are ignored.
        when (networkEvent) {
            is NetworkEvent.Success ->
                onInVisibleNetworkErrorView()
                    .also { onInvisibleProgressBar() }

            is NetworkEvent.Loading -> onVisibleProgressBar()
            is NetworkEvent.Error -> onInvisibleProgressBar()
                .also {
                    // The status bar height is passed so the error view is placed below it.
                    onVisibleNetworkErrorView(
                        null, KeyboardUtils.statusBarHeight(this)
                    )
                }

            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // checkStatus returns an action that is run at once with this activity.
                StatusMapper.checkStatus(networkEvent.status, networkEvent.message).invoke(this)
            }

            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // Only the first error of a 400 response is mapped; an empty list only hides the
                // loading views.
                networkEvent.errors.firstOrNull()?.let {
                    StatusMapper.checkStatus(it.code, it.message).invoke(this)
                }
            }

            else -> Unit
        }
    }

    /**
     * Only button 1 leaves the screen; 0 and -1 log different analytics but both just dismiss the
     * dialog.
     */
    private fun onQuitDialogResult(dialog: ConfirmDialog, buttonCode: Int) = when (buttonCode) {
        1 -> {
            AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.QUIT_ALERT_YES)
            closeScreen()
        }

        0 -> {
            AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.QUIT_ALERT_NO)
            dialog.dismissAllowingStateLoss()
        }

        -1 -> {
            AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.QUIT_ALERT_DIMMED)
            dialog.dismissAllowingStateLoss()
        }

        else -> Unit
    }

    private fun removeAllPhotos() {
        photoAttachViewModel.removeAllPhoto()
    }

    private fun removeExceededPhotos() {
        photoAttachViewModel.removeExceededPhoto()
    }

    private fun removeLimitExceededText() {
        binding.reviewTextArea.removeLimitExceededText()
    }

    private fun handleScrollEvent(type: ReviewViewModel.CriteriaValidationState) {
        when (type) {
            is ReviewViewModel.CriteriaValidationState.Criteria -> getCriteriaScrollOffset(type.groupIndex)
                ?.let { binding.criteriaRv.top + it }
                ?.let(::scrollTo)

            is ReviewViewModel.CriteriaValidationState.CriteriaValid -> scrollToAddPhoto()
        }
    }

    private fun handleErrorEvent(type: ReviewViewModel.TextValidationState) {
        // Loading views are hidden first, because validation results can arrive while a submit is
        // in progress.
        onInVisibleNetworkLoadingView()
        onInvisibleProgressBar()

        when (type) {
            is ReviewViewModel.TextValidationState.InvalidText ->
                updateTextAreaErrorStatus(type.isShowBorderError, type.isShowCounterError)

            is ReviewViewModel.TextValidationState.TextValid -> showExceededPhotoDialog()
            is ReviewViewModel.TextValidationState.TextLimitExceeded -> showLimitExceededDialog()
            is ReviewViewModel.TextValidationState.TextError -> showPhotoLimitDialog()
        }
    }

    private fun onScrollEvent(type: ReviewViewModel.CriteriaValidationState) {
        handleScrollEvent(type)
    }

    private fun onViewErrorEvent(type: ReviewViewModel.TextValidationState) {
        handleErrorEvent(type)
    }

    private fun setupCriteriaList() {
        with(binding.criteriaRv) {
            // The item animator is removed, so submitted lists redraw without change animations.
            itemAnimator = null
            layoutManager =
                WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = getAdapter()
            addItemDecoration(CriteriaItemDecoration(this))
        }
    }

    private fun onNetworkEvent(type: NetworkEvent) {
        handleNetworkEvent(type)
    }

    private fun handleCreatedReview(createdReview: ReviewViewModel.ReviewComplete) {
        // Order matters: the broadcast and analytics run before finishWithResult, which ends the
        // activity.
        createdReview.apply {
            sendReviewData(reviewId)
            logCompletedReview(reviewSatisfactionLevel)
            finishWithResult(reviewId, reviewSatisfactionLevel)
        }
    }

    private fun submitCriteriaList(uiState: ReviewCriteriaUiState) {
        getAdapter().submitList(uiState.group)
    }

    @Suppress("LongMethod")
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIdentify = "ReviewRegistryActivity"

        with(binding) {
            // Called on the activity explicitly, since inside with(binding) the receiver is the
            // binding.
            this@ReviewRegistryActivity.addPhotoAttachFragment()

            setupGuide()
            setupCriteriaList()


            // When the outer container takes focus, the text area drops its focus.
            container.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) reviewTextArea.clearEditTextFocus()
            }

            // Focusing the text area scrolls so the photo section comes into view.
            reviewTextArea.focusChangeListener = { focused ->
                if (focused) {
                    scrollToAddPhoto()
                }
            }

            // Each text-count emission is forwarded to the view model; the subscription goes into
            // disposables.
            reviewTextArea
                .getTextCountObserver()
                .subscribe { reviewRegistryViewModel.setInputCount(it) }
                .addTo(disposables)

            // The view models are read only inside these callbacks, when they fire, not here
            // before initViewModel assigns them.
            registerBtn.setOnSafeClick {
                reviewTextArea.clearEditTextFocus()

                // Submission goes through validation; results come back as scroll, error or dialog
                // events rather than a return value.
                reviewRegistryViewModel
                    .createReviewAndValidationCheck(
                        reviewTextArea.getInputText(),
                        photoAttachViewModel.getAttachedPhotoItems(),
                    )
            }

            reviewBenefitInfoIv.setOnSafeClick {
                AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.GUIDE_REVIEWPOINT)
                // A null benefits state means there is nothing to show, so the no-benefit dialog
                // appears instead.
                val reviewAmount = reviewRegistryViewModel.reviewBenefitsUiState
                when (reviewAmount) {
                    null -> showNoBenefitDialog()
                    else -> showReviewBenefits(reviewAmount)
                }
            }
        }

        // Runs after the views are set up, so observers that touch binding find them ready.
        initViewModel()
        AnalyticsUtils.entered(ScreenEvent.ReviewRegisterEntered)
    }

    private fun setupGuide() {
        val guides = resources.getStringArray(R.array.review_enroll_suggest_guide)
        with(binding.guideLayout) {
            // Each guide entry comes from the string array resource, in the array's order.
            addAll(guides.toList())
        }
    }

    override fun getScreenName(): String =
        getString(R.string.activity_name_review_register)

    override fun onBackPressed() {
        // super is not called, so back only opens the quit dialog; leaving happens through its yes
        // button.
        AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.BACK_GESTURE)
        showQuitDialog()
    }

    override fun onCreatePresenter(): BasePresenter? = null

    override fun onCreateUI(): View =
        ReviewWriteBinding.inflate(layoutInflater).apply {
            binding = this
            // Sets the close bar title while inflating, before the root view is returned to be
            // shown.
            closebar.closeBarTitle.text = getString(R.string.me_review_write)
        }.root


    override fun onClose(v: View) {
        AnalyticsUtils.setReviewRegisterClicked(ReviewRegisterClickData.CANCEL)
        showQuitDialog()
    }

    override fun refresh() {
        super.refresh()
        reviewRegistryViewModel.fetchInitData(mOrderItem.orderItemId)
    }

    override fun onDestroy() {
        // Clears the shared factory container that initViewModel stored, before the base class
        // finishes destroying.
        appContainer.reviewRegistryContainer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Delay used by scrollTo before each smooth scroll.
         */
        private const val SCROLL_DELAY_MILLIS = 100L
        private const val REVIEW_ENROLL_RESULT_CODE = 310
    }
}
