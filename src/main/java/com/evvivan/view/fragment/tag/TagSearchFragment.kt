/*
 * Shows the tag tab of the search start screen, with recommended tags from TagSearchPresenter, the
 * recent-search list and a divider between them. requestSearchData first uses the SearchReady kept
 * in mReadyData, which onCreate restores from the saved state. Otherwise it reuses the presenter's
 * data or asks it for recommended tags. onBinding stores the data, attaches the recommended list
 * and refreshes the recent searches, and onResume requests once and afterwards only refreshes
 * them.
 */
package com.evvivan.view.fragment.tag

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.databinding.SearchTag2Binding
import app.search.TagSearchPresenter
import app.search.TagSearchVerticalAdapter
import app.search.SearchKeywordView
import com.evvivan.BaseApplication
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.tag.Tag
import com.evvivan.model.SearchReady
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment

/**
 * Tag tab of the search start screen: recommended tags above the recent searches, as the event
 * and product tabs do.
 */
class TagSearchFragment : SearchBaseFragment<SearchKeywordView, TagSearchPresenter>(), SearchKeywordView, ClickListener {

    private val binding by lazy { SearchTag2Binding.inflate(LayoutInflater.from(context), null, false) }
    private val mMainScrollView by lazy { binding.searchTagNsv }
    private val mRecommendView by lazy { binding.includeRecommendTag }
    private val mRecommendRv by lazy { mRecommendView.recommendTagRv }
    private val mDividerView by lazy { binding.searchTagDivider }
    private val mRecentSearchList by lazy { binding.includeTagRecentHistory }

    /**
     * Holds the last data bound, and survives recreation under "bundle_tag_ready_data" through
     * onSaveInstanceState and onCreate.
     */
    private var mReadyData: SearchReady? = null
    /**
     * Lets onResume make the first request only once.
     */
    private var mIsRequestData = false

    private val mRecommendAdapter by lazy { TagSearchVerticalAdapter(ctx, glideRequestManager, this) }

    /**
     * The saved value is read with the untyped Bundle.get and cast to SearchReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            it.get("bundle_tag_ready_data")?.let { readyData ->
                mReadyData = readyData as SearchReady
            }
        }
    }

    override fun onCreateUI(): View? {
        initRecentlyView(mRecentSearchList.root)
        // The adapter is attached later, in onBinding, once there is data to show.
        mRecommendRv.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        return binding.root
    }

    /**
     * Order of choice: a restored mReadyData is given to the presenter with saveData and shown.
     * Otherwise an empty presenter requests recommended tags. Otherwise its recommendData is
     * wrapped in SearchReady(1, "", data), or onEmptyData runs when that is null.
     */
    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        mReadyData?.let {
            presenter?.saveData(it)
            onBinding(it)
        } ?: presenter?.let {
            if (it.isEmptyData()) {
                it.requestRecommendTag()
            } else {
                it.recommendData?.let { data -> onBinding(SearchReady(1, "", data)) } ?: onEmptyData()
            }
        }
        // Set after the call even when presenter is null.
        mIsRequestData = true
    }

    override fun onEmptyData() {
        hideRecommendLayout(mRecommendView.root)
        refreshRecentlyLayout()
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    /**
     * The divider shows only while the presenter holds data, because with none the recommended
     * section above it is empty.
     */
    override fun showRecentlyLayout() {
        super.showRecentlyLayout()
        presenter?.let {
            if (it.isEmptyData()) hideDividerLayout(mDividerView) else showDividerLayout(mDividerView)
        }
    }

    override fun hideRecentlyLayout() {
        super.hideRecentlyLayout()
        hideDividerLayout(mDividerView)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        if (LayoutSizeUtil.isActivityAvailable(activity)) {
            // Kept so that onSaveInstanceState and the next requestSearchData can reuse it.
            mReadyData = data as SearchReady
            showRecommendLayout(mRecommendView.root)
            mRecommendRv.adapter = mRecommendAdapter
            refreshRecentlyLayout()
            scrollTop()
        }
    }

    override fun scrollTop() {
        super.scrollTop()
        mMainScrollView.scrollTo(0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null or empty message is stored as "" before saving; when mReadyData is null nothing
        // changes and null is put.
        if (TextUtils.isEmpty(mReadyData?.message)) {
            mReadyData?.message = ""
        }
        outState.putParcelable("bundle_tag_ready_data", mReadyData)
    }

    override fun onResume() {
        super.onResume()
        if (!mIsRequestData) {
            requestSearchData()
        } else {
            // After the first request, each resume only refreshes the recent searches, and the
            // recommended tags stay as they were bound.
            refreshRecentlyLayout()
        }
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        if (data is Tag) {
            startFragmentToActivity(Intent(context, TagDetailActivity::class.java).apply {
                putExtra("tag_id", data.tagId)
                putExtra("back_page_class_name", BaseApplication.pageView)
            })
        }
    }

    /**
     * Receives mRecommendAdapter, the same instance that onBinding attaches to the list.
     */
    override fun onCreatePresenter(): TagSearchPresenter {
        return TagSearchPresenter(networkWaitingListener, mRecommendAdapter)
    }
}
