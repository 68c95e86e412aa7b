/*
 * Shows product search results as a grid of image cards with name and price. setData replaces the
 * product list and the row count, then redraws everything. BaseProgressAdapter calls
 * onCreateBasicViewHolder and onBindBasicItemView, which build and fill one ResultSearchViewHolder
 * per row. Each holder loads the product image through the shared Glide RequestManager and sends
 * row clicks to the optional ClickListener.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.ProductItemBinding
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.extensions.rounding
import com.evvivan.model.Product
import com.evvivan.model.SearchDetailProduct
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.RequestManager
import viewutils.DimenUtil
import viewutils.setOnSafeClick

class ProductSearchGridAdapter(
    private val context: Context,
    val mGlide: RequestManager,
    private val clickListener: ClickListener?
) : BaseProgressAdapter(), ProductDataHolder, ProductNotifyView {
    override val ctx: Context get() = context
    private val items = ArrayList<Product>()
    private var searchData: SearchDetailProduct? = null
    /**
     * Counts only products, the same number setData passes to setBasicItemCount.
     */
    override fun getItemCount(): Int = items.size

    override fun isEmpty(): Boolean = items.size <= 0

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast holds because onCreateBasicViewHolder only ever creates ResultSearchViewHolder.
        val h: ResultSearchViewHolder = holder as ResultSearchViewHolder
        val item = items[position]
        h.onBind(item, position, clickListener)
    }

    override fun onCreateBasicViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        val binding: ProductItemBinding = ProductItemBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return ResultSearchViewHolder(parent, binding, mGlide)
    }

    /**
     * The list is cleared before the new products are added, so nothing from an earlier search
     * stays. The count is updated before notifyDataSetChanged so the redraw sees the new size.
     */
    override fun setData(data: SearchDetailProduct) {
        searchData = data
        items.clear()
        items.addAll(data.productList)
        setBasicItemCount(items.size)
        notifyDataSetChanged()
    }

    class ResultSearchViewHolder(
        val parent: ViewGroup,
        val binding: ProductItemBinding,
        var mGlide: RequestManager? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The font and corner radius are resolved once per holder and reused on every bind, not
         * looked up for each row.
         */
        private val typeface = ResourcesCompat.getFont(parent.context, R.font.b2gm)
        private val cornerRadius = DimenUtil.dip(parent.context, 2)
        fun onBind(
            item: Product,
            position: Int,
            clickListener: ClickListener?
        ) {
            // The listener is set again on each bind, so the captured item and position belong to
            // the product shown now. The position is the one from bind time.
            binding.root.setOnSafeClick { view ->
                onClickItem(clickListener, item, position, view)
            }

            binding.productIv?.run {
                // Clips the image to the view's outline.
                this.setClipToOutline(true)
                // square image sized for a three-column grid
                val size =
                    LayoutSizeUtil.getImageWidthByGrid(binding.root.context, columns = 3)
                // Width and height are both set to the same value, so each cell is a square sized
                // for three columns.
                val lp = layoutParams
                lp.width = size
                lp.height = size
                // mGlide is nullable. If it is null, no load happens and no placeholder is set.
                mGlide
                    ?.load(item.imgUrl)
                    ?.apply(RequestOptions().apply {
                        // Decodes at the cell size. Later, thumbnail(0.10f) shows a 10% size
                        // version first, which cross-fades into the full image.
                        override(size, size)
                        placeholder(R.drawable.no_product_padding)
                    })
                    ?.rounding(cornerRadius)
                    ?.transition(DrawableTransitionOptions.withCrossFade())
                    ?.thumbnail(0.10f)
                    ?.into(this)
            }
            binding.nameTv.text = item.name
            binding.nameTv.typeface = typeface
            // The price view gets the sale price, the discount rate and the sold-out flag
            // together.
            binding.priceView.setPrice(item.salesPrice, item.discountRate, item.isSoldOut)
        }

        private fun onClickItem(
            clickListener: ClickListener?,
            product: Product,
            position: Int,
            view: View?
        ) {
            // Sends the product id, the product and its position. Nothing happens when no listener
            // was given.
            clickListener?.onClicked(product.id, product, position)
        }
    }
}
