/*
 * Splits the product list into pages of `columns` products and shows each page as one
 * ProductListViewHolder. Adapter positions count pages, not products: a page's start index is its
 * position times columns. Each holder gets that page's slice of currentList and its start index,
 * so a product's place in the full list can be worked out.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.brand.HomeItem
import app.home.holder.ProductListViewHolder
import com.bumptech.glide.RequestManager
import kotlin.math.ceil

class ProductPagerAdapter(val glide: RequestManager, val layoutType: Int, private val columns: Int) : ListAdapter<HomeItem.ProductItem, ProductListViewHolder>(
    productPagerDiffUtil) {

    // One page per group of `columns` products, at least one page when the list isn't empty
    override fun getItemCount(): Int {
        // For example, 7 products with columns = 3 give ceil(2.33) = 3 pages, and an empty list
        // gives 0.
        return Math.max(ceil(currentList.size / columns.toDouble()).toInt(), if (currentList.size > 0) 1 else 0)
    }

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        // On page 2 with columns = 3 and 7 products, start is 6 and the slice is [6, 7); the min
        // cuts the last page short instead of running past the end.
        val start = position * columns
        holder.onBind(
            currentList.subList(start, Math.min(currentList.size, columns + start)),
            2,
            start
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        return ProductListViewHolder(glide ,layoutType, LayoutInflater.from(parent.context).inflate(R.layout.brands_section_item_product_list, parent, false))
    }

    companion object {
        /**
         * Products are matched by id and rebound when unequal; after each submitList, the page
         * count is worked out again from the new currentList.
         */
        val productPagerDiffUtil = object : DiffUtil.ItemCallback<HomeItem.ProductItem>() {
            override fun areContentsTheSame(oldItem: HomeItem.ProductItem, newItem: HomeItem.ProductItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HomeItem.ProductItem, newItem: HomeItem.ProductItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
