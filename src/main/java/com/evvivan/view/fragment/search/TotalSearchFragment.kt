/*
 * Builds the search start page: a row of recommended keyword buttons, the recent-history list and
 * a divider, all inside one scroll view. A SearchReady value is restored from saved state or comes
 * from the presenter. The first onResume calls requestSearchData, which hands that value to the
 * presenter and binds it, or asks the presenter for recommendations when it holds nothing. Binding
 * fills the recommendations, refreshes history, scrolls to the top and may focus the search field
 * once. The value is saved in the bundle, so a recreated fragment does not force that focus again.
 */
package com.evvivan.view.fragment.search

import feature.FeatureKeys
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.databinding.RecentHistoryBinding
import app.databinding.RecommendSearchBinding
import app.databinding.SearchTotalBinding
import app.search.KeywordPresenter
import app.search.SearchPageView
import com.evvivan.R
import com.evvivan.model.SearchReady
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.fragment.SearchBaseFragment
import com.google.android.flexbox.FlexboxLayout
import feature.FeatureManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewutils.setOnSafeClick

class TotalSearchFragment : SearchBaseFragment<SearchPageView, KeywordPresenter>(), SearchPageView {
    private val binding: SearchTotalBinding by lazy {
        SearchTotalBinding.inflate(layoutInflater, null, false)
    }
    private val mMainScrollView: NestedScrollView by lazy {
        binding.searchTotalNsv
    }
    private val mRecommendView: RecommendSearchBinding by lazy {
        binding.includeRecommendKeyword
    }
    private val mDividerView: View by lazy {
        binding.searchTotalDivider
    }
    private val mRecentSearchList: RecentHistoryBinding by lazy {
        binding.includeTotalRecentHistory
    }

    /**
     * Holds the last bound or restored data; when non-null it takes precedence over the
     * presenter's model in requestSearchData.
     */
    private var mReadyData: SearchReady? = null
    /**
     * Set after the first request, so later resumes only refresh the history list.
     */
    private var mIsRequestData: Boolean = false
    /**
     * Cleared after the first delayed focus, or on restore, so focus is forced at most once per
     * fragment instance.
     */
    private var mIsForceKeyboardShow: Boolean = true

    companion object {
        private const val KEY_TOTAL_READY_DATA: String = "bundle_total_ready_data"

    }

    override fun onCreateUI(): View? {
        initRecentlyView(mRecentSearchList.root)
        return binding.root
    }

    override fun onCreatePresenter(): KeywordPresenter {
        return KeywordPresenter(networkWaitingListener)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        if (LayoutSizeUtil.isActivityAvailable(activity)) {
            // The cast throws if a caller binds any Parcelable other than SearchReady.
            mReadyData = data as SearchReady
            // The recommendation row is shown only when the presenter returns a non-null list;
            // otherwise its visibility is left unchanged.
            presenter?.getKeywordList()?.let {
                showRecommendLayout(mRecommendView.root)
                addRecommendSearchBtn(it)
            }

            refreshRecentlyLayout()
            scrollTop()

            // With this feature enabled, binding stops here and the search field is never focused
            // automatically.
            if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1503)) {
                return
            }

            if (mIsForceKeyboardShow) {
                // Focus the search field once, after a short delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)
                    setFocusSearchEt()
                    // lifecycleScope cancels the job if the view is destroyed during the 200 ms
                    // delay, so the flag stays true and the next binding tries again.
                    mIsForceKeyboardShow = false
                }
            }
        }
    }

    override fun showRecentlyLayout() {
        super.showRecentlyLayout()
        presenter?.let {
            when {
                // The divider is shown only when the presenter has data, so it never stands alone
                // above history.
                it.isEmptyData() -> hideDividerLayout(mDividerView)
                else -> showDividerLayout(mDividerView)
            }
        }
    }

    override fun hideRecentlyLayout() {
        super.hideRecentlyLayout()
        hideDividerLayout(mDividerView)
    }

    override fun onEmptyData() {
        hideRecommendLayout(mRecommendView.root)
        refreshRecentlyLayout()
    }

    override fun scrollTop() {
        super.scrollTop()
        mMainScrollView.scrollTo(0,0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null message becomes an empty string before parceling; when mReadyData is null both
        // safe calls skip and null is stored.
        if (mReadyData?.message.isNullOrEmpty()) {
            mReadyData?.message = ""
        }

        outState.putParcelable(KEY_TOTAL_READY_DATA, mReadyData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            it[KEY_TOTAL_READY_DATA]?.let { readyData ->
                mReadyData = readyData as SearchReady
                mIsForceKeyboardShow = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!mIsRequestData) {
            requestSearchData()
        } else {
            refreshRecentlyLayout()
        }
    }

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)

        // onBinding returns Unit, so the elvis branch runs only when mReadyData is null;
        // forceRequest reaches only the superclass.
        mReadyData?.let {
            presenter?.saveData(it)
            onBinding(it)
        } ?: presenter?.let {
            when {
                it.isEmptyData() -> it.requestRecommendKeyword()
                else -> it.model?.let {
                    onBinding(it)
                }
            }
        }

        // Set even when nothing was bound, so onResume will not request again.
        mIsRequestData = true
    }

    private fun addRecommendSearchBtn(data: ArrayList<String>) {
        val margin = resources.getDimension(R.dimen.keyword_item_margin).toInt()
        val containLayout = mRecommendView.recommendSearchFlexboxlayout
        // Clearing first keeps a rebinding from appending duplicate buttons.
        containLayout.removeAllViews()

        for (keyword in data) {
            (LayoutInflater.from(context)
                .inflate(R.layout.view_recommend_search_button, null) as Button).let { btn ->
                btn.text = keyword
                btn.setOnSafeClick {
                    mSearchFragmentListener?.moveSearchDetail(keyword)
                }

                // The button was inflated without a parent, so its layout params exist only after
                // addView; each button then gets a right margin only.
                containLayout.addView(btn)
                (btn.layoutParams as FlexboxLayout.LayoutParams).also {
                    it.setMargins(0, 0, margin, 0)
                }
            }
        }
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }
}
