/*
 * Shows recommended products in a horizontal RecyclerView built on BaseProgressAdapter. setData
 * keeps the whole SearchRecommend for getData and copies its product list into items, which drives
 * the basic item count. Each view holder loads the product image with Glide, sets the store and
 * product names with their fonts, and forwards clicks to the optional ClickListener.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.ProductItemBinding2
import app.extensions.rounding
import com.evvivan.model.Product
import com.evvivan.model.SearchRecommend
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import viewutils.DimenUtil
import viewutils.setOnSafeClick

class ProductSearchHorizontalAdapter(
    override val ctx: Context,
    val mGlide: RequestManager?,
    val itemClickListener: ClickListener?
) : BaseProgressAdapter(), BrandNotifyView, ProductRecommendDataHolder {

    /**
     * Backing list whose size is reported to the base adapter as the basic item count.
     */
    private val items = ArrayList<Product>()
    private var data: SearchRecommend? = null
    override fun getData(): SearchRecommend? {
        return data
    }

    /**
     * Looks only at the copied product list, so a stored SearchRecommend with no products still
     * reads as empty.
     */
    override fun isEmpty(): Boolean {
        return items.size <= 0
    }

    override fun onBindBasicItemView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val holder = viewHolder as RecommendProductViewHolder
        val item = items[position]
        holder.onBind(item, position, itemClickListener)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val binding = ProductItemBinding2.inflate(LayoutInflater.from(ctx), parent, false)
        return RecommendProductViewHolder(parent, binding, mGlide)
    }

    /**
     * The item list is replaced before the count is set and the adapter is notified, so binding
     * never indexes past the new list.
     */
    override fun setData(data: SearchRecommend) {
        this.data = data
        items.clear()
        // A null product list clears the adapter instead of failing.
        items.addAll(data.productList ?: emptyList())
        setBasicItemCount(items.size)
        notifyDataSetChanged()
    }

    class RecommendProductViewHolder(
        val parent: ViewGroup,
        val binding: ProductItemBinding2,
        val mGlide: RequestManager?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Pixel size of 2 dp, computed once per holder and passed to rounding for the image.
         */
        private val imagePadding = DimenUtil.dip(parent.context, 2)
        private val storeNameFont =
            ResourcesCompat.getFont(parent.context, R.font.montserrat_medium)
        private val nameFont = ResourcesCompat.getFont(parent.context, R.font.montserrat_regular)

        fun onBind(item: Product, pos: Int, listener: ClickListener?) {
            val root = binding.root
            // The click handler is set again on every bind so it carries the current item and
            // position.
            root.setOnSafeClick { view ->
                listener?.onClicked(view.id, item, pos)
            }

            // Shows a placeholder and fades in the full image, with a thumbnail request at 0.1 of
            // its size. Hardware bitmaps are not used. All of this is skipped when no
            // RequestManager is given.
            mGlide?.load(item.imgUrl)
                ?.apply(RequestOptions().disallowHardwareConfig()
                    .placeholder(R.drawable.product_placholder)
                )
                ?.rounding(imagePadding)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.thumbnail(.1f)
                ?.into(binding.productMainIv)

            binding.productStoreName.apply {
                text = item.storeName
                typeface = storeNameFont
            }
            binding.productName.apply {
                text = item.name
                typeface = nameFont
            }
        }
    }
}
