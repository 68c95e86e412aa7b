/*
 * Flattens an ordered map of shipping groups into one RecyclerView row sequence: an optional list
 * header, then for each group an optional group header, its order items and an optional group
 * footer, then an optional list footer. getItemCount and getItemViewType walk the groups in map
 * order and add getGroupSize for each group. The protected helpers repeat that walk to turn a
 * position into a group, an item index or a group start. Binding first removes the list-header
 * offset, so the helpers work on positions counted from the first group row. Subclasses supply the
 * group header and child view holders and may turn the group header and footer rows off.
 */
package app.adapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.OrderShippingGroupView
import app.adapter2.ProductChangeView
import app.order.viewholder.OrderGroupHeaderViewHolder
import app.order.viewholder.OrderListItemViewHolder
import com.evvivan.model.OrderShippingInfo

abstract class GroupedOrderAdapter : BaseProgressAdapter(), OrderShippingGroupView , ProductChangeView{
    companion object{
        const val TYPE_GROUP_HEADER = 0
        const val TYPE_CHILD = 1
        const val TYPE_GROUP_FOOTER = 2
    }
    /**
     * The iteration order of this map is the display order of the groups. Every walk below reads
     * each group's orderItemList with !!, so it must be non-null.
     */
    private var groupMap: LinkedHashMap<Long, OrderShippingInfo> = LinkedHashMap()
    override fun getMGroupMap(): LinkedHashMap<Long, OrderShippingInfo> = groupMap
    override fun setMGroupMap(linkedHashMap: LinkedHashMap<Long, OrderShippingInfo>) { groupMap = linkedHashMap }
    /**
     * Adds one row each for the list header and footer, plus item and group header and footer rows
     * for each group; e.g. with every header and footer on and groups of 2 and 3 items, 2 + 4 + 5
     * = 11.
     */
    override fun getItemCount(): Int {
        var count = 0
        if(useHeader()){
            count++
        }
        if(useFooter()){
            count++
        }
        for((_,g) in mGroupMap){
            count += g.orderItemList!!.size
            if(useGroupHeader()){
                count++
            }
            if(useGroupFooter()){
                count++
            }
        }
        return count
    }

    open fun useGroupFooter(): Boolean { return true }

    override fun getItemViewType(position: Int): Int {
        // the list header and footer use reserved view types
        if(position==0 && useHeader()){
            return Int.MIN_VALUE
        }else if(position == itemCount -1 && useFooter()){
            return Int.MIN_VALUE + 1
        }else{
            // idx holds the adapter position of the current group's first row, so it starts past
            // the list header when one is shown.
            var idx = 0
            if(useHeader()) idx++
            for((_,g) in mGroupMap){
                val itemCount = g.orderItemList!!.size
                val totalItemCount = getGroupSize(itemCount)
                // Inside a group's span, the first row is its header, the last row is its footer
                // and the rest are children; e.g. a group starting at 1 with 2 items spans 1..4,
                // so 1 is the header, 4 is the footer, and 2 and 3 are children.
                if(position in (idx) until idx+totalItemCount){
                    return when{
                        position == idx && useGroupHeader() -> TYPE_GROUP_HEADER
                        position == idx + totalItemCount - 1 && useGroupFooter() -> TYPE_GROUP_FOOTER
                        else -> TYPE_CHILD
                    }
                }else {
                    idx += totalItemCount
                }
            }
            return TYPE_CHILD
        }
    }
    open fun useGroupHeader(): Boolean { return true }

    /**
     * Takes a position counted from the first group row, with the list header excluded, and
     * returns the group whose span holds it; it throws if the position lies past every group.
     */
    protected fun getGroupByPosition(n: Int): OrderShippingInfo {
        var idx = 0
        for((_,g) in mGroupMap){
            val itemCount = g.orderItemList!!.size
            val totalItemCount = getGroupSize(itemCount)
            if(n in (idx) until idx+totalItemCount){
                return g
            }else{
                idx += totalItemCount
            }
        }
        throw IndexOutOfBoundsException("invaild postiion")
    }

    /**
     * Returns the group-relative first row of targetGroup, which is matched with ==; it throws
     * IllegalArgumentException if no group in the map matches.
     */
    protected fun getGroupStartPosition(targetGroup: OrderShippingInfo): Int{
        var idx = 0
        for((_,g) in mGroupMap){
            val itemCount = g.orderItemList!!.size
            val totalItemCount = getGroupSize(itemCount)
            if(g == targetGroup) {
                return idx
            }else{
                idx += totalItemCount
            }
        }
        throw IllegalArgumentException("Invalid Group")
    }
    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun notifyProductItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    override fun notifyProductItemRemoved(position: Int) {
        notifyItemRemoved(position)
    }
    /**
     * Gives the group-relative last row of the group; e.g. start 4 and 2 items with both group
     * rows gives 4 + 4 - 1 = 7.
     */
    private fun getGroupLastPosition(targetGroup: OrderShippingInfo): Int{
        return getGroupStartPosition(targetGroup) + getGroupSize(targetGroup.orderItemList!!.size) -1
    }
    protected fun getGroupSize(n: Int): Int {
        var size = n
        if(useGroupHeader()){
            size++
        }
        if(useGroupFooter()){
            size++
        }
        return size
    }

