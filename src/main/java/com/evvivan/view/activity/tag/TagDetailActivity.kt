/*
 * Shows one tag's details and a paged list of its items, which can switch between two adapters
 * that share one layout manager. onCreate wires the toolbar, an app-bar listener, the view-mode
 * toggle stream and the follow button, then asks the presenter for the first page. The presenter
 * answers through onBinding with TagDetailFirstData, which resets the scroll, fills the header and
 * related tags, and installs an endless-scroll listener that requests further pages. Likes and
 * follows need a non-empty userKey; otherwise sign-in starts for a result, and a matching result
 * triggers refresh.
 */
package com.evvivan.view.activity.tag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setFont
import app.databinding.TagDetailBinding
import app.brand.data.EndlessScrollListener
import app.brand.data.LikeListener
import app.brand.data.TagClickListener
import app.tag.adapter.TagDetailAdapter
import app.tag.adapter.TagMultiTypeAdapter
import app.tag.mvp.TagDetailPresenter
import app.tag.mvp.TagDetailContract
import app.tag.mvp.TagDetailView
import payment.ProductTabType
import payment.SearchTargetType
import viewutils.dimen
import viewutils.hide
import viewutils.safeClicks
import viewutils.show
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.Product
import com.evvivan.model.tag.Tag
import com.evvivan.model.tag.TagDetailFirstData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.widget.tag.EvvivanTag
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.ChipGroup
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * Acts as the presenter's view and as the click and like listener handed to both adapters, so
 * every item callback lands in onTagClick or onLike.
 */
