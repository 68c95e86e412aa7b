/*
 * Shows a product's related tags as chips and lets the user fold them to two rows when they need
 * more room. `onBind` clears the chip group, restores its full height, adds one `EvvivanTag` per
 * item and schedules `TagLayoutRunnable` to run before the next draw. The runnable reads the first
 * chip's height and compares it with the laid-out group. If the group is taller than two rows plus
 * a gap, it collapses the group and turns on the toggle. Assigning `isExpanded` goes through
 * `ExpandedProperty`, which calls `expand` or `collapse`, so every change to the flag also resizes
 * the group.
 */
package app.cart.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.widget.tag.EvvivanTag
import com.google.android.material.chip.ChipGroup
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import payment.AnalyticsEvent
import product.detail.RelatedTagUiState
import viewutils.dimen
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class ExpandableTagViewHolder(
    private val ui: View
) : RecyclerView.ViewHolder(ui) {

    companion object {
        /**
         * Passed as the margin argument to each `EvvivanTag` that `onBind` creates.
         */
        private const val EVVIVAN_TAG_CHILD_MARGIN = 8

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup): ExpandableTagViewHolder {

            return ExpandableTagViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.expandable_evvivan_tag_group, parent, false)
            )
        }


        /**
         * These lookups back the lazy fields below, so each view is found once, on first access.
         */
        private fun ExpandableTagViewHolder.findProductTagGroup(): ChipGroup = ui
            .findViewById(R.id.product_tag_group)

        private fun ExpandableTagViewHolder.findExpandableClickLayout(): LinearLayout = ui
            .findViewById(R.id.expandableClickLayout)

        private fun ExpandableTagViewHolder.findExpandIcon(): ImageView = ui
            .findViewById(R.id.expandIcon)

        private fun ExpandableTagViewHolder.findExpandText(): TextView = ui
            .findViewById(R.id.expandText)
    }

    //Fields =======================================================================================
    private val productTagGroup: ChipGroup by lazy { findProductTagGroup() }
    private val expandableClickLayout: LinearLayout by lazy { findExpandableClickLayout() }
    private val expandText: TextView by lazy { findExpandText() }
    private val expandIcon: ImageView by lazy { findExpandIcon() }

    /**
     * Starts as a dimension but is replaced by the first chip's measured height once tags are laid
     * out. It keeps that value across later binds that have no tags.
     */
    private var startMargin = itemView.dimen(R.dimen.margin_margin_1)
    val vertGap = itemView.dimen(R.dimen.margin_margin_2)

    /**
     * Every assignment runs `expand` or `collapse`, even when the value is unchanged. The initial
     * false does not run `collapse`.
     */
    private var isExpanded: Boolean by ExpandedProperty(false, this)

    //Area: Methods ================================================================================
    private fun expand() {
        expandText.setText(R.string.expandable_tag_group_expand)
        expandIcon.setImageResource(R.drawable.ic_arrow_up_xxs_black)
        applyTagLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun collapse() {
        expandText.setText(R.string.expandable_tag_group_collapse)
        expandIcon.setImageResource(R.drawable.ic_arrow_down_xxs_black)
        // The collapsed height fits two chip rows and one gap: with 30 px chips and an 8 px gap it
        // is 30 * 2 + 8 = 68 px.
        applyTagLayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            startMargin * 2 + vertGap
        )
    }

    /**
     * Builds fresh LinearLayout params with a top margin on each call, so any earlier fixed height
     * is discarded.
     */
    private fun applyTagLayoutParams(width: Int, height: Int) {
        productTagGroup
            .let { layout ->
                LinearLayout.LayoutParams(width, height).apply {
                    setMargins(
                        0,
                        itemView.dimen(R.dimen.margin_margin6),
                        0,
                        0
                    )
                }
                    .also {
                        layout.layoutParams = it
                    }
            }
    }

    // Measures the tag rows once laid out and offers the expand toggle only when they overflow the collapsed height.
    class TagLayoutRunnable(private val target: View, private val holder: ExpandableTagViewHolder) :
        Runnable {

        override fun run() {
            with(holder) {

                // With no chips, `startMargin` keeps its earlier value.
                if (productTagGroup.childCount > 0) {
                    startMargin = productTagGroup[0].height
                }

                // With 30 px chips and an 8 px gap the limit is 68 px. A 106 px group of three
                // rows exceeds it, while a single row does not.
                if (target.height > startMargin * 2 + vertGap) {
                    // The group is always collapsed here, even if the flag is already false,
                    // because the assignment calls `collapse`.
                    isExpanded = false
                    setExpandable(true)
                } else {
                    setExpandable(false)
                }
            }
        }
    }


    class ExpandedProperty(initialValue: Boolean, private val holder: ExpandableTagViewHolder) :
        ObservableProperty<Boolean>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                holder.expand()
            } else {
                holder.collapse()
            }
        }
    }

    //Area: Methods ================================================================================
    fun setExpandable(isExpandable: Boolean) {
        if (isExpandable) {
            expandableClickLayout
                .let { layout ->
                    layout.show()
                    // Each tap flips the flag, and `ExpandedProperty` then resizes the group and
                    // updates the label and icon.
                    layout.setOnSafeClick {
                        isExpanded = isExpanded.not()
                        // Asks for a new layout pass so the new height is shown.
                        productTagGroup.requestLayout()
                        // Reads the flag after the flip, so OpenTag is logged when the group has
                        // just expanded.
                        AnalyticsUtils.setLogFaProductDetail(if (isExpanded) AnalyticsEvent.OpenTag else AnalyticsEvent.CloseTag)
                    }
                }
        } else {
            // The group keeps the wrap_content height set in `onBind`, so all tags stay visible.
            expandableClickLayout.hide()
        }
    }

    fun onBind(item: RelatedTagUiState) {

        // A recycled holder may still hold old chips or a collapsed height. Resetting both lets
        // the runnable measure the full new content.
        productTagGroup.removeAllViews()
        applyTagLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        item.tagList
            .map { evvivanTag ->
                EvvivanTag(itemView.context, evvivanTag, EVVIVAN_TAG_CHILD_MARGIN)
            }
            .forEach {
                productTagGroup.addView(it)
            }

        // Runs the runnable once, just before the next draw, after the chips have been measured,
        // and then removes the listener.
        OneShotPreDrawListener.add(productTagGroup, TagLayoutRunnable(productTagGroup, this))
    }


}
