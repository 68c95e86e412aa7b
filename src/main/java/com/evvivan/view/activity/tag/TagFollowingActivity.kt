/*
 * Shows the signed-in user's followed tags in one RecyclerView and lets each row open its detail
 * screen or toggle following. The adapter is handed to the presenter, which fills it, while
 * onBinding, run for FollowTagData, scrolls to the top, reveals the list and attaches paging when
 * the count exceeds 30. Paging goes through FollowingScrollListener, which asks the presenter for
 * further pages and removes itself once loading completes. refresh hides the list and reloads the
 * first page, so the list stays hidden until the next FollowTagData bind.
 */
package com.evvivan.view.activity.tag

import app.tag.adapter.TagListAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.model.tag.FollowTagData
import com.evvivan.model.tag.Tag
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import app.databinding.ToolbarRecyclerBinding
import viewutils.hide
import viewutils.show
import app.brand.data.RecyclerPagingListener
import app.brand.data.TagClickListener
import payment.ProductTabType
import app.tag.mvp.TagFollowingPresenter
import app.tag.mvp.TagFollowingPresenterImpl
import app.tag.mvp.TagFollowingView

class TagFollowingActivity : BaseActivity<TagFollowingView, TagFollowingPresenter>(), TagFollowingView, TagClickListener {

    companion object {
        val TAG = TagFollowingActivity::class.java.simpleName
    }

    override fun getScreenName(): String = TAG

    private val binding by lazy { ToolbarRecyclerBinding.inflate(layoutInflater) }
    /**
     * Clearing first keeps repeated binds, for example after refresh, from stacking several paging
     * listeners on the same RecyclerView.
     */
    private fun initScrollListener(followingCount: Int) {
        binding.recyclerView.apply {
            clearOnScrollListeners()
            addOnScrollListener(FollowingScrollListener(followingCount, this@TagFollowingActivity, this, this@TagFollowingActivity.adapter.modelList))
        }
    }
    private val adapter by lazy { TagListAdapter(this, this) }

    /**
     * The same adapter instance fills both presenter parameters.
     */
    override fun onCreatePresenter(): TagFollowingPresenter? = TagFollowingPresenterImpl(this, adapter, adapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        binding.recyclerView.apply {
            adapter = this@TagFollowingActivity.adapter
            setHasFixedSize(true)
        }
        presenter?.firstFollowingTagData(userKey)
    }

    override fun onCreateUI(): View = binding.root

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        if (data is FollowTagData) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            binding.recyclerView.show()
            // Paging is attached only when there are more than 30 followed tags
            data.tagFollowCount.takeIf { it > 30 }?.run(::initScrollListener)
        }
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.TAG_FOLLOWING)
    }

    /**
     * Unlike TagRecommendActivity, a follow click here goes to the presenter without checking
     * userKey, and tab types other than DETAIL and FOLLOW are ignored.
     */
    override fun onTagClick(id: Int, tagViewType: ProductTabType) {
        when (tagViewType) {
            ProductTabType.DETAIL -> startActivity(Intent(this, TagDetailActivity::class.java).apply {
                putExtra("tag_id", id)
                putExtra("back_page_class_name", 20)
            })
            ProductTabType.FOLLOW -> presenter?.followingTag(adid, userKey, id)
            else -> {}
        }
    }

    override fun refresh() {
        super.refresh()
        binding.recyclerView.hide()
        presenter?.firstFollowingTagData(userKey)
    }

    /**
     * As a nested, not inner, class it reaches the presenter and userKey only through the activity
     * passed in.
     */
    class FollowingScrollListener(followingCount: Int, private val activity: TagFollowingActivity, private val recyclerView: RecyclerView, list: MutableList<Tag>): RecyclerPagingListener(followingCount, list) {

        override fun onCompletedLoading() {
            // After this, no further page requests come from this listener until
            // initScrollListener attaches a new one.
            recyclerView.removeOnScrollListener(this)
        }

        override fun onLoadData(page: Int) {
            activity.presenter?.moreFollowingTagData(activity.userKey, page)
        }
    }

}
