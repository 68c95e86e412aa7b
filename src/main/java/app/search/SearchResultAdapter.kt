/*
 * Combines five search result sections (products, tags, brands, reviews, events) behind one
 * object, each shown by its own RecyclerView adapter. Every section adapter is created lazily with
 * the same context, Glide manager and click listener. `setData` sends each non-null list of a
 * `SearchDetailSub` to its adapter, and `setResultAdapter` attaches the adapters to the matching
 * RecyclerViews. Counts, review edits and tag updates are passed to the adapter that owns them.
 */
package app.search

import android.content.Context
import app.brand.data.ClickListener
import app.databinding.SearchResult2Binding
import com.evvivan.model.SearchDetailBrand
import com.evvivan.model.SearchDetailEvent
import com.evvivan.model.SearchDetailProduct
import com.evvivan.model.SearchDetailReview
import com.evvivan.model.SearchDetailSub
import com.evvivan.model.SearchDetailTag
import com.bumptech.glide.RequestManager

class SearchResultAdapter(
    ctx: Context,
    glide: RequestManager,
    private val itemClickListener: ClickListener?
) : SearchResultAdapterView<SearchResult2Binding>, SearchReviewView {
    private val mCtx: Context = ctx
    val mGlide: RequestManager = glide

    /**
     * Each lazy adapter is built on first access. That can be `getItemCount`, `setData` or
     * `setResultAdapter`, whichever runs first.
     */
    private val productAdapter: ProductSearchGridAdapter by lazy {
        createProductAdapter()
    }

    private fun createProductAdapter() =
        ProductSearchGridAdapter(mCtx, mGlide, itemClickListener)

    private val tagAdapter: TagSearchVerticalAdapter by lazy {
        createTagAdapter()
    }

    private fun createTagAdapter() =
        TagSearchVerticalAdapter(mCtx, mGlide, itemClickListener
        )

    private val brandAdapter: BrandSearchVerticalAdapter by lazy {
        createBrandAdapter()
    }

    private fun createBrandAdapter() =
        BrandSearchVerticalAdapter(mCtx, mGlide,itemClickListener)

    private val reviewAdapter: ReviewSearchResultAdapter by lazy {
        createReviewAdapter()
    }

    private fun createReviewAdapter() =
        ReviewSearchResultAdapter(mCtx, mGlide ,itemClickListener)

    private val eventAdapter: EventSearchHorizontalAdapter by lazy {
        createEventAdapter()
    }

    private fun createEventAdapter() =
        EventSearchHorizontalAdapter(mCtx, mGlide, itemClickListener)

    fun getCtx(): Context {
        return mCtx
    }

    /**
     * Reading every count creates all five adapters, even for sections that never received data.
     */
    fun getItemCount(): Int {
        var itemCount = 0
        itemCount += productAdapter.itemCount
        itemCount += tagAdapter.itemCount
        itemCount += brandAdapter.itemCount
        itemCount += reviewAdapter.itemCount
        itemCount += eventAdapter.itemCount
        return itemCount
    }

    /**
     * Results are empty only when all five sections together have no items.
     */
    override fun isEmptyData(): Boolean {
        return getItemCount() <= 0
    }

    override fun removeReviewItem(position: Int, count: Int) {
        reviewAdapter.removeReviewItem(position, count)
    }

    /**
     * A null section list leaves that adapter's earlier contents unchanged, so stale results can
     * remain beside new ones.
     */
    override fun setData(list: SearchDetailSub, keyword: String) {
        list.productList?.let {
            productAdapter.setData(it)
        }
        list.tagList?.let {
            tagAdapter.setData(it)
        }
        list.brandList?.let {
            brandAdapter.setData(it)
        }
        list.reviewList?.let {
            // The keyword is set only when a review list is present. Otherwise `setKeyword` is the
            // only way to update it.
            reviewAdapter.setData(it)
            reviewAdapter.setKeyword(keyword)
        }
        list.eventList?.let {
            eventAdapter.setData(it)
        }
    }

    override fun setKeyword(keyword: String) {
        reviewAdapter.setKeyword(keyword)
    }

    override fun updateLikeStatus(position: Int, count: Int) {
        reviewAdapter.updateLikeStatus(position, count)
    }

    override fun updateTagCount(productPosition: Int, tagPosition: Int, count: Int) {
        tagAdapter.updateTagCount(productPosition, tagPosition, count)
    }

    /**
     * This must be called with the result layout for the sections to show. The adapters hold data
     * whether or not they are attached.
     */
    override fun setResultAdapter(ui: SearchResult2Binding) {
        with(ui.resultSearchLayout) {
            this.resultProductRV.adapter = productAdapter
            this.resultTagRV.adapter = tagAdapter
            this.resultBrandRV.adapter = brandAdapter
            this.resultReviewRV.adapter = reviewAdapter
            // The event list sits inside an included layout, so its RecyclerView is reached
            // through `incEventSearchHorizontal`.
            this.incEventSearchHorizontal.recommendEventRv.adapter = eventAdapter
        }
    }
}
