/*
 * Lists brand items as ImageViewHolder rows inflated from GlideImageBinding, one row per item with
 * no looping. Each bind passes the first brand's width and height as the image size, the shared
 * itemSize pair, and a reference to saveItemSize, which is the only code that updates that pair.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.ImageViewHolder
import app.brand.HomeItem
import app.databinding.GlideImageBinding
import com.bumptech.glide.RequestManager

class LoopingPlainSizeAdapter(val glide: RequestManager,
							  val layoutType: Int): RecyclerView.Adapter<ImageViewHolder>() {

	private var items = ArrayList<HomeItem.BrandItem>()

	// // // Functions
	// Handling Size
	@Suppress("NOTHING_TO_INLINE")
	internal inline fun saveItemSize(width: Int, height: Int) {
		itemSize = Pair(width, height)
	}

	/**
	 * Holds (0, 0) until saveItemSize is first called.
	 */
	private var itemSize: Pair<Int, Int> = Pair(0, 0)

	// Framework
	override fun getItemCount() = items.size

	fun setData(list: List<HomeItem.BrandItem>?) {
		items.clear()
		list?.let { items.addAll(list) }
		notifyDataSetChanged()
	}

	// Framework
	override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
		// All rows get the first brand's dimensions. items[0] exists whenever a bind happens,
		// because the count is the list size.
		val imageSize = Pair(items[0].width, items[0].height)
		// Positions stay below items.size here, so the modulo returns them unchanged, e.g. 2 % 5 =
		// 2.
		val realPosition = position % items.size
		holder.onBind(items[realPosition], realPosition, imageSize, itemSize, ::saveItemSize)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
		val itemBinding = GlideImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ImageViewHolder(itemBinding, glide, layoutType)
	}

	/**
	 * Lets each holder run its onRecycle step after the framework's own recycling.
	 */
	override fun onViewRecycled(holder: ImageViewHolder) {
		super.onViewRecycled(holder)
		holder.onRecycle()
	}

}
