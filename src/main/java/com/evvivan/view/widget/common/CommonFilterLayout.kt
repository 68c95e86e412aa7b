/*
 * A filter bar that inflates its own layout and, through onBind, shows or hides a sort label, a
 * filter group and two delivery checkboxes, wiring each to a CommonFilterListener. Views are
 * looked up lazily after the inflate in init. Listener calls go through a nullable reference, so
 * setCommonFilterListener can come before or after onBind, and events arriving with no listener
 * set are dropped.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import viewutils.getDp
import viewutils.setOnSafeClick
import viewutils.show

class CommonFilterLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attr, defStyleAttr) {

    private val sortTv by lazy {
        findViewById<TextView>(R.id.tv_sort)
    }

    private val filterGroup by lazy {
        findViewById<Group>(R.id.group_filter)
    }

    private val filterTv by lazy {
        findViewById<TextView>(R.id.tv_filter)
    }

    private val todayDeliveryCb by lazy {
        findViewById<CheckBox>(R.id.cb_today_delivery)
    }

    private val giftCb by lazy {
        findViewById<CheckBox>(R.id.cb_gift)
    }

    val filterOptionsLayout by lazy {
        findViewById<FilterOptionsLayout>(R.id.layout_filter_options)
    }

    private var commonFilterListener: CommonFilterListener? = null
    private var useRelated = false

    init {
        // This must run before any lazy view lookup, which would otherwise return null.
        inflate(context, R.layout.common_layout_filter, this)
    }

    /**
     * Unchecking a checked box fires its change listener if onBind attached one, so
     * changeGiftFilter(false) or changeDeliveryFilter(false) reaches the listener.
     */
    fun clearGift() {
        giftCb.isChecked = false
    }

    fun clearTodayDelivery() {
        todayDeliveryCb.isChecked = false
    }

    fun onBind(
        useSortFunc: Boolean,
        useFilterFunc: Boolean = true,
        sortType: Int = 0,
        useRelated: Boolean = false,
        useDeliveryFilter: Boolean = false
    ) {
        // Stored first because setSortTypeText reads it for sort type 0.
        this.useRelated = useRelated

        if (useSortFunc) {
            sortTv.visibility = VISIBLE
            sortTv.setOnSafeClick {
                commonFilterListener?.showSortDialog()
            }
        } else {
            sortTv.visibility = GONE
            sortTv.setOnClickListener(null)
        }
        setSortTypeText(sortType)

        // When false, the checkboxes' visibility and listeners stay as the layout or an earlier
        // call left them.
        if (useDeliveryFilter) {
            todayDeliveryCb.show()
            todayDeliveryCb.setOnCheckedChangeListener { _, isChecked ->
                commonFilterListener?.changeDeliveryFilter(isChecked)
            }

            giftCb.show()
            giftCb.setOnCheckedChangeListener { _, isChecked ->
                commonFilterListener?.changeGiftFilter(isChecked)
            }
        }

        if (useFilterFunc) {
            filterGroup.visibility = VISIBLE
            filterTv.setOnSafeClick {
                commonFilterListener?.showFilterActivity()
            }
        } else {
            filterGroup.visibility = GONE
            filterTv.setOnClickListener(null)

            // This padding is only set in this branch; a later bind with filtering on does not
            // reset it.
            sortTv.setPadding(context.getDp(10f), 0, 0, 0)
        }
    }

    fun setCommonFilterListener(commonFilterListener: CommonFilterListener) {
        this.commonFilterListener = commonFilterListener
    }

    fun setSortTypeText(sortType: Int) {
        // 0 shows the relative label when useRelated is set and the recent label otherwise. 1 to 4
        // map to popular, low price, high price and benefit, and any other value clears the text.
        sortTv.text = when (sortType) {
            0 -> if (useRelated) context.getString(R.string.text_sort_relative) else context.getString(
                R.string.text_sort_recent
            )
            1 -> context.getString(R.string.text_sort_popular)
            2 -> context.getString(R.string.text_sort_low_price)
            3 -> context.getString(R.string.text_sort_high_price)
            4 -> context.getString(R.string.text_sort_benefit)
            else -> ""
        }
    }

    interface CommonFilterListener {
        fun showFilterActivity()
        fun showSortDialog()
        fun changeDeliveryFilter(isChecked: Boolean)
        fun changeGiftFilter(isChecked: Boolean)
    }
}
