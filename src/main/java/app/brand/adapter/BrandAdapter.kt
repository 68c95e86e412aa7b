/*
 * Keeps one Brand response and derives both sections from it on every read: the top brands fill
 * one header row, the ranked list fills the basic rows, and the header's presence shifts every
 * basic row down by one. Paging appends and notifies only the inserted range, while a new Brand or
 * a replaced list resets the count.
 */
package app.brand.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.BrandView
import app.adapter2.OrderLoadingView
import app.brand.data.ClickListener
import app.brand.viewholder.BrandItemViewHolder
import app.brand.viewholder.TopBrandViewHolder
import app.databinding.BrandBasicBinding
import app.databinding.ItemTopHeaderBinding
import com.bumptech.glide.RequestManager
import com.evvivan.model.Brand
import com.evvivan.model.BrandItem
import com.evvivan.view.activity.brand.BrandDetailActivity

/**
 * The brand tab's list: the top brands as a header, then every brand ranked, then the progress row
 * while more pages load. A tap opens the brand (request 249); a tap on the like icon goes to likeAction.
 */
class BrandAdapter(
    override val ctx: Context,
    private val mGlide: RequestManager,
    private val likeAction: (BrandItem) -> Unit,
    val identify: String,
) : BaseProgressAdapter(), OrderLoadingView, BrandView, ClickListener {

    /**
     * Null until setData runs; every list and count below reads through it.
     */
    private var brand: Brand? = null

    private val topBrands: List<BrandItem> get() = brand?.data?.topBrandList.orEmpty()
    /**
     * With no brand data this falls back to a new empty list on each read, so nothing added to
     * that list is kept.
     */
    private val allBrands: ArrayList<BrandItem> get() = brand?.data?.allBrandList ?: arrayListOf()
    /**
     * With a header, ranked index 3 is adapter position 4; without one the two match.
     */
    private val headerCount: Int get() = if (useHeader()) 1 else 0

    override fun getData(): Brand? = brand

    override fun setData(brand: Brand?) {
        this.brand = brand
        setBasicItemCount(allBrands.size)
    }

    override fun getBrandData(): Brand? = brand

    override fun setBrandData(brand: Brand) = setData(brand)

    /**
     * Returns without notifying when no data is loaded. The start is taken before the swap: 20
     * ranked brands plus 10 new ones, with a header, notify 10 insertions at position 21.
     */
    override fun addBrandItemList(list: ArrayList<BrandItem>) {
        val brandData = brand?.data ?: return
        val start = allBrands.size
        brandData.allBrandList = ArrayList(allBrands + list)
        setBasicItemCount(allBrands.size)
        notifyItemRangeInserted(headerCount + start, list.size)
    }

    /**
     * If brand or its data is null the list is not stored, so the count becomes 0 before the full
     * refresh.
     */
    override fun setRecentItemList(list: ArrayList<BrandItem>) {
        brand?.data?.allBrandList = list

        setBasicItemCount(allBrands.size)
        notifyDataSetChanged()
    }

    override fun getModelList(): ArrayList<BrandItem> = allBrands

    override fun onChangedItem(brandItem: BrandItem, position: Int) {
        notifyItemChanged(headerCount + position)
    }

    /** The adapter position of the brand's row, found by its store id. */
    fun getBrandItemViewHolderIndex(brandItem: BrandItem): Int =
        headerCount + allBrands.indexOfFirst { it.storeId == brandItem.storeId }

    override fun useHeader(): Boolean = topBrands.isNotEmpty()

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TopBrandViewHolder(mGlide, ItemTopHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopBrandViewHolder).onBind(topBrands, this)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BrandItemViewHolder(mGlide, likeAction, BrandBasicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Position indexes allBrands directly, so it is the ranked index, not the adapter position.
     */
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BrandItemViewHolder).onBind(allBrands[position], this, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BrandItemViewHolder)?.onRecycle()
        (holder as? TopBrandViewHolder)?.onRecycle()
    }

    /**
     * Data that is not a BrandItem is ignored, and the view id is not used. An Activity context
     * starts the detail for result 249; any other context starts it plainly.
     */
    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        val brandItem = data as? BrandItem ?: return
        val intent = Intent(ctx, BrandDetailActivity::class.java).putExtra("brand_Id", brandItem.storeId)
        (ctx as? Activity)?.startActivityForResult(intent, 249) ?: ctx.startActivity(intent)
    }
}
