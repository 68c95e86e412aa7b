/*
 * Binds a ranking widget: title, subtitle, a tooltip on the guide icon, and a horizontal list of
 * products flattened from the widget's items for Period.DAILY. While the list scrolls it records
 * the horizontal offset and hands it to onScrollChange when scrolling stops. After the next layout
 * following a bind it scrolls to the widget's saved scrollOffset, so a caller that stores the
 * reported offset can restore the position on rebind.
 */
package ranking.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.common.enums.Period
import app.list.OptionListAdapter
import app.ranking.databinding.RankingProductWidgetBinding
import app.ranking2.RankingProduct
import app.ranking2.RankingsWidget
import com.bumptech.glide.RequestManager

internal class RankingWidgetViewHolder(
    private val binding: RankingProductWidgetBinding,
    val glide: RequestManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Updated on every scroll step but reported only once the list is idle.
     */
    private var scrollOffset = 0
    var onScrollChange: (Int) -> Unit = {}

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset = recyclerView.computeHorizontalScrollOffset()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollChange.invoke(scrollOffset)
            }
        }
    }

    /**
     * Despite its name, this removes item decorations by index; scroll listeners are cleared
     * separately in onBind.
     */
    private fun unbindScrollListener(binding: RecyclerView) {
        for (i in 0 until binding.itemDecorationCount) {
            binding.removeItemDecoration(binding.getItemDecorationAt(i))
        }
    }

    fun onBind(
        widget: RankingsWidget,
        decoration: RecyclerView.ItemDecoration,
        onItemClick: (View, RankingProduct, Int) -> Unit,
    ) {
        binding.apply {
            titleContainer.setTitle(widget.title)
            titleContainer.setSubTitle(widget.subTitle)

            guideInfoIv.setOnClickListener {
                tooltip.showTooltip()
            }
        }

        val flatArray = widget.items.flatMap {
            it.findRankingProducts(Period.DAILY)
        }
        val initialScrollOffset = widget.scrollOffset

        // A new adapter is created on every bind, so no list state carries over from the previous
        // widget.
        val rankingProductAdapter = OptionListAdapter(glide, onItemClick)
        binding.rankingProductRv.apply {
            adapter = rankingProductAdapter

            unbindScrollListener(this)
            addItemDecoration(decoration)

            // A zero change duration stops updated items from cross-fading when the list changes.
            itemAnimator?.run {
                changeDuration = 0L
            }

            // Clearing first leaves a recycled list with only this holder's listener, so the
            // offset is not reported twice.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
            // Scrolling has to wait for layout, because before it there is no content to scroll.
            // The listener removes itself, so a saved offset of 300 gives exactly one
            // scrollBy(300, 0).
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    scrollBy(initialScrollOffset, 0)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        rankingProductAdapter.submitList(flatArray)
    }
}
