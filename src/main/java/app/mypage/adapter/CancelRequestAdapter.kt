/*
 * Shows the first item of an order as a fixed header and keeps the remaining items collapsed until
 * the footer is clicked. setData splits the list and starts with no basic rows. The footer holder
 * receives this adapter as its click listener, and onClick toggles between inserting the child
 * items below the header and removing them. The footer appears only when the list has more than
 * one item.
 */
package app.mypage.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter3.CancelFooterViewHolder
import app.adapter3.OrderItemViewHolder
import app.brand.data.PressListener
import app.databinding.CancelFooterBinding
import app.databinding.CancelItemBinding
import com.evvivan.model.OrderItem
import com.bumptech.glide.RequestManager

class CancelRequestAdapter(
    override val ctx: Context,
    val mGlide: RequestManager,
    private val scrollListener: PressListener
) : BaseProgressAdapter(), View.OnClickListener {
    private var selectedOrder: OrderItem? = null
    private var childItems = ArrayList<OrderItem>()
    private val displayItems = ArrayList<OrderItem>()
    /**
     * Holds the size of the whole list given to setData, header item included. It decides whether
     * the footer exists and is the number the footer shows.
     */
    private var totalCount = 0

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int) =
        OrderItemViewHolder(
            parent,
            CancelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mGlide
        )

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int) =
        OrderItemViewHolder(
            parent,
            CancelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mGlide
        )

    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as OrderItemViewHolder

        selectedOrder?.let { vh.onBind(it) }
    }

    /**
     * childList must hold at least one item, because index 0 is read without a check. For example,
     * three items put item 0 in the header and items 1 and 2 in childItems, with zero rows shown
     * until expanded.
     */
    fun setData(childList: ArrayList<OrderItem>) {
        displayItems.clear()
        childItems.clear()
        selectedOrder = childList[0]
        totalCount = childList.size
        if (totalCount > 1) {
            childItems = ArrayList(childList.filterIndexed { i, _ -> i != 0 })
        }
        setBasicItemCount(displayItems.size)
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int) =
        CancelFooterViewHolder(
            parent,
            CancelFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this
        )

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val vh = holder as OrderItemViewHolder
        vh.onBind(displayItems[position], true)
    }

    override fun onBindFooterItemView(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CancelFooterViewHolder

        vh.onBind(totalCount)
    }

    override fun useHeader() = true
    override fun useFooter() = (totalCount > 1)

    /**
     * An empty displayItems means the list is collapsed, so the children are inserted starting
     * right after the header. Otherwise they are removed again, and scrollListener.onUp is posted
     * 100 ms later on the main thread, so it runs after this removal.
     */
    override fun onClick(v: View?) {
        if (displayItems.size <= 0) {
            displayItems.addAll(childItems)
            val headerHeight = if (useHeader()) 1 else 0
            val size = childItems.size

            setBasicItemCount(displayItems.size)
            notifyItemRangeInserted(headerHeight, size)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ scrollListener.onUp() }, 100)
            displayItems.clear()
            setBasicItemCount(displayItems.size)
            notifyItemRangeRemoved(if (useHeader()) 1 else 0, childItems.size)
        }
    }
}
