/*
 * Shows a Product section as a horizontally paged grid, with a PagerSnapHelper snapping to pages
 * and an indicator marking the current one. The holder creates one ScrollListener and one snap
 * helper in init. That listener reads the snapped view to move the indicator. When scrolling
 * stops, it reports the position through currentItem if a caller has set it. onBind rebuilds the
 * adapter, restores product.currentPosition and sizes the indicator from the item count and
 * per-page count.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.ProductPagerAdapter
import app.brand.Section.Product
import app.databinding.ProductGridBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestManager
import kotlin.math.ceil
import viewutils.setOnSafeClick

class ProductGridViewHolder(val binding: ProductGridBinding, val glide:RequestManager):RecyclerView.ViewHolder(binding.root) {
    /**
     * Lazy, but created at once in init where it is added; it keeps this holder so it can reach
     * snapHelper, binding and currentItem.
     */
    private val scrollListener:ProductGridViewHolder.ScrollListener  by lazy { ProductGridViewHolder.ScrollListener(this) }
    val snapHelper = PagerSnapHelper()
    /**
     * The owner assigns this; leaving it unset is allowed because the listener checks
     * isInitialized before calling it.
     */
    lateinit var currentItem:(Int)->Unit

    /**
     * Attaching in init keeps exactly one scroll listener and one snap helper per RecyclerView
     * across rebinds.
     */
    init { binding.gridProductRv.addOnScrollListener(scrollListener)
        snapHelper.attachToRecyclerView(binding.gridProductRv)
    }

    companion object{
        private fun handleBottomClick(section: Product, view: View) {
            HomeWidgetClickHandler().onClickWidgetMore(view, section.id, section.eventType)
            section.clickBottom?.invoke()

        }
    }

    private fun bindButtonText(s:String){
        binding.run {
            actionBtn.run {
                // An empty string hides the button completely instead of showing an empty one.
                visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                text = s
            }
        }

    }

    private fun bindTitle(product: Product)
    {
        binding.run {
            titleLayout.run {
                title = product.mainTitle
                subTitle = product.subTitle
            }
        }

    }
    fun onBind(product: Product){

        binding.gridProductRv.run {
            // Items per page, derived from the section type and layout type, and handed to the
            // adapter.
            val perPage = HomeWidgetClickHandler.getMaxItemCount( product.findByType(),product.layoutType)
             adapter = ProductPagerAdapter(glide, product.layoutType, perPage).apply {
                 submitList(product.items)
             }
            itemAnimator?.changeDuration = 0
            // With the animator removed, a resubmitted list is applied without change animations.
            itemAnimator = null
            // Restores the stored position, so a rebound section opens where it was left.
            scrollToPosition(product.currentPosition)
        }

        bindTitle(product)
        bindButtonText(product.buttonText)
        binding.actionBtn.setOnSafeClick {
            handleBottomClick(product, it)
        }
        binding.indicatorCi.run {
            val perPage = HomeWidgetClickHandler.getMaxItemCount( product.findByType(),product.layoutType)
            // Partial pages round up: 10 items at 4 per page gives ceil(2.5) = 3 pages.
            val totalPage = ceil(product.items.size.toDouble()/perPage).toInt()
            // A single page hides the indicator.
            binding.indicatorCi.visibility = if (totalPage == 1)  View.GONE else View.VISIBLE
            setupIndicator(totalPage,product.currentPosition)
        }

    }

    class ScrollListener(private val holder:ProductGridViewHolder) : RecyclerView.OnScrollListener() {
        /**
         * Last snapped adapter position. It starts at NO_POSITION, so the first snap found always
         * counts as a change.
         */
        var currentPosition = RecyclerView.NO_POSITION
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reports only when scrolling settles. The value is the last one found by onScrolled,
            // which is still NO_POSITION if no scroll has happened yet.
            if(newState == RecyclerView.SCROLL_STATE_IDLE){

                if(holder::currentItem.isInitialized) {
                    holder.currentItem.invoke(currentPosition)
                }
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager ?: return
            // Returns early when there is no layout manager or no snapped view, leaving
            // currentPosition unchanged.
            val snapView = holder.snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            // The indicator is updated only when the snapped position actually changes, not on
            // every scroll callback.
            if (currentPosition != position) {
                currentPosition = position
                holder.binding.indicatorCi.run {
                    this.selectedPosition(currentPosition)
                }

            }

        }
    }

}
