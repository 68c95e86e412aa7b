/*
 * Lays out product groups as one flat RecyclerView list, in this order: an optional adapter header
 * row, then each group in map order, then an optional adapter footer row. Each group takes an
 * optional group header row, one row per product and an optional group footer row. Every position
 * lookup walks mGroupMap from the start and adds up each group's slot count, so the map order and
 * the useGroupHeader/useGroupFooter switches decide every row's position. getItemViewType picks
 * each row's type and onCreateBasicViewHolder builds holders from subclass factories.
 * onBindBasicItemView maps a position back to its group and passes it to the header, product or
 * footer binder.
 */
package app.adapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ProductAdapterView
import app.adapter2.ProductGroupView
import com.evvivan.model.ProductGroup
import app.cart.item.CartProductViewHolder
import app.cart.item.CartGroupProductViewHolder
import app.cart.item.PriceSummaryViewHolder as ProductGroupFooterViewHolder
import app.cart.item.BrandNameViewHolder as ProductGroupHeaderViewHolder

abstract class GroupedProductAdapter : BaseProgressAdapter(), ProductGroupView, ProductAdapterView {

    /**
     * The insertion order of this map is the display order of the groups; keys are used only by
     * getGroupLastPositionByKey and removeGroup to find a group.
     */
    private var groupMap: LinkedHashMap<Int, ProductGroup.Group> = linkedMapOf()

    override fun getMGroupMap(): LinkedHashMap<Int, ProductGroup.Group> = groupMap

    /**
     * Replaces the whole map reference without calling any notify method, so the caller must
     * refresh the list afterwards.
     */
    override fun setMGroupMap(linkedHashMap: LinkedHashMap<Int, ProductGroup.Group>) {
        groupMap = linkedHashMap
    }

    /**
     * Positions here count from the first group row and leave out the adapter header offset.
     * Example with group headers and footers on and groups of 2 and 3 products: the slots are 4
     * and 5, so positions 0..3 return the first group, 4..8 the second, and 9 or more throw.
     */
    protected fun findGroupByPosition(position: Int): ProductGroup.Group {
        var startPosition = 0
        mGroupMap.forEach { (_, group) ->
            val groupSlots = getGroupSlotCount(group.productList.size)
            val endPosition = startPosition + groupSlots - 1

            if (position in startPosition..endPosition) {
                return group
            }
            startPosition += groupSlots
        }
        throw IndexOutOfBoundsException("invaild postiion")
    }

    /**
     * This counts only products and ignores group header and footer rows, then returns a
     * zero-based group index. With groups of 2 and 3 products, positions 0..1 give 0 and 2..4 give
     * 1.
     */
    protected fun getGroupIndexByPosition(position: Int): Int {
        var startPosition = 0
        var count = 0
        mGroupMap.forEach { (_, group) ->
            startPosition += group.productList.size

            if (position < startPosition) {
                return count
            }
            count++
        }
        throw IndexOutOfBoundsException("invaild postiion")
    }

    /**
     * Throws a NullPointerException when the key is not in the map. Otherwise it returns the
     * group's footer row, or its last product row when footers are off, without the adapter header
     * offset.
     */
    protected fun getGroupLastPositionByKey(key: Int): Int {
        val target = mGroupMap[key]
        return getGroupLastPosition(target!!)
    }

    private fun getGroupLastPosition(targetGroup: ProductGroup.Group): Int {
        val startPosition = getGroupStartPosition(targetGroup)
        return startPosition + getGroupSlotCount(targetGroup.productList.size) - 1
    }

    /**
     * Groups are matched with ==, so the first group equal to the target wins; if none matches,
     * this throws.
     */
    private fun getGroupStartPosition(targetGroup: ProductGroup.Group): Int {
        var startPosition = 0
        mGroupMap.forEach { (_, group) ->
            val groupSlots = getGroupSlotCount(group.productList.size)
            if (group == targetGroup) {
                return startPosition
            }
            startPosition += groupSlots
        }
        throw IllegalArgumentException("Invalid Group")
    }

    /**
     * When group headers are on, the index is shifted past the header row: a start of 4 and an
     * index of 0 give 5.
     */
    protected fun getProductPosition(targetGroup: ProductGroup.Group, productIndex: Int): Int {
        val startPosition = getGroupStartPosition(targetGroup)
        return if (useGroupHeader()) {
            startPosition + productIndex + 1
        } else {
            startPosition + productIndex
        }
    }

