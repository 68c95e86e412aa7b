/*
 * Backs a coupon-picking list: a header row, then the usable coupons, then the unusable ones, with
 * one row marked as selected. setData builds displayList from the two incoming lists and
 * pre-selects a coupon found in usedCoupons for this brand and product. The bind methods compare
 * each row's adapter position with selectedPosition. Clicks on unselected rows go to
 * couponSubject. changeSelectedCouponPosition then moves the selection and redraws the two
 * affected rows.
 */
package app.mypage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.AdapterRefreshNotifier
import app.adapter2.CouponDetailView
import app.adapter3.ApplyCouponViewHolder
import app.adapter3.ApplyCouponBasicViewHolder
import app.databinding.CouponApplyBinding
import app.databinding.CouponItemBinding
import com.evvivan.model.CouponDetail
import com.evvivan.model.SelectionCoupon
import io.reactivex.subjects.PublishSubject

class ApplyCouponAdapter(
    override val ctx: Context,
    private val brandId: Int,
    private val productId: Int,
    inUsedCouponList: ArrayList<SelectionCoupon>
) : BaseProgressAdapter(), CouponDetailView, AdapterRefreshNotifier {
    companion object {
        /**
         * These flags are stored as the first element of each displayList pair, so the row holder
         * can tell whether the coupon is usable.
         */
        const val COUPON_ACTIVE = true
        const val COUPON_DEACTIVATE = false
    }

    /**
     * Emits the clicked row's adapter position together with its coupon. Only rows that were
     * unselected when bound pass their clicks on.
     */
    val couponSubject = PublishSubject.create<Pair<Int, CouponDetail?>>()
    private val displayList = ArrayList<Pair<Boolean, CouponDetail>>()
    private val itemList = ArrayList<CouponDetail>()
    private val unableList = ArrayList<CouponDetail>()
    private var previousPosition = 0
    /**
     * This is an adapter position with the header counted. The default 0 points at the header
     * until setData finds a coupon in use or the selection is moved.
     */
    private var selectedPosition = 0
    /**
     * Set only by setData; changeSelectedCouponPosition leaves it unchanged.
     */
    private var selectedCouponId = 0
    private val usedCoupons = inUsedCouponList

    /**
     * Both the old row and the new row are notified, so the old one redraws as unselected. For
     * example, moving from 1 to 3 rebinds rows 1 and 3.
     */
    fun changeSelectedCouponPosition(position: Int) {
        previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ApplyCouponBasicViewHolder(
            parent,
            CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ApplyCouponViewHolder(
            parent,
            CouponApplyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    @SuppressLint("CheckResult")
    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ApplyCouponViewHolder
        val isSelected = selectedPosition == position

        vh.onBind(
            displayList.isEmpty(),
            isSelected
        )

        // isSelected is fixed at bind time, so a click on the row that was selected then is
        // dropped until the row is rebound.
        vh.getClickObserver(position).filter { !isSelected }
            .subscribe(couponSubject)
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val vh = holder as ApplyCouponBasicViewHolder
        // adapter position, shifted past the header
        val currentPosition = (if (useHeader()) 1 else 0) + position
        // displayList is indexed by the unshifted position, while the selection check uses the
        // shifted one.
        val item = displayList[position].second
        val isSelected = selectedPosition == currentPosition
        val isSameId = selectedCouponId == item.couponId
        vh.onBind(displayList[position], isSelected, isSameId)

        vh.getClickObserver(currentPosition, item).filter { !isSelected }
            .subscribe(couponSubject)
    }

    override fun setData(
        activeCouponList: ArrayList<CouponDetail>,
        deactivateCouponList: ArrayList<CouponDetail>
    ) {
        displayList.clear()
        itemList.clear()
        unableList.clear()
        if (activeCouponList.isNotEmpty()) {
            // Any active coupon whose id appears in usedCoupons is flagged as in use, whatever
            // brand and product it was used for.
            val usedIds = usedCoupons.map { it.couponId }
            activeCouponList.filter { usedIds.contains(it.couponId) }
                .map { it.isInUse = true }
            // Only the first coupon whose (brandId, productId, couponId) entry is in usedCoupons,
            // compared with equals, is moved to the front and selected. For example, [A, B, C]
            // with C matching becomes [C, A, B], with C at adapter position 1. If none matches,
            // the earlier selection values stay.
            activeCouponList.find {
                usedCoupons.contains(
                    SelectionCoupon(
                        brandId,
                        productId,
                        it.couponId
                    )
                )
            }?.let {
                activeCouponList.remove(it)
                activeCouponList.add(0, it)
                // the coupon in use is moved to the first row after the header
                selectedPosition = if (useHeader()) 1 else 0
                selectedCouponId = it.couponId
            }
            itemList.addAll(activeCouponList)
        }
        if (deactivateCouponList.isNotEmpty()) {
            unableList.addAll(deactivateCouponList)
        }
        // Usable coupons come first and unusable ones follow, so the flag in each pair splits the
        // list into two blocks.
        displayList.addAll(itemList.map { Pair(COUPON_ACTIVE, it) })
        displayList.addAll(unableList.map { Pair(COUPON_DEACTIVATE, it) })
        setBasicItemCount(displayList.size)
        notifyDataSetChanged()
    }

    override fun useHeader() = true
}
