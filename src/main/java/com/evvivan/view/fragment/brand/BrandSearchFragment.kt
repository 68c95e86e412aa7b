/*
 * Shows the recommended brands held in a SearchReady, taken in this order: from saved state, from
 * data the presenter already holds, or from a new request. onBinding stores whatever it binds in
 * mReadyData. onSaveInstanceState writes that to the bundle and onCreate reads it back, so a
 * recreated fragment rebinds without asking the server. The divider between the recommendations
 * and the recent list follows whether the presenter holds data.
 */
package com.evvivan.view.fragment.brand

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.databinding.SearchBrandBinding
import app.search.BrandSearchPresenter
import app.search.BrandSearchVerticalAdapter
import app.search.SearchDetailView
import com.evvivan.BaseApplication
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.BrandSearch
import com.evvivan.model.SearchReady
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment

/**
 * Brand tab of the search start screen: recommended brands above the recent searches, as the event
 * and product tabs do.
 */
class BrandSearchFragment : SearchBaseFragment<SearchDetailView, BrandSearchPresenter>(), SearchDetailView, ClickListener {

    private val binding by lazy { SearchBrandBinding.inflate(LayoutInflater.from(context), null, false) }
    private val mMainScrollView by lazy { binding.searchBrandNsv }
    private val mRecommendView by lazy { binding.includeRecommendBrand }
    private val mRecommendRv by lazy { mRecommendView.recommendBrandRv }
    private val mDividerView by lazy { binding.searchBrandDivider }
    private val mRecentSearchList by lazy { binding.includeBrandRecentHistory }

    private var mReadyData: SearchReady? = null
    private var mIsRequestData = false

    private val mRecommendAdapter by lazy { BrandSearchVerticalAdapter(ctx, glideRequestManager, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by onSaveInstanceState; a missing entry leaves mReadyData null,
        // and a request is made later.
        savedInstanceState?.let {
            it.get("bundle_brand_ready_data")?.let { readyData ->
                mReadyData = readyData as SearchReady
            }
        }
    }

    override fun onCreateUI(): View? {
        initRecentlyView(mRecentSearchList.root)
        // Only the layout manager is set here; the adapter is attached in onBinding, so the list
        // stays empty until data arrives.
        mRecommendRv.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        return binding.root
    }

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        // Saved data is pushed into the presenter and bound without a request. This let returns
        // Unit, so the presenter branch after the elvis runs only when mReadyData is null.
        mReadyData?.let {
            presenter?.saveData(it)
            onBinding(it)
        } ?: presenter?.let {
            if (it.isEmptyData()) {
                it.requestRecommendBrand()
            } else {
                // Held recommendations are wrapped in a new SearchReady and rebound; without them,
                // the empty state is shown.
                it.recommendData?.let { data -> onBinding(SearchReady(1, "", data)) } ?: onEmptyData()
            }
        }
        mIsRequestData = true
    }

    override fun onEmptyData() {
        hideRecommendLayout(mRecommendView.root)
        refreshRecentlyLayout()
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    override fun showRecentlyLayout() {
        super.showRecentlyLayout()
        presenter?.let {
            // The divider is shown only when the presenter holds recommendations to separate from
            // the recent list.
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
            // Any data other than SearchReady makes this cast throw; what is kept here is what
            // onSaveInstanceState later writes.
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
        // A null message is turned into an empty one before saving; with no data at all, null is
        // saved and nothing is restored.
        if (TextUtils.isEmpty(mReadyData?.message)) {
            mReadyData?.message = ""
        }
        outState.putParcelable("bundle_brand_ready_data", mReadyData)
    }

    override fun onResume() {
        super.onResume()
        // Later resumes keep the recommendations and only refresh the recent searches.
        if (!mIsRequestData) {
            requestSearchData()
        } else {
            refreshRecentlyLayout()
        }
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Only brand taps open a screen; the brand's storeId travels as brand_Id.
        if (data is BrandSearch) {
            startFragmentToActivity(Intent(context, BrandDetailActivity::class.java).apply {
                putExtra("brand_Id", data.storeId)
                putExtra("back_page_class_name", BaseApplication.pageView)
            })
        }
    }

    override fun onCreatePresenter(): BrandSearchPresenter {
        return BrandSearchPresenter(networkWaitingListener, mRecommendAdapter)
    }
}
