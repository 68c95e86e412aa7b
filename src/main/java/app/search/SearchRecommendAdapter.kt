/*
 * Splits one SearchRecommend across five section adapters: product, tag, brand, review and event.
 * Each is created lazily and shares the context, Glide manager and click listener.
 * setRecommendAdapter attaches each one to its RecyclerView inside noSearchLayout, while setData
 * hands the data to the sections that have entries. Because the same lazy instances serve both
 * methods, the order of setData and setRecommendAdapter does not matter.
 */
package app.search

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.brand.data.ClickListener
import app.databinding.SearchResult2Binding
import com.evvivan.model.SearchRecommend
import com.bumptech.glide.RequestManager

class SearchRecommendAdapter(val ctx: Context, val mGlide: RequestManager?, private val mRecommendListener: ClickListener?) : RecommendAdapterView<SearchResult2Binding>, RecommendTagView {
    private val popularList = ArrayList<String>()

    /**
     * The lazy instance is shared by setData and setRecommendAdapter, so data given before
     * attachment appears once the RecyclerView gets the adapter.
     */
    private val productAdapter by lazy {
        ProductSearchHorizontalAdapter(ctx, mGlide, mRecommendListener)
    }

    private val tagAdapter by lazy {
        TagSearchVerticalAdapter(ctx, mGlide, mRecommendListener)
    }

    private val brandAdapter by lazy {
        BrandSearchVerticalAdapter(ctx, mGlide, mRecommendListener)
    }

    private val reviewAdapter by lazy {
        ReviewSearchAdapter(ctx, mGlide, mRecommendListener)
    }

    private val eventAdapter by lazy {
        EventSearchHorizontalAdapter(ctx, mGlide, mRecommendListener)
    }

    /**
     * Each non-empty section receives the whole SearchRecommend rather than only its own list. A
     * null or empty list skips that section, leaving whatever data it already held.
     */
    override fun setData(list: SearchRecommend) {
        list.popularList?.let { popularList.addAll(it) }

        list.productList?.run {
            if (this.isNotEmpty()) {
                productAdapter.setData(list)
            }
        }
        list.tagList?.run {
            if (this.isNotEmpty()) {
                tagAdapter.setData(list)
            }
        }

        list.brandList?.run {
            if (this.isNotEmpty()) {
                brandAdapter.setData(list)
            }
        }

        list.reviewList?.run {
            if (this.isNotEmpty()) {
                reviewAdapter.setData(list)
            }
        }

        list.eventList?.run {
            if (this.isNotEmpty()) {
                eventAdapter.setData(list)
            }
        }
    }

    /**
     * Accessing each lazy property here creates all five adapters, even for sections that setData
     * never filled.
     */
    override fun setRecommendAdapter(ui: SearchResult2Binding) {
        val searchLayout = ui.noSearchLayout

        searchLayout.recommendProductLayout.findViewById<RecyclerView>(R.id.recommendProductRecyclerView).adapter = productAdapter
        searchLayout.recommendTagLayout.findViewById<RecyclerView>(R.id.recommendTagRecyclerView).adapter = tagAdapter
        searchLayout.recommendBrandLayout.findViewById<RecyclerView>(R.id.recommendBrandRecyclerView).adapter = brandAdapter
        searchLayout.recommendReviewLayout.findViewById<RecyclerView>(R.id.recommendReviewRecyclerView).adapter = reviewAdapter
        searchLayout.recommendEventLayout.findViewById<RecyclerView>(R.id.recommendEventRecyclerView).adapter = eventAdapter
    }

    override fun updateTagCount(position: Int, tagId: Int, type: Int) {
        // The position, tagId and type are passed through unchanged to the tag section.
        tagAdapter.updateTagCount(position, tagId, type)
    }
}
