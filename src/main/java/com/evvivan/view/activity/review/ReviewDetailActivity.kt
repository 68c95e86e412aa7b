/*
 * Shows one review in detail and lets the user like it, report it, delete it when it is their own,
 * or move on to its product and to related reviews. onCreate asks the presenter for the review,
 * and the results come back through onBinding, where ReviewDetail and ProductInform are rendered
 * separately. The screen shares state across callbacks: productId is set when the product info is
 * rendered and later read by the report result and the delete callback, and reviewerAccount
 * decides how a zero like count is shown. Every view access goes through binding, which only
 * onCreateUI assigns.
 */
package com.evvivan.view.activity.review

import app.extensions.rounding
import app.brand.data.AppBarOffsetListener
import app.analytics.ScreenEnteredEvent as AnalyticsEvent
import app.analytics.ReviewDetailEvent
import app.databinding.ActivityReviewDetailBinding as ReviewDetailBinding
import app.review.view.ReviewDetailContract
import app.review.view.ReviewListScreen
import app.review.view.ReviewDetailPresenter
import app.dialog.ConfirmDialog
import extensions.extra
import viewutils.getColorCompat
import viewutils.getDp
import viewutils.hide
import viewutils.setBackgroundColor
import viewutils.setOnSafeClick
import viewutils.show
import com.evvivan.R
import com.evvivan.model.review.ProductInform
import com.evvivan.model.review.ReviewCriterion
import com.evvivan.model.review.ReviewDetail
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.model.tag.Tag
import com.evvivan.manager.EventBus
import com.evvivan.utils.PageType
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.common.GalleryActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.widget.common.CriteriaChipGroup
import com.evvivan.view.widget.tag.EvvivanTag
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import kotlin.properties.Delegates

