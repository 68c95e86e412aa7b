/*
 * Shows banner items as SwipeViewHolder rows inflated from GlideImageBinding. One size pair is
 * shared across all rows. Each bind passes the current pair and a reference to saveItemSize, and
 * that function is the only place the pair changes.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.SwipeViewHolder
import app.brand.HomeItem
import app.databinding.GlideImageBinding
import com.bumptech.glide.RequestManager

class SizedItemAdapter(val glide: RequestManager,
					   val layoutType: Int): RecyclerView.Adapter<SwipeViewHolder>() {

	private val items = ArrayList<HomeItem.BannerItem>()

	// // // Functions
	// Handling Size
	@Suppress("NOTHING_TO_INLINE")
	internal inline fun saveItemSize(width: Int, height: Int) {
		itemSize = Pair(width, height)
	}

	/**
	 * Starts at (0, 0), so binds before the first saveItemSize call receive zeros.
	 */
	private var itemSize: Pair<Int, Int> = Pair(0, 0)

	override fun getItemCount() = items.size

	/**
	 * A null list leaves the adapter empty, and notifyDataSetChanged triggers a full rebind.
	 */
	fun setData(list: List<HomeItem.BannerItem>?) {
		items.clear()
		list?.let { items.addAll(list) }
		notifyDataSetChanged()
	}

	// Framework
	override fun onBindViewHolder(holder: SwipeViewHolder, position: Int) =
			holder.onBind(items[position], position, itemSize, ::saveItemSize)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
		val itemBinding = GlideImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SwipeViewHolder(itemBinding, glide, layoutType)
	}

}
