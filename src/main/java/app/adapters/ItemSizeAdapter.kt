/*
 * Shows banner items in a RecyclerView through BannerViewHolder rows inflated from
 * ImageTextBinding. All rows share one size pair: each bind hands the holder the current pair plus
 * a reference to saveItemSize, and that function is the only place the pair is replaced.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerViewHolder
import app.brand.HomeItem
import app.databinding.ImageTextBinding
import com.bumptech.glide.RequestManager

class ItemSizeAdapter(val glide: RequestManager,
					  val layoutType: Int): RecyclerView.Adapter<BannerViewHolder>() {

	private val items = ArrayList<HomeItem.BannerItem>()

	// // // Functions
	// Handling Size
	@Suppress("NOTHING_TO_INLINE")
	internal inline fun saveItemSize(width: Int, height: Int) {
		itemSize = Pair(width, height)
	}

	/**
	 * Stays (0, 0) until saveItemSize is first called, so the earliest binds receive zeros.
	 */
	private var itemSize: Pair<Int, Int> = Pair(0, 0)

	override fun getItemCount() = items.size

	/**
	 * A null list just empties the adapter, and notifyDataSetChanged makes every visible row
	 * rebind.
	 */
	fun setData(list: List<HomeItem.BannerItem>?) {
		items.clear()
		list?.let { items.addAll(list) }
		notifyDataSetChanged()
	}

	// Framework
	override fun onBindViewHolder(holder: BannerViewHolder, position: Int) =
			holder.onBind(items[position], position, itemSize, ::saveItemSize)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
		val itemBinding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return BannerViewHolder(itemBinding, glide, layoutType)
	}

}
