/*
 * Shows a list of BrandItem rows, each in a CouponBrandViewHolder, and passes product-button
 * events from every bound row into brandDetailSubject for outside observers. setRecentItemList
 * replaces the list and redraws everything, while addBrandItemList appends and notifies only the
 * new range. Both keep the BaseProgressAdapter row count equal to the list size. The Brand held by
 * setData and getData is stored apart from the list and is not read during binding.
 */
package app.brand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.BrandView
import app.adapter2.OrderLoadingView
import app.brand.viewholder.CouponBrandViewHolder as CouponLinkBrandBasicViewHolder
import app.databinding.CouponBrandItemBinding
import com.evvivan.model.Brand
import com.evvivan.model.BrandItem
import com.bumptech.glide.RequestManager
import io.reactivex.subjects.PublishSubject

class CouponLinkBrandAdapter(
    override val ctx: Context,
    val mGlide: RequestManager
) : BaseProgressAdapter(),
    OrderLoadingView, BrandView{
    /**
     * This is returned by getData; binding never reads it.
     */
    private var data: Brand? = null

    override fun getData(): Brand? = data

    override fun setData(brand: Brand?) {
        data = brand
    }

    private val recentItems = ArrayList<BrandItem>()
    /**
     * PublishSubject delivers an event only to observers that are subscribed when it is emitted.
     */
    val brandDetailSubject: PublishSubject<BrandItem> = PublishSubject.create<BrandItem>()

    override fun addBrandItemList(list: ArrayList<BrandItem>) {
        val stPosition = recentItems.size
        recentItems.addAll(list)

        // The count equals list.size; with 10 items and 4 added, rows 10 through 13 are inserted.
        val addedCount = recentItems.size - stPosition

        setBasicItemCount(recentItems.size)
        notifyItemRangeInserted(stPosition, addedCount)
    }

    override fun getBrandData(): Brand? {
        return null
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as CouponLinkBrandBasicViewHolder).apply {
            val brand = recentItems[position]
            // The holder receives both the row position and the total item count.
            onBind(brand, position, recentItems.size)

            // On every bind, the holder's observer for this brand is subscribed to
            // brandDetailSubject, so its button events reach the adapter's subscribers.
            getProductBtnObserver(brand).apply {
                subscribe(brandDetailSubject)
            }
        }
    }

    override fun onChangedItem(brandItem: BrandItem, position: Int) {

    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return CouponLinkBrandBasicViewHolder(parent, mGlide, CouponBrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? CouponLinkBrandBasicViewHolder)?.onRecycled()
    }

    override fun setBrandData(data: Brand) {

    }

    override fun setRecentItemList(list: ArrayList<BrandItem>) {
        recentItems.clear()
        recentItems.addAll(list)
        setBasicItemCount(recentItems.size)
        // The whole list is replaced, so a full redraw is used instead of range notifications.
        notifyDataSetChanged()
    }

    override fun getModelList(): ArrayList<BrandItem> {
        return recentItems
    }
}