    /**
     * Converts a group-relative position into an index in the group's orderItemList by subtracting
     * the group start and one row for the group header; e.g. with groups of 4 rows, position 5
     * gives 5 - 4 - 1 = 0.
     */
    protected fun getItemIndexInGroup(n: Int): Int {
        var idx = 0
        for((_,g) in mGroupMap){
            val itemCount = g.orderItemList!!.size
            val totalItemCount = getGroupSize(itemCount)
            if(n in (idx) until idx+totalItemCount){
                return n - idx -1
            }else{
                idx += totalItemCount
            }
        }
        throw IndexOutOfBoundsException("Invalid position")
    }
    /**
     * Only the three group view types are accepted here; any other value throws.
     */
    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when(viewType){
            TYPE_GROUP_HEADER -> createGroupHeaderViewHolder(parent,viewType)
            TYPE_CHILD -> createGroupBasicViewHolder(parent,viewType)
            TYPE_GROUP_FOOTER -> createGroupFooterViewHolder(parent,viewType)
            else -> throw IllegalArgumentException("Invalid viewType")
        }

    }
    /**
     * Returns null unless a subclass overrides it, even though group footers are on by default.
     */
    open fun createGroupFooterViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder?{
        return null
    }
    abstract fun createGroupHeaderViewHolder(parent:ViewGroup, viewType: Int):RecyclerView.ViewHolder
    abstract fun createGroupBasicViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder
    /**
     * The list header and footer are recognised only when both position and view type match. Every
     * other row goes to onBindBasicItemView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position == 0 && holder.itemViewType == Int.MIN_VALUE -> {
                onBindHeaderItemView(holder, position)
            }
            position == itemCount -1 && holder.itemViewType == Int.MIN_VALUE + 1 -> {
                onBindFooterItemView(holder, position)
            }
            else -> {
                onBindBasicItemView(holder, position)
            }
        }
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val type = holder!!.itemViewType
        var idx = 0
        for((_,g) in mGroupMap){
            val itemCount = g.orderItemList!!.size
            val totalItemCount = getGroupSize(itemCount)
            // Removes the list-header row so that pos is group-relative, as the helpers expect.
            val pos = if(useHeader()) { position -1 } else { position }
            if(pos in (idx) until idx+totalItemCount){
                when (type) {
                    // The group header receives the group-relative position, not an item index.
                    TYPE_GROUP_HEADER -> onBindGroupHeaderViewHolder(holder, g,pos)
                    TYPE_CHILD -> onBindGroupBasicViewHolder(holder, g,getItemIndexInGroup(pos))
                    TYPE_GROUP_FOOTER -> {
                        // isLastGroup compares the last group-relative row in the list with this
                        // group's last row; e.g. with the list header and footer on and two groups
                        // of 4 rows, itemCount 10 gives 10 - 1 - 1 - 1 = 7, which equals the
                        // second group's last row, 4 + 4 - 1.
                        onBindGroupFooterViewHolder(holder, g, this.itemCount - 1 - (if(useHeader()) 1 else 0) - (if(useFooter()) 1 else 0) == getGroupLastPosition(g))
                    }
                }
                // Stops after the first matching group, because group spans do not overlap.
                break
            }else{
                idx += totalItemCount
            }
        }

    }
    open fun onBindGroupFooterViewHolder(holder: RecyclerView.ViewHolder?,group: OrderShippingInfo,isLastGroup:Boolean){}
    open fun onBindGroupBasicViewHolder(holder:RecyclerView.ViewHolder?,group: OrderShippingInfo,position: Int){
        // The cast is unconditional, so a subclass that creates a different child holder type has
        // to override this.
        val viewHolder = holder as OrderListItemViewHolder
        viewHolder.onBind(group, position)
    }
    open fun onBindGroupHeaderViewHolder(holder: RecyclerView.ViewHolder?,group: OrderShippingInfo,position: Int){
        val viewHolder = holder as OrderGroupHeaderViewHolder
        viewHolder.onBind(group)
    }
    abstract override fun setData(data: Parcelable)
}
