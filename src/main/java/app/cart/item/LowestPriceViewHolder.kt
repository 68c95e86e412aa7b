/*
 * Wraps a ProductLowestPriceView as a list row that can be shown with data or collapsed. create
 * builds the view, and init makes it full width, pads it and hands it the appbar drag callback.
 * bind and hide switch visibility together with layout height, so a hidden row takes zero height
 * instead of leaving a gap.
 */
package app.cart.item

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import com.evvivan.view.widget.product.ProductLowestPriceView
import viewutils.hide
import viewutils.show

/**
 * 최저가 보장제 Holder.
 *
 *
 */
class LowestPriceViewHolder(val view: ProductLowestPriceView, private val appbarDragCallback: (Boolean) -> Unit): RecyclerView.ViewHolder(view)
{
    init {
        setupView()
    }
    
    /**
     * region Init
     */
    
    private fun setupView() {
        with(view) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            
            val topVal = context.resources.getDimension(R.dimen.margin_16).toInt()
            val sidePadding = context.resources.getDimension(R.dimen.margin_10_7).toInt()
            // Top and side padding only; the bottom edge stays flush.
            setPadding(sidePadding, topVal, sidePadding, 0)
            
            appbarDragCallback = this@LowestPriceViewHolder.appbarDragCallback
        }
    }
    //endregion
    
    /**
     * region Bind
     */
    
    /**
     * 데이터 설정.
     */
    fun bind(data: ProductLowestPriceView.UiState) {
        
        view.show()
        // Height is restored to wrap content because hide sets it to 0 and the holder may be
        // reused.
        view.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
        view.setData(data)
    }
    
    fun hide() {
        view.hide()
        view.layoutParams.height = 0
    }
    //endregion
    
    companion object {
        fun create(parent: ViewGroup, clickCallback: (Boolean) -> Unit): LowestPriceViewHolder {
            return LowestPriceViewHolder(ProductLowestPriceView(parent.context), clickCallback)
        }
    }
}