    // Number of rows a group takes: its products plus optional group header and footer
    private fun getGroupSlotCount(productCount: Int): Int {
        // Example: 3 products with group header and footer on take 5 rows.
        var groupSlots = productCount
        if (useGroupHeader()) {
            groupSlots++
        }
        if (useGroupFooter()) {
            groupSlots++
        }
        return groupSlots
    }

    /**
     * One row is always subtracted for the group header, whether or not useGroupHeader is on. With
     * headers on, the header row gives -1, and for a group starting at 4, position 6 gives index
     * 1.
     */
    protected fun getProductIndexInGroup(position: Int): Int {
        var groupStartPosition = 0
        mGroupMap.forEach { (_, group) ->
            val groupSlots = getGroupSlotCount(group.productList.size)
            val groupEndPosition = groupStartPosition + groupSlots - 1

            if (position in groupStartPosition..groupEndPosition) {
                val productIndex = position - groupStartPosition - 1
                return productIndex
            }
            groupStartPosition += groupSlots
        }
        throw IndexOutOfBoundsException("Invalid position")
    }

    open fun useGroupHeader(): Boolean = true
    open fun useGroupFooter(): Boolean = true

    /**
     * Checks the adapter header and footer first, then walks the groups, starting one row later
     * when the adapter header is on. On a group's first row the header type wins over the footer
     * type, and a position outside every group falls back to TYPE_CHILD.
     */
    override fun getItemViewType(position: Int): Int {
        // adapter header view type
        if (position == 0 && useHeader()) {
            // Int.MIN_VALUE marks the adapter header row, apart from the 0..2 group view types;
            // onBindViewHolder checks for this value.
            return Int.MIN_VALUE
        }

        // adapter footer view type
        if (position == itemCount - 1 && useFooter()) {
            return TYPE_FOOTER
        }
        var groupStartPosition = if (useHeader()) 1 else 0
        mGroupMap.forEach { (_, group) ->
            val groupSlots = getGroupSlotCount(group.productList.size)
            val groupEndPosition = groupStartPosition + groupSlots - 1

            if (position in groupStartPosition..groupEndPosition) {
                return when {
                    position == groupStartPosition && useGroupHeader() -> TYPE_GROUP_HEADER
                    position == groupEndPosition && useGroupFooter() -> TYPE_GROUP_FOOTER
                    else -> TYPE_CHILD
                }
            }
            groupStartPosition += groupSlots
        }
        return TYPE_CHILD
    }

    /**
     * Must match the slot walk in getItemViewType: one row each for the adapter header and footer
     * when they are on, plus each group's products and its optional header and footer rows.
     */
    override fun getItemCount(): Int {
        var count: Int = if (useHeader()) 1 else 0
        if (useFooter()) count++
        mGroupMap.forEach { (_, group) ->
            count += group.productList.size
            if (useGroupHeader()) count += 1
            if (useGroupFooter()) count += 1
        }
        return count
    }

    /**
     * Counts group rows only, without the adapter header and footer; onBindBasicItemView uses it
     * to find the last group's footer.
     */
    protected fun getTotalGroupSlots(): Int {
        var total = 0
        mGroupMap.forEach { (_, group) ->
            total += getGroupSlotCount(group.productList.size)
        }
        return total
    }

    abstract override fun setData(data: Parcelable)


    /**
     * Dispatches on the holder's stored view type instead of computing it again. The group walk
     * starts at 0, and the position is moved back one when the adapter header is on. Group header
     * binders therefore get this group-relative position, while product binders get the product
     * index.
     */
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewType = holder!!.itemViewType
        holder.setIsRecyclable(true)
        var groupStartPosition = 0

