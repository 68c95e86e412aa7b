/*
 * Shows the product search page: a horizontal list of recommended products above the recent search
 * history, inside one scroll view. On the first resume, requestSearchData picks a source in this
 * order: SearchReady data restored from saved state, then the presenter's cached data, then a
 * recommend-product request to the presenter. Later resumes only refresh the recent history.
 * onBinding shows the recommendation section, attaches the adapter and scrolls to the top, while
 * onEmptyData hides that section. Tapping a product opens ProductDetailActivity.
 */
package com.evvivan.view.fragment.product

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.brand.data.ClickListener
import app.databinding.RecentHistoryBinding
import app.databinding.RecommendProductBinding
import app.databinding.SearchProductBinding
import app.search.ProductSearchHorizontalAdapter
import app.search.RecommendProductPresenter
import app.search.SearchFallbackView
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.Product
import com.evvivan.model.SearchReady
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import androidx.core.widget.NestedScrollView
import viewutils.DimenUtil

class ProductSearchFragment : SearchBaseFragment<SearchFallbackView, RecommendProductPresenter>(), SearchFallbackView, ClickListener {

    /**
     * Inflated once per fragment instance, so every onCreateUI call returns the same root, and all
     * the lazy child views below point into it.
     */
    private val binding: SearchProductBinding by lazy {
        SearchProductBinding.inflate(layoutInflater, null, false)
    }

    private val mMainScrollView: NestedScrollView by lazy {
        binding.searchProductNsv
    }

    private val mRecommendView: RecommendProductBinding by lazy {
        binding.includeRecommendProduct
    }

    private val mRecommendRv: RecyclerView by lazy {
        mRecommendView.recommendProductRv
    }

    private val mDividerView: View by lazy {
        binding.searchProductDivider
    }

    private val mRecentSearchList: RecentHistoryBinding by lazy {
        binding.includeProductRecentHistory
    }

    /**
     * Takes this fragment as its click listener, which routes taps to onClicked. The presenter is
     * given this same instance.
     */
    private val mRecommendAdapter: ProductSearchHorizontalAdapter by lazy {
        ProductSearchHorizontalAdapter(ctx, glideRequestManager, this)
    }

    private var mReadyData: SearchReady? = null
    /**
     * Stays false until requestSearchData first runs. onResume uses it so the request is made only
     * once.
     */
    private var mIsRequestData = false

    override fun hideRecentlyLayout() {
        super.hideRecentlyLayout()
        hideDividerLayout(mDividerView)
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        if (LayoutSizeUtil.isActivityAvailable(activity)) {
            // Every caller must pass a SearchReady here, because any other Parcelable type makes
            // this cast throw.
            mReadyData = data as SearchReady

            showRecommendLayout(mRecommendView.root)

            mRecommendRv.adapter = mRecommendAdapter

            refreshRecentlyLayout()
            scrollTop()
        }
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Only Product taps navigate; taps carrying other data are ignored.
        if (data is Product) {
            val intent = Intent(context, ProductDetailActivity::class.java).apply {
                putExtra("product_Id", data.id)
                putExtra("back_page_class_name", BaseApplication.pageView)
            }

            startFragmentToActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Restores what onSaveInstanceState stored under this key, so the next request binds
            // that data without asking the presenter.
            savedInstanceState.get("bundle_product_ready_data")?.let {
                mReadyData = it as SearchReady
            }
        }
    }

    override fun onCreatePresenter(): RecommendProductPresenter {
        return RecommendProductPresenter(networkWaitingListener, mRecommendAdapter)
    }

    override fun onCreateUI(): View {
        initRecentlyView(mRecentSearchList.root)

        mRecommendRv.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            // onCreateUI can run again on the same lazily held RecyclerView, and this check keeps
            // the spacing decorations from stacking up.
            if (it.itemDecorationCount == 0) it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) { // 첫 아이템은 왼쪽 여백, 모든 아이템은 오른쪽 여백
                    it.context?.let { ctx ->
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = DimenUtil.dimen(ctx, R.dimen.dp16)
                        }

                        outRect.right = DimenUtil.dimen(ctx, R.dimen.dp16)
                    }
                }
            })
        }

        return binding.root
    }

    override fun onEmptyData() {
        hideRecommendLayout(mRecommendView.root)

        refreshRecentlyLayout()
    }

    override fun onResume() {
        super.onResume()

        if (!mIsRequestData) {
            requestSearchData()
        } else {
            refreshRecentlyLayout()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val message = mReadyData?.message
        // A null message becomes an empty string before the data is parceled. If mReadyData itself
        // is null, null is stored under the key.
        if (message.isNullOrEmpty()) {
            mReadyData?.message = ""
        }

        outState.putParcelable("bundle_product_ready_data", mReadyData)
    }

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)

        mReadyData?.let { data ->
            presenter?.saveData(data)
            onBinding(data)
        } ?: kotlin.run {
            presenter?.let {
                // An empty presenter starts a recommend-product request. Otherwise its data is
                // bound, or onEmptyData runs when that data is null.
                if (it.isEmptyData()) {
                    it.requestRecommendProduct()
                } else {
                    it.data?.let { recommendData ->
                        onBinding(recommendData)
                    } ?: kotlin.run {
                        onEmptyData()
                    }
                }
            }
        }

        // Set even when presenter is null and nothing was requested, so later resumes still skip
        // the request.
        mIsRequestData = true
    }

    override fun scrollTop() {
        super.scrollTop()

        mMainScrollView.scrollTo(0, 0)
    }

    override fun showRecentlyLayout() {
        super.showRecentlyLayout()

        // The divider is shown only when the presenter holds recommendation data. With no
        // presenter, the divider is left unchanged.
        presenter?.let {
            if (it.isEmptyData()) {
                hideDividerLayout(mDividerView)
            } else {
                showDividerLayout(mDividerView)
            }
        }
    }
}
