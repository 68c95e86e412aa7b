/*
 * Hosts a horizontal ranking list inside a home row and keeps its scroll position across rebinds.
 * onBind installs a fresh RankingAdapter, resets decorations and the scroll listener so they never
 * stack, and restores ranking.currentPosition after the first layout. The listener records an
 * offset on each scroll and hands it to onScrollChange once scrolling settles.
 */
package app.banner

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RankingAdapter
import app.brand.Section
import app.databinding.ProductList4Binding
import app.extensions.clearItemDecoration
import app.like.decoration.ItemSpacingDecoration
import com.bumptech.glide.RequestManager
import viewutils.getDp

class RankingViewHolder(private val binding: ProductList4Binding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var rankingAdapter: RankingAdapter
    /**
     * Holds the last offset computed in onScrolled; it is reported when the list goes idle.
     */
    private var scrollOffset = 0
    /**
     * The owner sets this. Until then, idle events are dropped by the isInitialized check instead
     * of throwing.
     */
    lateinit var onScrollChange: (Int) -> Unit

    fun onBind(ranking: Section.OldRanking) {
        rankingAdapter = RankingAdapter(glide)
        binding.titleLayout.apply {
            setTitle(ranking.mainTitle)
            setSubTitle(ranking.subTitle)
        }

        binding.productRv.apply {
            adapter = rankingAdapter
            clearItemDecoration()
            addItemDecoration(ItemSpacingDecoration(ranking.layoutType))
            // A zero change duration stops the fade on updated rows.
            itemAnimator?.changeDuration = 0
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)

            // Restore the saved horizontal position once, after the first layout
            viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                // This runs only once. scrollBy needs laid-out children to move, and removing the
                // listener keeps later layout passes from scrolling again.
                override fun onGlobalLayout() {
                    scrollBy(ranking.currentPosition, 0)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        rankingAdapter.submitList(ranking.items)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && ::onScrollChange.isInitialized) {
                onScrollChange(scrollOffset)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                // Past the first item the offset gains the 16dp value from getDp, so a raw offset
                // of 400 becomes 400 plus that value.
                val offset = when (it.findFirstVisibleItemPosition()) {
                    0 -> recyclerView.computeHorizontalScrollOffset()

                    else -> recyclerView.computeHorizontalScrollOffset() + getDp(
                        recyclerView.context,
                        16f
                    )
                }
                scrollOffset = offset
            }
        }
    }
}
