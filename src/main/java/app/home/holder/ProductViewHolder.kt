/*
 * Binds a product section: a horizontal product list, an optional full-width top image, and image
 * and button taps. Both taps report the section to the click handler before calling its top or
 * bottom callback. A scroll listener tracks the list's horizontal pixel offset and hands it to
 * onScrollChange when scrolling stops. Each bind also scrolls the list by the section's
 * currentPosition after layout.
 */
package app.home.holder

import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.adapters.ProductAdapter
import app.brand.Section
import app.databinding.ProductSectionBinding
import app.extensions.clearItemDecoration
import app.like.decoration.ItemSpacingDecoration
import com.evvivan.utils.HomeWidgetClickHandler
import com.evvivan.utils.KeyboardUtils
import com.bumptech.glide.RequestManager
import viewutils.dip
import viewutils.setOnSafeClick

class ProductViewHolder(val binding: ProductSectionBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: Section.Product) {
        binding.productRv.let {
            it.adapter = ProductAdapter(glide, item.layoutType)
            it.clearItemDecoration()
            it.addItemDecoration(ItemSpacingDecoration(item.layoutType))
            @Suppress("MagicNumber")
            it.itemAnimator?.changeDuration = 0
            // Remove before add so one listener instance stays attached however many times the
            // holder is rebound.
            it.removeOnScrollListener(scrollListener)
            it.addOnScrollListener(scrollListener)
            // currentPosition is passed to scrollBy, so it is used as a horizontal pixel distance.
            it.viewTreeObserver.addOnGlobalLayoutListener(ScrollToPositionListener(it, item))
        }
        binding.imageIv.setOnSafeClick {
            onImageClick(item, it)
        }
        binding.actionBtn.setOnSafeClick {
            onActionClick(item, it)
        }
        val topImage = item.topImage
        if (topImage != null) {
           loadTopImage(topImage)
        } else {
            binding.imageIv.visibility = View.GONE
        }
        binding.setVariable(BR.glide, glide)
        binding.setVariable(50, item)
        binding.executePendingBindings()
    }

    /**
     * The last computed horizontal pixel offset, updated on every scroll and reported when the
     * list goes idle.
     */
    private var scrollOffset = 0
    /**
     * Set by the owner; reporting is skipped while it is uninitialized, which avoids the lateinit
     * exception.
     */
    lateinit var onScrollChange: ((Int) -> Unit)
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only the change to idle reports, so one drag or fling produces one report rather
            // than one per frame.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            if (this@ProductViewHolder::onScrollChange.isInitialized) {
                onScrollChange(scrollOffset)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The offset is left unchanged for layout managers that are not linear.
            val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Once the first item is no longer first visible, 16dp is added to the offset
                scrollOffset = if (firstVisibleItemPosition == 0) {
                    recyclerView.computeHorizontalScrollOffset()
                } else {
                    recyclerView.computeHorizontalScrollOffset() + recyclerView.dip(16)
                }
            }
        }
    }

    private fun loadTopImage(image: Section.Product.Image) {
        val context = binding.imageIv.context
        val screenSize: Point = KeyboardUtils.getRealScreenSize(context)
        // Scales the image to screen width while keeping its aspect ratio, in integer arithmetic
        // with the multiply first: a 1080 px wide screen and a 750x500 image give 1080*500/750 =
        // 720 px.
        val height = screenSize.x * image.height / image.width
        binding.imageIv.visibility = View.VISIBLE
        glide.load(image.url)
                .override(screenSize.x, height)
                .placeholder(R.drawable.bg_placeholder_1)
                .into(binding.imageIv)
    }



    private fun onImageClick(product: Section.Product, view: View) {
        HomeWidgetClickHandler().onClickWidgetMore(view, product.id, product.eventType)
        product.clickTop?.invoke()
    }

    private fun onActionClick(product: Section.Product, view: View) {
        HomeWidgetClickHandler().onClickWidgetMore(view, product.id, product.eventType)
        product.clickBottom?.invoke()
    }

    // Scrolls to the product's saved position after the first layout, then unregisters itself
    class ScrollToPositionListener(private val recyclerView: RecyclerView, private val product: Section.Product) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            recyclerView.scrollBy(product.currentPosition, 0)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