class ReviewDetailActivity : BaseActivity<
        ReviewListScreen,
        ReviewDetailContract
        >(),
        ReviewListScreen,
        AppBarOffsetListener {
    // Intent extra keys and request codes; onActivityResult acts only on REQ_CODE_REPORT_REVIEW
    // and does nothing for a sign-in result.
    companion object {
        const val CONST_KEY_PRODUCT_REVIEW_ID = "review_id"
        const val CONST_KEY_WIDGET_ID = "widget_id"
        const val CONST_KEY_IMAGE_INDEX = "image_index"

        const val REQ_CODE_REPORT_REVIEW = 100
        const val REQ_CODE_SIGN_IN = 247
    }

    private lateinit var binding: ReviewDetailBinding

    override fun getScreenName(): String = getString(R.string.String_Review_Detail)

    // Defaults to -1 when the extra is missing; imageIndex defaults to 0, the first image.
    private val reviewId: Int by extra(CONST_KEY_PRODUCT_REVIEW_ID, -1)
    private val widgetId: Int by extra(CONST_KEY_WIDGET_ID, -1)
    private val imageIndex: Int by extra(CONST_KEY_IMAGE_INDEX, 0)

    // Stays 0 until renderProductInform runs, so a report result or a delete made earlier would
    // send 0.
    private var productId = 0
    // Null when the review has no account; the likeCount observer reads it to decide whether a
    // zero count is hidden.
    private var reviewerAccount: String? = null

    // Every assignment rewrites the label through this observer. For example, 0 shows the plain
    // "like" string, and 3 formats String_With_Count with 3.
    private var likeCount: Int by Delegates.observable(0) { _, _, newValue ->
        if (newValue == 0) {
            binding.likeCountTextView.text = getString(R.string.String_Like)
            if (reviewerAccount == null) {
                binding.likeCountTextView.hide()
            }
        } else {
            binding.likeCountTextView.text = String.format(getString(R.string.String_With_Count), newValue)
        }
    }

    // A value of 1 shows the filled icon, and any other value shows the outline icon.
    private var likeFlag: Int by Delegates.observable(0) { _, _, newValue ->
        if (newValue == 1) {
            binding.reviewLikeStatus.setImageResource(R.drawable.illust_likefill_24)
        } else {
            binding.reviewLikeStatus.setImageResource(
                R.drawable.illust_like_24
            )
        }
    }

    // Each review adapter is passed to the presenter twice, once for each of two constructor
    // slots.
    private val imageAdapter: ImageAdapter by lazy { ImageAdapter(this, this::moveToGallery) }
    private val userReviewAdapter: ReviewAdapter by lazy { ReviewAdapter(this, callBack = this::onUserReviewMoreClick) }
    private val productReviewAdapter: ReviewAdapter by lazy { ReviewAdapter(this, callBack = this::onProductReviewMoreClick) }

    override fun onCreatePresenter(): ReviewDetailContract? = ReviewDetailPresenter(
        reviewId,
        this,
        userReviewAdapter,
        userReviewAdapter,
        productReviewAdapter,
        productReviewAdapter
    )

    // Assigns binding; every later call that touches views depends on this having run.
    override fun onCreateUI(): View? {
        binding = ReviewDetailBinding.inflate(layoutInflater)
        setupViews()

        return binding.root
    }

    // AppBarOffsetListener hooks: the toolbar is transparent while the app bar is expanded and
    // white once it collapses, and the zero-offset callback does nothing.
    override var isTransparent: Boolean = true
    override var expandedAppbar: () -> Unit = { binding.toolbar.setBackgroundColor(Color.TRANSPARENT) }
    override var collapsedAppbar: () -> Unit = { binding.toolbar.setBackgroundColor(Color.WHITE) }
    override var isZeroVerticalOffset: (fromUser: Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupToolbarLayout()
        // A widget id is forwarded only when it is positive, so the default -1 becomes null.
        presenter?.reviewDetail(adid, userKey2, reviewId, if (widgetId > 0) widgetId else null)
        AnalyticsUtils.entered(
            AnalyticsEvent.ReviewDetailEntered
        )
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.REVIEW_DETAIL)
    }
    private fun setupViews() {
        binding.reviewDetailViewPager.adapter = imageAdapter
        binding.userReviewRecyclerView.adapter = userReviewAdapter
        binding.productReviewRecyclerView.adapter = productReviewAdapter

        // The empty tab configurator gives the tabs no text, so they only mark pages.
        TabLayoutMediator(binding.reviewDetailTabLayout, binding.reviewDetailViewPager) { _, _ -> }.attach()

        binding.reviewLikeClickLayout.setOnSafeClick {
            AnalyticsUtils.clickReviewDetail(
                ReviewDetailEvent.ReviewDetailLike
            )
            // An empty userKey2 means the user is not signed in, so the tap opens sign-in instead
            // of sending a like.
            if (userKey2.isNotEmpty()) {
                presenter?.reviewLike(adid, userKey2, reviewId, 28)
            } else {
                navigateToSignIn()
            }
        }
    }

    // The gallery receives the whole image array plus the tapped position.
    private fun moveToGallery(images: Array<String>, position: Int) {
        val intent = Intent(this@ReviewDetailActivity, GalleryActivity::class.java).apply {
            putExtra("key_gallery_images", images)
            putExtra("key_gallery_position", position)
        }
        startActivity(intent)
    }

    private fun setupToolbarLayout() {
        binding.evvivanToolbar.run {
            setHandler(this@ReviewDetailActivity)
            setNavigationBarClickEvent(ReviewDetailEvent.ReviewDetailClicked)
        }
    }

    private fun navigateToProductDetail(productId: Int) {
        Intent(this, ProductDetailActivity::class.java).apply {
            putExtra("product_Id", productId)
            putExtra("back_page_class_name", 28)
            startActivity(this)
        }
    }

    private fun navigateToReviewDetail(reviewId: Int) {
        Intent(this, ReviewDetailActivity::class.java).apply {
            putExtra(CONST_KEY_PRODUCT_REVIEW_ID, reviewId)
            startActivity(this)
        }
    }

    private fun navigateToReport() {
        Intent(this, ReviewReportActivity::class.java).apply {
            putExtra(CONST_KEY_PRODUCT_REVIEW_ID, reviewId)
            startActivityForResult(this, REQ_CODE_REPORT_REVIEW)
        }
    }

    private fun navigateToSignIn() {
        Intent(this, SignInActivity::class.java).apply {
            startActivityForResult(this, REQ_CODE_SIGN_IN)
        }
    }

    private fun onProductReviewMoreClick(reviewId: Int) {
        AnalyticsUtils.clickReviewDetail(
            ReviewDetailEvent.ReviewDetailProductReviewMore
        )
        navigateToReviewDetail(reviewId)
    }

    private fun onUserReviewMoreClick(reviewId: Int) {
        AnalyticsUtils.clickReviewDetail(
            ReviewDetailEvent.ReviewDetailUserReviewMore
        )
        navigateToReviewDetail(reviewId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. A successful report broadcasts a removal event
        // keyed by this review id and then closes the screen.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQ_CODE_REPORT_REVIEW -> {
                EventBus.sendData(
                    EventBus.EventType.PRODUCT_REVIEW,
                    "ReviewDetailPresenter_" + reviewId,
                    ReviewRemoveData(productId, reviewId)
                )
                finish()
            }
        }
    }

    @JvmName("assignLikeCount")
    private fun setLikeCount(count: Int) {
        // Assigning the property rather than a view keeps the observer in charge of updating the
        // label.
        likeCount = count
    }

    @JvmName("assignLikeFlag")
    private fun setLikeFlag(flag: Int) {
        likeFlag = flag
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setContentInsetsAbsolute(0, 0)
            setSupportActionBar(this)
        }
    }

    // Reloads the review without passing a widget id.
    override fun refresh() {
        super.refresh()
        presenter?.reviewDetail(adid, userKey2, reviewId)
    }

    override fun refreshLoginCompleted() {
        refresh()
    }

    override fun onBackPressed() {
        AnalyticsUtils.clickReviewDetail(
            ReviewDetailEvent.ReviewDetailBackGesture
        )
        super.onBackPressed()
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Dispatch is by runtime type; any other Parcelable is ignored.
        when (data) {
            is ReviewDetail -> renderReviewDetail(data)
            is ProductInform -> renderProductInform(data)
        }
    }

    override fun hideProductReviewList() {
        binding.productReviewContainer.hide()
        // The divider hides only if the user review list is already not visible, so the result
        // depends on which hide call runs first.
        if (binding.userReviewContainer.visibility != View.VISIBLE) {
            binding.divider.hide()
        }
    }

    override fun hideUserReviewList() {
        binding.userReviewContainer.hide()
    }

    // Adjusts the count locally instead of refetching it: a flag of 1 turns 4 into 5, and any
    // other flag turns 4 into 3. The icon is then updated.
    override fun updateLikeStatus(likeFlag: Int) {
        if (likeFlag == 1) {
            setLikeCount(likeCount + 1)
        } else {
            setLikeCount(likeCount - 1)
        }

        setLikeFlag(likeFlag)
    }

    override fun onReviewDeleted(reviewId: Int) {
        finish()
    }

    private fun renderReviewDetail(reviewDetail: ReviewDetail) {
        binding.reviewDetailContainer.show()

        binding.starRatingView.setRating(reviewDetail.rate)
        binding.reviewDate.text = reviewDetail.date
        binding.reviewContent.text = reviewDetail.contents.trim()
        binding.reviewAccount.text = reviewDetail.account ?: ""
        binding.orderProductName.text = reviewDetail.orderProductName
        binding.userPhotoReviewLabel.text =
            String.format(getString(R.string.String_User_Product_Photo_Review), reviewDetail.account ?: "")

        // Set before setLikeCount so the observer sees this review's account when the count is 0.
        reviewerAccount = reviewDetail.account

        setLikeCount(reviewDetail.likeCount)
        setLikeFlag(reviewDetail.likeFlag)

        // The option line is hidden when the text is null or empty.
        if (!reviewDetail.productOptionText.isNullOrEmpty()) {
            binding.productOption.text = reviewDetail.productOptionText
        } else {
            binding.productOption.hide()
        }

        renderCriteria(reviewDetail.criteria)
        renderTags(reviewDetail.tagList)
        renderImages(reviewDetail.imgList)

        // A non-empty account marks someone else's review. Reporting it needs a signed-in user,
        // otherwise sign-in opens.
        if (!reviewDetail.account.isNullOrEmpty()) {
            binding.reportTv.setOnSafeClick {
                if (hasUserKey()) {
                    navigateToReport()
                } else {
                    navigateToSignIn()
                }
            }
        } else {
            // Own review: no like/report, only deletion
            binding.reviewLikeStatus.hide()
            binding.accountDivider.hide()
            binding.reviewAccount.hide()
            binding.reportTv.hide()

            binding.myReviewLayout.show()
            binding.reviewDeleteButton.setOnSafeClick {
                // Skips the dialog when the activity is no longer available to host it.
                if (!LayoutSizeUtil.isActivityAvailable(this)) return@setOnSafeClick

                val dialog = ConfirmDialog.newInstance(
                    titleStr = getString(R.string.String_Delete_Review),
                    subTitleStr = getString(R.string.String_Delete_Review_Message),
                    yesBtnStr = getString(R.string.String_Ok),
                    noBtnStr = getString(R.string.String_Cancel)
                )
                dialog.setYesBtnCallback {
                    // Tells the presenter whether the review had images, and uses the productId
                    // stored by renderProductInform.
                    presenter?.reviewDelete(userKey2, reviewId, productId, !reviewDetail.imgList.isNullOrEmpty())
                }
                dialog.show(supportFragmentManager, loggerTag)
            }
        }
    }

    private fun renderCriteria(criteria: List<ReviewCriterion>) {
        // An empty list hides the chip group; otherwise each criterion maps to a chip with its
        // type and label.
        if (criteria.isEmpty()) {
            binding.criteriaGroup.hide()
            return
        }
        binding.criteriaGroup.run {
            set(criteria.map { CriteriaChipGroup.Criterion(it.typeLabel, it.criterionLabel) })
            show()
        }
    }

    private fun renderTags(tagList: List<Tag>) {
        if (tagList.isEmpty()) {
            binding.tagGroup.hide()
        } else {
            binding.tagGroup.run {
                // Clears old tags first so that rendering again does not duplicate them.
                removeAllViews()
                tagList.map { EvvivanTag(this@ReviewDetailActivity, it, 28) }
                        .forEach { addView(it) }

                show()
            }
        }
    }

    private fun renderImages(images: List<String>) {
        // The pager shows with at least one image, and the tab indicator only with two or more.
        binding.reviewDetailViewPager.isVisible = images.isNotEmpty()
        binding.reviewDetailTabLayout.isVisible = images.size > 1

        if (images.isNotEmpty()) {
            imageAdapter.setImages(images)
            // An out-of-range index falls back to the first page. For example, with 3 images an
            // imageIndex of 5 opens page 0, while 2 opens page 2.
            binding.reviewDetailViewPager.setCurrentItem(if (images.size > imageIndex) imageIndex else 0, false)
        }
    }

    private fun renderProductInform(productInform: ProductInform) {
        // Stored for the report result, the delete call and the product click.
        productId = productInform.productId
        binding.storeName.text = productInform.storeName
        binding.productName.text = productInform.productName

        // Loads the product image with corners rounded by 2dp.
        Glide.with(binding.productImageView.context)
                .load(productInform.imgUrl)
                .rounding(getDp(2f))
                .into(binding.productImageView)

        binding.productInformLayout.setBackgroundColor(
                getColorCompat(R.color.c_FAFAFA), getDp(2f))
        // Opens the product detail for the product id of this ProductInform.
        binding.productInformLayout.setOnSafeClick {
            AnalyticsUtils.clickReviewDetail(
                ReviewDetailEvent.ReviewDetailReviewProduct
            )
            navigateToProductDetail(productInform.productId)
        }
    }
}
