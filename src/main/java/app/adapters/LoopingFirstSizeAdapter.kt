/*
 * Presents event items as a carousel that appears endless while data exists. Each bind maps the
 * adapter position back onto the real list and passes the fixed firstItemSize from the
 * constructor, so every row gets the same size. Recycled holders are told through onRecycle.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.EventViewHolder
import app.brand.HomeItem
import app.databinding.ImageLoadBinding
import com.bumptech.glide.RequestManager

class LoopingFirstSizeAdapter(val glide: RequestManager,
							  private val firstItemSize: Pair<Int, Int>): RecyclerView.Adapter<EventViewHolder>() {

	private var items = ArrayList<HomeItem.EventItem>()

	// // // Functions
	// Framework
	// Endless loop over the items; nothing to show while there is no data
	override fun getItemCount() = if (items.isEmpty()) 0 else Integer.MAX_VALUE

	/**
	 * Gives the number of distinct items, since getItemCount reports Integer.MAX_VALUE whenever
	 * the list is non-empty.
	 */
	fun getRealItemCount() = items.size

	fun setData(list: List<HomeItem.EventItem>?) {
		items.clear()
		list?.let { items.addAll(list) }
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
		// Wraps the position onto the list: with 3 items, position 7 gives 7 % 3 = 1. getItemCount
		// is 0 for an empty list, so no bind runs with a zero divisor.
		val realPosition = position % items.size
		holder.onBind(items[realPosition], realPosition, firstItemSize)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
		val itemBinding = ImageLoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return EventViewHolder(itemBinding, glide)
	}

	override fun onViewRecycled(holder: EventViewHolder) {
		super.onViewRecycled(holder)
		holder.onRecycle()
	}

}
