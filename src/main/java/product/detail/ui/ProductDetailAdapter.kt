/*
 * Drives a product detail list of up to three rows: a detail row always, a tag row when tags
 * exist, and a same-brand products row when that list is not empty. setData rebuilds viewTypes,
 * the position-to-row-kind list that getItemViewType reads, and passes its size to the base
 * adapter as the item count. Binding then takes the matching section of the stored data for each
 * row. The detail row's holder hands over its loadView, and the activity pause and resume
 * callbacks forward to it, so those calls do nothing until that holder has been created.
 */
package product.detail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.brand.data.ActivityLifecycleListener
import app.brand.data.WebViewListener
import app.cart.item.BrandProductViewHolder
import app.cart.item.DetailInfoHolder
import app.cart.item.ExpandableTagViewHolder
import app.databinding.LinearBinding
import app.holders.ParentBindingHolder
import com.bumptech.glide.RequestManager
import product.detail.ProductDetailTabInfoData

internal class ProductDetailAdapter(
    override val ctx: Context,
    private val glide: RequestManager
) : BaseProgressAdapter(), ActivityLifecycleListener {
    /**
     * Null until the first setData, and while it is null every bind returns without touching the
     * holder.
     */
    private var productDetail: ProductDetailTabInfoData? = null

    private var loadView : WebViewListener? = null

    /**
     * Row kind for each adapter position, in display order.
     */
    private val viewTypes = mutableListOf<Int>()

    companion object {
        const val PRODUCT_DETAIL_TYPE = 0
        const val PRODUCT_TAG_TYPE = 1
        const val PRODUCT_SAME_BRAND_PRODUCT_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The position must lie inside viewTypes, which setData keeps in step with the basic item
        // count.
        return viewTypes[position]
    }

    override fun onBindBasicItemView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        when(getItemViewType(position)) {
            PRODUCT_DETAIL_TYPE -> {
                val info = productDetail ?: return
                val data = info.detailImage ?: return
                // A holder of any other class leaves the row unbound instead of failing.
                val holder = if(viewHolder is DetailInfoHolder) {
                    viewHolder
                } else null
                holder?.onBind(data)
            }
            PRODUCT_TAG_TYPE -> {
                val info = productDetail ?: return
                val data = info.tag ?: return
                val holder = if(viewHolder is ExpandableTagViewHolder) {
                    viewHolder
                } else null
                holder?.onBind(data)
            }
            PRODUCT_SAME_BRAND_PRODUCT_TYPE -> {
                val info = productDetail ?: return
                val data = info.sameBrand ?: return
                val holder = if(viewHolder is BrandProductViewHolder) {
                    viewHolder
                } else null
                holder?.onBind(data)
            }
            else -> {}
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            PRODUCT_DETAIL_TYPE -> {
                DetailInfoHolder.create(parent).also {
                    // Only the most recently created detail holder's loadView is kept for pause
                    // and resume forwarding.
                    loadView = it.loadView
                }
            }

            PRODUCT_TAG_TYPE -> {
                ExpandableTagViewHolder.create(parent)
            }

            PRODUCT_SAME_BRAND_PRODUCT_TYPE -> {
                BrandProductViewHolder.create(parent, glide)
            }

            else -> {
                // Any unknown view type gets an inflated LinearBinding placeholder.
                ParentBindingHolder(parent, LinearBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onPauseActivity() {
        loadView?.onPauseWebView()
    }

    override fun onResumeActivity() {
        loadView?.onResumeWebView()
    }

    fun setData(data: ProductDetailTabInfoData) {
        // Read before productDetail is replaced, so the old and new same-brand sections can be
        // compared.
        val oldBrand = productDetail?.sameBrand

        // When only the same-brand section changes and its row is shown before and after, only that
        // row is refreshed and the row list stays as it was.
        if(oldBrand != null && oldBrand != data.sameBrand && data.copy(sameBrand = oldBrand) == productDetail &&
            viewTypes.contains(PRODUCT_SAME_BRAND_PRODUCT_TYPE) && data.sameBrand.productList.isNotEmpty()) {
            // Reached only when copying the new data with the old sameBrand gives back the stored
            // data, meaning every other field is equal; if tags changed as well, the full rebuild
            // below runs instead.
            productDetail = data
            notifyItemChanged(viewTypes.indexOf(PRODUCT_SAME_BRAND_PRODUCT_TYPE))
            return
        } else {
            productDetail = data

            // The list is rebuilt from scratch, e.g. tags present and no same-brand products gives
            // [DETAIL, TAG] and a count of 2.
            viewTypes.clear()

            viewTypes.add(PRODUCT_DETAIL_TYPE)

            if(data.tag.tagList.isNotEmpty()) {
                viewTypes.add(PRODUCT_TAG_TYPE)
            }

            if(data.sameBrand.productList.isNotEmpty()) {
                viewTypes.add(PRODUCT_SAME_BRAND_PRODUCT_TYPE)
            }

            setBasicItemCount(viewTypes.size)

            notifyAdapter()
        }
    }
}