        mGroupMap.forEach { (_, group) ->
            val groupSlots = getGroupSlotCount(group.productList.size)
            val groupEndPosition = groupStartPosition + groupSlots - 1
            val adjustedPosition = if (useHeader()) position - 1 else position

            if (adjustedPosition in groupStartPosition..groupEndPosition) {
                when (viewType) {
                    TYPE_GROUP_HEADER -> onBindGroupHeaderViewHolder(holder, group, adjustedPosition)
                    TYPE_CHILD -> onBindGroupBasicViewHolder(holder, group, getProductIndexInGroup(adjustedPosition))
                    TYPE_GROUP_FOOTER -> {
                        // True only for the final footer row: with groups of 4 and 5 slots the
                        // total is 9, so only adjusted position 8 matches.
                        val isLastGroup = (adjustedPosition == getTotalGroupSlots() - 1)
                        onBindGroupFooterViewHolder(holder, group, isLastGroup)
                    }
                }
            }
            groupStartPosition += groupSlots
        }
    }

    /**
     * Header and footer binding need both the edge position and the matching view type; every
     * other row goes to onBindBasicItemView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position == 0 && holder.itemViewType == Int.MIN_VALUE -> {
                onBindHeaderItemView(holder, position)
            }
            position == itemCount - 1 && holder.itemViewType == TYPE_FOOTER -> {
                onBindFooterItemView(holder, position)
            }

            else -> onBindBasicItemView(holder, position)
        }
    }

    /**
     * Only the three group view types are built here; any other type throws.
     */
    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            TYPE_GROUP_HEADER -> createGroupHeaderViewHolder(parent, viewType)
            TYPE_CHILD -> createGroupBasicViewHolder(parent, viewType)
            TYPE_GROUP_FOOTER -> createGroupFooterViewHolder(parent, viewType)
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Casts to the price summary holder, so a holder of another type throws ClassCastException.
     * The fee passed is deliveryFee plus deliveryExtraFree, and the last flag is true for every
     * group except the last one.
     */
    open fun onBindGroupFooterViewHolder(
        holder: RecyclerView.ViewHolder?,
        group: ProductGroup.Group,
        isLastGroup: Boolean,
    ) {
        val footerViewHolder = holder as ProductGroupFooterViewHolder
        footerViewHolder.onBind(
            group.storeSumPrice,
            group.deliveryFee + group.deliveryExtraFree,
            group.totalUsedCouponPrice,
            !isLastGroup
        )
    }

    open fun createGroupFooterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        // By default no footer holder is made, and onCreateBasicViewHolder passes this null on for
        // footer rows.
        return null
    }

    open fun onBindGroupHeaderViewHolder(
        holder: RecyclerView.ViewHolder?,
        group: ProductGroup.Group,
        position: Int
    ) {
        // Casts to the brand name holder; any other holder type throws ClassCastException.
        val headerViewHolder = holder as ProductGroupHeaderViewHolder
        headerViewHolder.onBind(group.storeName, position)
    }

    open fun onBindGroupBasicViewHolder(
        holder: RecyclerView.ViewHolder?,
        group: ProductGroup.Group,
        position: Int
    ) {
        // Holders of any other type are left unbound.
        if (holder is CartProductViewHolder) {
            holder.onBind(group, position)
        } else if (holder is CartGroupProductViewHolder) {
            holder.onBind(group, position)
        }
    }

    abstract fun createGroupHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    abstract fun createGroupBasicViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    protected open fun removeGroup(key: Int, position: Int) {
        // The group is taken out of the map before notifying. With group headers on, the range
        // starts one row before position. Example: with header and footer on and productList now
        // empty, the count is getGroupSlotCount(1) = 3 rows. A missing key removes nothing and
        // notifies a count of 0.
        val removedGroup = mGroupMap.remove(key)
        notifyItemRangeRemoved(
            if(useGroupHeader()) position - 1 else position,
            // The group goes with its last product, already taken out of productList, so that
            // product's row is counted with the group's header and footer.
            if (removedGroup != null) getGroupSlotCount(removedGroup.productList.size + 1) else 0
        )
    }


    /**
     * Both forward the position unchanged, with no adapter header offset, to the RecyclerView
     * notify calls.
     */
    override fun notifyProductItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    override fun notifyProductItemRemoved(position: Int) {
        notifyItemRemoved(position)
    }

    companion object {
        /**
         * View types for group rows; the adapter footer uses TYPE_FOOTER and the adapter header
         * uses Int.MIN_VALUE.
         */
        const val TYPE_GROUP_HEADER = 0
        const val TYPE_CHILD = 1
        const val TYPE_GROUP_FOOTER = 2
    }
}
