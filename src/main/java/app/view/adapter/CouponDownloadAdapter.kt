/*
 * Lists downloadable coupons followed by one notice footer, or shows a single empty placeholder
 * when there are no coupons. setData turns the raw coupon states into Item values and hands them
 * to ListAdapter, which diffs them with diffUtil. getItemViewType maps each Item to a view type,
 * onCreateViewHolder builds the matching view in code or from a layout, and onBindViewHolder fills
 * it. A press on a coupon's download button reports that row's adapter position through clickItem.
 */
package app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.evvivan.view.widget.common.NoticeLayout
import com.evvivan.view.widget.product.DownloadCoupon

internal class CouponDownloadAdapter(
    val clickItem: (position: Int) -> Unit
) : ListAdapter<CouponDownloadAdapter.Item, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Every Item has an id for diffing. Coupons use their own id, Footer is fixed at Int.MAX_VALUE
     * and Empty at Int.MIN_VALUE, so the footer and placeholder count as the same item from one
     * list to the next. A coupon whose id equals either constant would be matched with them.
     */
    sealed class Item {

        abstract val id: Int

        data class Basic(val data: DownloadCoupon.UiState) : Item() {
            override val id: Int = data.id
        }

        data class Footer(val data: List<String>) : Item() {
            override val id: Int
                get() = Int.MAX_VALUE
        }

        object Empty : Item() {
            override val id: Int
                get() = Int.MIN_VALUE
        }
    }

    class CouponViewHolder(
        private val coupon: DownloadCoupon
    ) : RecyclerView.ViewHolder(coupon)  {

        fun bind(data: DownloadCoupon.UiState) = coupon.setData(data)

        fun getView() = coupon
    }

    class FooterViewHolder(
        private val noticeLayout: NoticeLayout
    ) : RecyclerView.ViewHolder(noticeLayout) {

        fun bind(data: List<String> ) = noticeLayout.addAll(data)

        fun getView() = noticeLayout
    }

    class EmptyViewHolder (val view: View) : RecyclerView.ViewHolder(view)


    /**
     * The when covers every Item subclass without an else, so adding a subclass causes a compile
     * error here until a type is mapped.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is Item.Basic -> BASIC
            is Item.Footer -> FOOTER
            is Item.Empty->EMPTY
        }
    }

    /**
     * The else branch builds the empty view for EMPTY and for any other type value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            BASIC -> {
                val coupon = DownloadCoupon(context)
                CouponViewHolder(coupon)
            }
            FOOTER -> {
                // NoticeLayout is created in code rather than inflated, so it needs explicit
                // layout params: full width and height that wraps its content.
                val noticeLayout = NoticeLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                FooterViewHolder(noticeLayout)
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.listview_empty, parent, false)
                EmptyViewHolder(view)
            }
        }

    }

    /**
     * EmptyViewHolder has nothing to bind. The casts match because the holder type comes from the
     * same item's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponViewHolder -> {
                val data = (getItem(position) as Item.Basic).data
                holder.bind(data)
                // The download callback captures the holder, not the position, so the position is
                // read only when the button is pressed.
                holder.getView().clickDownloadButton = {
                    onDownloadClick(holder)
                }
            }

            is FooterViewHolder -> {
                val data = (getItem(position) as Item.Footer).data
                holder.bind(data)
            }
        }
    }

    private fun onDownloadClick(holder: CouponViewHolder) {
        // bindingAdapterPosition is read at click time, so it follows moves since the last bind.
        // It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound, and it goes to
        // clickItem as is.
        val position = holder.bindingAdapterPosition
        clickItem.invoke(position)
    }

    /**
     * For example, two coupon states plus notice lines give [Basic, Basic, Footer]. An empty
     * coupon list gives [Empty] and drops the notice. The footer is added even when notice is
     * empty.
     */
    fun setData(couponUiState: List<DownloadCoupon.UiState>, notice: List<String>) {
        if (couponUiState.isEmpty()) {
            submitList(listOf(Item.Empty))
        } else {
            val basicItem = couponUiState.map(Item::Basic)
            val newItems = basicItem + Item.Footer(data = notice)
            submitList(newItems)
        }
    }

    companion object {

        val diffUtil = object : DiffUtil.ItemCallback<Item>() {
            // Items match by id. Contents are compared with data-class equality, and Empty equals
            // only itself.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
        /**
         * The view type ids used by getItemViewType and onCreateViewHolder.
         */
        const val FOOTER = 2
        const val BASIC = 0
        const val EMPTY = 1


    }
}
