/*
 * Shows banner items as an endless carousel of ImageViewHolder rows inflated from
 * GlideImageBinding. Every bind passes three things: the first item's width and height as the
 * image size, the shared itemSize pair, and a reference to saveItemSize, the only code that
 * replaces that pair.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.ImageViewHolder
import app.brand.HomeItem
import app.databinding.GlideImageBinding
import com.bumptech.glide.RequestManager

class LoopingItemSizeAdapter(val glide: RequestManager,
							 val layoutType: Int): RecyclerView.Adapter<ImageViewHolder>() {

	private var items = ArrayList<HomeItem.BannerItem>()

	// // // Functions
	// Handling Size
	@Suppress("NOTHING_TO_INLINE")
	internal inline fun saveItemSize(width: Int, height: Int) {
		itemSize = Pair(width, height)
	}

	/**
	 * Stays (0, 0) until saveItemSize runs, so the first binds may see zeros.
	 */
	private var itemSize: Pair<Int, Int> = Pair(0, 0)

	// // // Super
	// Endless loop over the items; nothing to show while there is no data
	override fun getItemCount() = if (items.isEmpty()) 0 else Integer.MAX_VALUE

	/**
	 * A null list empties the adapter, which drops getItemCount to 0.
	 */
	fun setData(list: List<HomeItem.BannerItem>?) {
		items.clear()
		list?.let { items.addAll(list) }
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
		// Every row uses the first item's dimensions, whatever item it shows. items[0] exists
		// because binding happens only while getItemCount is non-zero.
		val imageSize = Pair(items[0].width, items[0].height)
		// Maps the huge adapter position onto the list, for example position 10 with 4 items gives
		// 10 % 4 = 2.
		val realPosition = position % items.size
		holder.onBind(items[realPosition], realPosition, imageSize, itemSize, ::saveItemSize)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
		val binding = GlideImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ImageViewHolder(binding, glide, layoutType)
	}

	override fun onViewRecycled(holder: ImageViewHolder) {
		super.onViewRecycled(holder)
		holder.onRecycle()
	}

}