class TagDetailActivity : BaseActivity<TagDetailView, TagDetailContract>(), TagDetailView,
    TagClickListener, LikeListener {
    /**
     * Lazy, so the layout inflates on first use; the observable delegates below touch binding only
     * when they are assigned.
     */
    private val binding by lazy {
        TagDetailBinding.inflate(layoutInflater)
    }

    /**
     * The callback runs on every assignment, even of an unchanged value, but not for the initial
     * true, so the icons are first set when the toggle stream emits its seed.
     */
    private var mToggleStatus by Delegates.observable(true) { _, _, isGallery ->
        val bottomBar = binding.bottomBarTagDetail
        if (isGallery) {
            bottomBar.galleryModeButton.setImageResource(R.drawable.ic_gallery_mode_on)
            bottomBar.feedModeButton.setImageResource(R.drawable.ic_feed_mode_off)
        } else {
            bottomBar.galleryModeButton.setImageResource(R.drawable.ic_gallery_mode_off)
            bottomBar.feedModeButton.setImageResource(R.drawable.ic_feed_mode_on)
        }
    }

    /**
     * Only status 1 gets the "on" background and text colour; 0 (the initial value) and any other
     * code get the "off" styling.
     */
    private var mTagFollowStatus by Delegates.observable(0) { _, _, status ->
        val bottomBar = binding.bottomBarTagDetail
        if (status == 1) {
            bottomBar.followButton.setText(R.string.follow)
            bottomBar.followButton.setBackgroundResource(R.drawable.bg_follow_button_on)
            val followButton = bottomBar.followButton
            followButton.setTextColor(ContextCompat.getColor(followButton.context, R.color.follow_button_text_on))
        } else {
            bottomBar.followButton.setText(R.string.follow)
            bottomBar.followButton.setBackgroundResource(R.drawable.bg_follow_button_off)
            val followButton = bottomBar.followButton
            followButton.setTextColor(ContextCompat.getColor(followButton.context, R.color.follow_button_text_off))
        }
    }

    // Page code of the current view mode
    private var pageViewMode = PageType.TAG_DETAIL_GALLERY

    /**
     * Read from the intent on every access; if the extra is missing or not an Int, the value is
     * -1.
     */
    private val mTagId: Int
        get() = intent.extras?.get("tag_id") as? Int ?: -1

    /**
     * One manager serves both adapters, so the first visible position can be read just before an
     * adapter swap.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val feedAdapter by lazy { TagMultiTypeAdapter(this, this) }
    private val galleryAdapter by lazy { TagDetailAdapter(this, this, this) }

    // True unless the app bar is fully collapsed
    private var useCustomToast = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        // Must run before the toggle subscription below, because that stream's seed is computed
        // from pageViewMode.
        pageViewMode = pm.loadTagDetailViewMode()
        // Fully collapsed means the absolute offset equals totalScrollRange; for example, with a
        // range of 300, an offset of -300 gives false and -120 gives true.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                useCustomToast = !(appBarLayout != null && appBarLayout.totalScrollRange == abs(verticalOffset))
            }
        )

        binding.tagDetailRecyclerView.layoutManager = layoutManager
        // scan with a seed emits the seed once on subscription, so the saved mode is applied at
        // once, and each click then flips it: a saved gallery mode emits true, then false, then
        // true.
        binding.bottomBarTagDetail.viewModeToggle.safeClicks()
            .scan(pageViewMode == PageType.TAG_DETAIL_GALLERY) { current, _ -> !current }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { isGallery ->
                mToggleStatus = isGallery
            }
            .subscribe {
                // Runs for the seed too, so the first adapter is attached here rather than in the
                // onCreate body.
                swapAdapter(it)
            }
            .addTo(disposables)

        binding.bottomBarTagDetail.followButton.safeClicks()
            .subscribe {
                // Goes through onTagClick so the follow request gets the same sign-in check as
                // other follow paths.
                onTagClick(mTagId, ProductTabType.FOLLOW)
            }
            .addTo(disposables)

        // Called last, after all listeners exist, so the first data cannot arrive before the
        // scroll and toggle wiring.
        loadFirstDetailData()
    }

    override fun onCreateUI(): View? = binding.root
    /**
     * The tag id is fixed when the presenter is built, so the intent must already carry "tag_id"
     * at that point.
     */
    override fun onCreatePresenter(): TagDetailContract? = TagDetailPresenter(
        this,
        mTagId,
        feedAdapter,
        feedAdapter,
        galleryAdapter,
        galleryAdapter
    )

    /**
     * Only TagDetailFirstData is handled here; any other Parcelable goes to the superclass alone.
     */
    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        if (data is TagDetailFirstData) {
            val (tagInform, relatedTags, tagDetailItemCount) = data

            // Scrolling to the top, expanding the app bar and showing the list undo the state left
            // by refresh or by earlier scrolling before a new first page is shown.
            layoutManager.scrollToPositionWithOffset(0, 0)
            binding.appBarLayout.setExpanded(true)
            binding.tagDetailRecyclerView.show()

            bindTagInfo(tagInform)
            showRelatedTags(relatedTags)
            // Runs on every first load, so the page count restarts from the new item total.
            setupLoadMore(tagDetailItemCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 261 is the request code that startSignIn uses; a sign-in return with result 321 reloads
        // the page so the new userKey takes effect.
        if (requestCode == 261 && resultCode == 321) {
            refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved here and read back in onCreate, so the next opening of a tag detail starts in the
        // last chosen mode.
        pm.saveTagDetailViewMode(pageViewMode)
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(pageViewMode)
    }

    override fun refresh() {
        super.refresh()
        // The list stays hidden until onBinding shows it with the reloaded data.
        binding.tagDetailRecyclerView.hide()
        loadFirstDetailData()
    }

    override fun showProgress() {
        binding.progressBarLayout.show()
        binding.networkLoadingProgressLayout.progressAnimView.show()
    }

    override fun hideProgress() {
        binding.progressBarLayout.hide()
        binding.networkLoadingProgressLayout.progressAnimView.hide()
    }

    override fun getScreenName(): String = TagDetailActivity::class.java.simpleName

    override fun showBlackToast(message: String) {
        // While the app bar is not fully collapsed, the toast uses the variant with the extra
        // bottom margin.
        if (useCustomToast) {
            super.showBlackToast(message, R.dimen.toast_margin_bottom)
        } else {
            super.showBlackToast(message)
        }
    }

    override fun completedProductLike(product: Product) {
        showBlackToast(getString(R.string.like_completed))
        AnalyticsUtils.onCompletedLike(product)
    }

    override fun completedReviewLike() {
        showBlackToast(getString(R.string.retweet_completed))
    }

    override fun removeProductLike(product: Product) {
        showBlackToast(getString(R.string.like_deleted))
        AnalyticsUtils.onRemovedToProductWishlist(product.name, product.id)
    }

    override fun removeReviewLike() {
        showBlackToast(getString(R.string.retweet_deleted))
    }

    override fun updateFollowingStatus(code: Int) {
        mTagFollowStatus = code
    }

    override fun updateTagCount(news: Int, views: Int) {
        binding.newsCountTextView.text = String.format(getString(R.string.news_count), news)
        binding.viewCountTextView.text = String.format(getString(R.string.view_count), views)
    }

    override fun onLike(id: Int, type: SearchTargetType) {
        // Without a userKey, no like request is sent; sign-in starts instead.
        if (userKey.isEmpty()) {
            startSignIn()
            return
        }

        when (type) {
            SearchTargetType.PRODUCT -> {
                // The product is looked up in whichever adapter is attached now, since the id is
                // only known to that adapter; if the lookup returns null, nothing is sent.
                val product = when (binding.tagDetailRecyclerView.adapter) {
                    is TagDetailAdapter -> galleryAdapter.getProductItem(id)
                    is TagMultiTypeAdapter -> feedAdapter.getProductItem(id)
                    else -> null
                }
                product?.run {
                    presenter?.likeProduct(adid, userKey, product, 23)
                }
            }

            // Reviews need no lookup, because the id is passed straight to the presenter; any
            // other target type is ignored.
            SearchTargetType.REVIEW -> presenter?.likeReview(adid, userKey, id, 23)
            else -> Unit
        }
    }

    override fun onTagClick(id: Int, tagViewType: ProductTabType) {
        when (tagViewType) {
            ProductTabType.PRODUCT -> {
                val intent = createIntent(this, ProductDetailActivity::class.java)
                intent.putExtra("product_Id", id)
                intent.putExtra("back_page_class_name", pageViewMode)
                startActivity(intent)
            }

            ProductTabType.REVIEW -> {
                val intent = createIntent(this, ReviewDetailActivity::class.java)
                intent.putExtra("review_id", id)
                startActivity(intent)
            }

            ProductTabType.DETAIL -> {
                // Opens a new instance of this same screen for the clicked tag, carrying the
                // current page code as the back page.
                val intent = createIntent(this, TagDetailActivity::class.java)
                intent.putExtra("tag_id", id)
                intent.putExtra("back_page_class_name", pageViewMode)
                startActivity(intent)
            }

            ProductTabType.RECOMMEND -> {
                val intent = createIntent(this, TagRecommendActivity::class.java)
                startActivity(intent)
            }

            ProductTabType.FOLLOW -> {
                // Following also needs a userKey; the current page code goes with the request.
                if (userKey.isNotEmpty()) {
                    presenter?.followingTag(adid, userKey, id, pageViewMode)
                } else {
                    startSignIn()
                }
            }
        }
    }

    private fun showRelatedTags(relatedTagList: List<Tag>) {
        // One LayoutParams object is shared by every chip.
        val params = ChipGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = dimen(this@TagDetailActivity, R.dimen.margin_small)
        }

        binding.relatedTagLabel.setFont(R.font.rotis_serif_std_semibold)

        val relatedTagViews = ArrayList<EvvivanTag>().apply {
            relatedTagList.forEach { relatedTag ->
                add(EvvivanTag(this@TagDetailActivity, relatedTag, pageViewMode).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_2))
                    setChipMinHeightResource(R.dimen.tag_item_height)
                    setChipStartPaddingResource(R.dimen.tag_item_padding)
                    setChipEndPaddingResource(R.dimen.tag_item_padding)
                    layoutParams = params
                })
            }
        }

        // The old chips are cleared before the new ones are added, so repeated first loads do not
        // stack tags; an empty list leaves the group empty but still visible.
        binding.relatedTagGroup.removeAllViews()
        relatedTagViews.forEach {
            binding.relatedTagGroup.addView(it)
        }
        binding.relatedTagGroup.show()
    }

    private fun bindTagInfo(tag: Tag) {
        binding.tagInformLayout.show()

        binding.mTagNameTextView.text = String.format(getString(R.string.tag_name), tag.tagName)
        binding.newsCountTextView.text = String.format(getString(R.string.news_count), tag.news)
        binding.viewCountTextView.text = String.format(getString(R.string.view_count), tag.views)

        binding.newsCountTextView.setFont(R.font.rotis_serif_std_semibold)
        binding.viewCountTextView.setFont(R.font.rotis_serif_std_semibold)

        // Routing through updateFollowingStatus fires the follow-status delegate, so the button
        // styling matches the loaded flag.
        updateFollowingStatus(tag.followFlag)
    }

    private fun loadFirstDetailData() {
        presenter?.firstDetailData(mTagId)
    }

    private fun setupLoadMore(tagDetailItemCount: Int) {
        // Clearing first leaves only one load-more listener, so a refresh does not fire duplicate
        // page requests.
        binding.tagDetailRecyclerView.clearOnScrollListeners()
        binding.tagDetailRecyclerView.addOnScrollListener(object : EndlessScrollListener(tagDetailItemCount, layoutManager) {
            // The page number comes from EndlessScrollListener; the tag id is read again from the
            // intent.
            override fun onLoadData(page: Int) {
                presenter?.moreDetailData(mTagId, page)
            }
        })
    }

    private fun createIntent(activity: Activity, clazz: Class<*>): Intent {
        return Intent(activity, clazz)
    }

    private fun startSignIn() {
        // Request code 261 must match the check in onActivityResult for the refresh after sign-in
        // to happen.
        startActivityForResult(
            Intent(this, SignInActivity::class.java).putExtras(bundleOf("move_main_page" to BaseApplication.mainPage)),
            261
        )
    }

    private fun scheduleScrollToPosition(position: Int): Disposable {
        // The list is hidden when the timer is subscribed and shown again when it ends, and the
        // scroll runs on the main thread after 300 ms; adding to disposables ties the timer to the
        // activity's disposables.
        return Completable.timer(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.tagDetailRecyclerView.hide()
            }
            .doAfterTerminate {
                binding.tagDetailRecyclerView.show()
            }
            .subscribe {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
            .addTo(disposables)
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setContentInsetsAbsolute(0, 0)
        binding.evvivanToolbar.setHandler(this)
        setSupportActionBar(toolbar)
    }

    private fun swapAdapter(isGallery: Boolean) {
        // Read before the adapter changes, because the shared layout manager still reflects the
        // old adapter; NO_POSITION, for example on an empty list, becomes 0.
        var pos = layoutManager.findFirstVisibleItemPosition()
        if (pos == RecyclerView.NO_POSITION) {
            pos = 0
        }

        if (isGallery) {
            pageViewMode = PageType.TAG_DETAIL_GALLERY
            binding.tagDetailRecyclerView.adapter = feedAdapter
            // Shift the position back within the item pattern that repeats every 16 items
            pos = when (pos % 16) {
                1, 9, 3 -> pos - 1

                4, 7, 12, 15 -> pos - 2

                6, 11, 14 -> pos - 1

                else -> pos
            }
        } else {
            pageViewMode = PageType.TAG_DETAIL_FEED
            binding.tagDetailRecyclerView.adapter = galleryAdapter
        }

        // The computed position is applied after the delay, with the list hidden in the meantime.
        scheduleScrollToPosition(pos)
        // Reports the new page code right away, as onResume does when the screen returns.
        PageType.setPageView(pageViewMode)
    }

    companion object {
        val TAG: String = TagDetailActivity::class.java.simpleName
    }
}
