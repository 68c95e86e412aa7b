/*
 * Shows three tag sections, top-ranked, style trend and collection, inside one nested scroll view,
 * each backed by its own adapter that the presenter fills and toggles through the show and hide
 * callbacks. The followed-tag count is held in a FollowCountProperty, so seeding it from the
 * launching intent or updating it from the presenter rewrites the header text. onBinding for
 * TagRecommendFirstData reveals the container, scrolls to the top and attaches collection paging
 * when there are more than 30 collection tags. A follow click needs a non-empty userKey, otherwise
 * sign-in opens with request code 261, and a 321 result from it triggers a full refresh.
 */
package com.evvivan.view.activity.tag

import app.tag.adapter.TagListAdapter
import app.tag.adapter.TagTrendAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.BaseApplication
import com.evvivan.model.tag.Tag
import com.evvivan.model.tag.TagRecommendFirstData
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity
import app.databinding.RankTagsBinding
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show
import app.brand.data.NestedScrollPagingListener
import app.brand.data.TagClickListener
import payment.ProductTabType
import app.tag.mvp.TagRecommendPresenter
import app.tag.mvp.TagRecommendContract
import app.tag.mvp.TagRecommendView

class TagRecommendActivity : BaseActivity<TagRecommendView, TagRecommendContract>(), TagRecommendView, TagClickListener {

    companion object {
        val TAG = TagRecommendActivity::class.java.simpleName
    }

    override fun getScreenName(): String = TAG

    internal val binding by lazy { RankTagsBinding.inflate(layoutInflater) }
    private val topRankAdapter by lazy { TagListAdapter(this, this) }
    private val styleTagAdapter by lazy { TagTrendAdapter(this, this) }
    private val collectionAdapter by lazy { TagListAdapter(this, this) }
    /**
     * Assigning rewrites the following-count text; the starting 0 is never shown, since the first
     * write happens in onCreate.
     */
    private var followingCount by FollowCountProperty(0, this)

    /**
     * Each adapter is passed twice, once for each of the presenter's paired parameters.
     */
    override fun onCreatePresenter(): TagRecommendContract? = TagRecommendPresenter(this, topRankAdapter, topRankAdapter, styleTagAdapter, styleTagAdapter, collectionAdapter, collectionAdapter)

    private fun openSignIn() {
        // Request code 261 must match the check in onActivityResult, or the refresh after sign-in
        // never runs.
        startActivityForResult(Intent(this, SignInActivity::class.java).putExtras(bundleOf("move_main_page" to BaseApplication.mainPage)), 261)
    }

    private fun navigateToFollowing(view: View) {
        startActivity(Intent(this, TagFollowingActivity::class.java))
    }

    private fun initCollectionScrollListener(count: Int) {
        binding.apply {
            // setOnScrollChangeListener replaces any earlier listener, so a repeated bind leaves
            // only one paging listener; paging follows the nested scroll view's scroll, with the
            // collection RecyclerView and its model list handed along.
            nestedScrollView.setOnScrollChangeListener(CollectionScrollListener(count, this@TagRecommendActivity, tagCollectionRecyclerView, collectionAdapter.modelList))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        // Reads the lazy binding once into a local that shadows the property.
        val binding = this.binding
        binding.topRankTagRecyclerView.run { adapter = topRankAdapter }
        binding.styleTagRecyclerView.adapter = styleTagAdapter
        binding.tagCollectionRecyclerView.adapter = collectionAdapter
        binding.followingListButton.setOnSafeClick(::navigateToFollowing)
        // A missing extra yields 0, and the assignment still writes the count text.
        followingCount = intent.getIntExtra("key_tag_following_count", 0)
        presenter?.firstTagRecommendData(userKey)
    }

    override fun onCreateUI(): View = binding.root

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        val binding = this.binding
        if (data is TagRecommendFirstData) {
            binding.container.show()
            binding.nestedScrollView.fullScroll(View.FOCUS_UP)
            // Both calls bring the scroll view back to the top each time a first page is bound, as
            // after refresh.
            binding.nestedScrollView.scrollTo(0, 0)
            // Paging is attached only when there are more than 30 collection tags
            data.tagCollectionCount.takeIf { it > 30 }?.run(::initCollectionScrollListener)
        }
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.TAG_RECOMMEND)
    }

    override fun onTagClick(id: Int, tagViewType: ProductTabType) {
        when(tagViewType) {
            ProductTabType.DETAIL -> startActivity(Intent(this, TagDetailActivity::class.java).apply {
                putExtra("tag_id", id)
                putExtra("back_page_class_name", 21)
            })
            // For example, with userKey "" the click opens sign-in instead of following tag id.
            ProductTabType.FOLLOW -> if (userKey.isNotEmpty()) {
                presenter?.followingTag(adid, userKey, id)
            } else {
                openSignIn()
            }
            else -> {}
        }
    }

    override fun refresh() {
        super.refresh()
        // All three adapters are emptied before the new first page is requested, so old rows never
        // mix with the fresh data, and the container stays hidden until onBinding shows it again.
        binding.container.hide()
        topRankAdapter.clear()
        styleTagAdapter.clear()
        collectionAdapter.clear()
        presenter?.firstTagRecommendData(userKey)
    }

    /**
     * Despite its name, this reveals the top-rank empty view.
     */
    override fun showFollowingTagLayout() {
        binding.topRankEmptyView.show()
    }

    override fun hideTopRankTagLayout() {
        binding.topRankTagRecyclerView.hide()
    }

    override fun showTopRankTagLayout() {
        binding.topRankTagRecyclerView.show()
    }

    override fun showStyleTagLayout() {
        binding.styleTagLayout.show()
    }

    override fun hideStyleTagLayout() {
        binding.styleTagLayout.hide()
    }

    override fun showCollectionTagLayout() {
        binding.collectionTagLayout.show()
    }

    override fun hideCollectionTagLayout() {
        binding.collectionTagLayout.hide()
    }

    override fun updateTagFollowCount(count: Int) {
        // Goes through the delegate, so the header text updates immediately.
        followingCount = count
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code is ignored.
        if (requestCode == 261 && resultCode == 321) {
            refresh()
        }
    }

    class CollectionScrollListener(count: Int, private val activity: TagRecommendActivity, view: RecyclerView, list: MutableList<Tag>): NestedScrollPagingListener(view, count, list) {
        override fun onLoadData(page: Int) {
            activity.presenter?.moreTagRecommendData(activity.userKey, page)
        }

        /**
         * Left empty, so this listener stays attached to the scroll view after loading completes,
         * unlike FollowingScrollListener, which removes itself.
         */
        override fun onCompletedLoading() { }
    }
}
