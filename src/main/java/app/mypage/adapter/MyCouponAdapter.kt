/*
 * Shows the user's coupons: a header with the coupon summary and code-entry state, one row per
 * coupon detail, and a footer given the number of details. Row and header clicks are forwarded
 * into the public subjects for link-product, link-brand, shopping and register events. setData
 * replaces the data and refreshes everything, while setIsAvailableCouponCode redraws only the
 * header.
 */
package app.mypage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.AdapterRefresher
import app.adapter2.CouponView
import app.adapter3.CouponFooterViewHolder
import app.adapter3.CouponViewHolder
import app.adapter3.MyCouponBasicViewHolder
import app.databinding.CouponBinding
import app.databinding.CouponFooterBinding
import app.databinding.CouponItemBinding
import com.evvivan.model.Coupon
import com.evvivan.model.CouponDetail
import io.reactivex.subjects.PublishSubject

class MyCouponAdapter(override val ctx: Context) : BaseProgressAdapter(), AdapterRefresher,
        CouponView {
    private val linkProductSubject = PublishSubject.create<CouponDetail>()
    private val linkBrandSubject = PublishSubject.create<CouponDetail>()
    val couponLinkProductSubject
        get() = linkProductSubject
    val couponLinkBrandSubject
        get() = linkBrandSubject
    val shoppingSubject = PublishSubject.create<String>()
    val registerSubject = PublishSubject.create<Coupon.CouponInfo>()
    private var couponInfo = Coupon.CouponInfo()
    private var couponDetails = ArrayList<CouponDetail>()
    private var isCouponCodeAvailable = true
    private var availableCouponOption = 0

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            MyCouponBasicViewHolder(parent, CouponItemBinding.inflate(LayoutInflater.from(ctx), parent, false))

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CouponViewHolder(parent, CouponBinding.inflate(LayoutInflater.from(ctx), parent, false))

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            CouponFooterViewHolder(parent, CouponFooterBinding.inflate(LayoutInflater.from(ctx), parent, false))

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as MyCouponBasicViewHolder).also { vh ->
            couponDetails.getOrNull(position)?.let { item ->
                vh.onBind(item)
                vh.getLinkProductObserver(item).subscribe(linkProductSubject)
                vh.getLinkBrandObserver(item).subscribe(linkBrandSubject)
            }
        }
    }

    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).also { vh ->
            vh.onBind(couponInfo, isCouponCodeAvailable, availableCouponOption)
            vh.getShoppingObserver().subscribe(shoppingSubject)
            // The register observer is built with the couponInfo current at bind time.
            // notifyDataSetChanged in setData rebinds the header so it picks up the new object.
            vh.getRegisterObserver(couponInfo).subscribe(registerSubject)
        }
    }

    override fun onBindFooterItemView(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponFooterViewHolder).also {
            // The footer is given couponDetails.size, not data.allCount.
            it.onBind(couponDetails.size)
        }
    }

    override fun setData(data: Coupon.CouponInfo) {
        // Data is replaced only when allCount is positive and the detail list is non-empty.
        // Otherwise the previous couponInfo and details stay and are redrawn; for example,
        // allCount 0 keeps the old rows on screen. The stored list is the same object as
        // data.couponDetailList.
        if (data.allCount > 0) {
            if (data.couponDetailList.size > 0) {
                couponInfo = data
                couponDetails = data.couponDetailList
            }
        }
        setBasicItemCount(couponDetails.size)
        notifyDataSetChanged()
    }

    override fun setIsAvailableCouponCode(isAvailable: Boolean, option: Int) {
        isCouponCodeAvailable = isAvailable
        availableCouponOption = option
        // Rebinds only position 0, the header row, so the new availability flag and option appear
        // without redrawing the coupon rows.
        notifyItemChanged(0)
    }

    override fun useHeader() = true
    override fun useFooter() = true
}
