/*
 * Lists brand items as BrandViewHolder rows inflated from ImageTextBinding with the given request
 * manager and layoutType. Binding passes only the item and its position, so unlike the sized
 * adapters no size state is kept here.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner.BrandViewHolder
import app.brand.HomeItem
import app.databinding.ImageTextBinding
import com.bumptech.glide.RequestManager

class PlainItemAdapter(val glide: RequestManager,
					   val layoutType: Int): RecyclerView.Adapter<BrandViewHolder>() {

	private val items = ArrayList<HomeItem.BrandItem>()

	// // // Functions
	// Framework
	override fun getItemCount() = items.size

	/**
	 * A null list clears every row, and notifyDataSetChanged rebinds everything visible.
	 */
	fun setData(list: List<HomeItem.BrandItem>?) {
		items.clear()
		list?.let { items.addAll(list) }
		notifyDataSetChanged()
	}

	// Framework
	override fun onBindViewHolder(holder: BrandViewHolder, position: Int) = holder.onBind(items[position], position)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
		val itemBinding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return BrandViewHolder(itemBinding, glide, layoutType)
	}

}
