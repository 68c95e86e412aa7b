/*
 * Shows a bottom sheet of sort options, passes the chosen option to a callback supplied by the
 * caller, and logs analytics events for selections and cancellations. Callers build it with
 * newInstance, which stores the host context and the option flags. They can then attach a callback
 * with listener and call show(). The option list and the adapter are both built lazily, so the
 * flags and the selected sort type must be set before the view is created. The analytics call
 * depends on the simple class name of the hosting activity, and any host other than the three
 * checked ones sends no events.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.adapter.SortListAdapter
import app.databinding.SortListBinding
import app.analytics.AnalyticsEvent as BrandDetailClickData
import com.evvivan.app.R
import com.evvivan.model.SortItem
import com.evvivan.model.analytics.ProductListClickData
import com.evvivan.model.analytics.WidgetDetailClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.category.CategoryDetailActivity
import com.evvivan.view.activity.home.HomeDetailActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import analytics.AnalyticsEvent
import timber.log.Timber
import app.analytics.event.ProductPageEventType

class SortBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: SortListBinding

    /**
     * Only newInstance sets this, and it is never written to saved state, so an instance that the
     * system recreates has it as null.
     */
    private var hostContext: Context? = null
    private var fragmentManager: FragmentManager? = null

    private var hideDefaultSort: Boolean = false

    private var hidePriceSort: Boolean = true

    private var hideNewestSort: Boolean = false

    /**
     * Read once, when the adapter is first created; changing it later does not reach the adapter.
     */
    private var selectedSortType: Int = 1
    /**
     * Built on first access, which happens in onViewCreated, so it reflects the hide flags set by
     * newInstance. With the default flags (default shown, price hidden, newest shown), the list
     * holds five items with ids 0, 1, 2, 3 and 4.
     */
    private val sortItems: ArrayList<SortItem> by lazy {
        arrayListOf<SortItem>().apply {
            if (!hideDefaultSort)
                add(SortItem(0, getString(R.string.analytics_sort_type_default)))
            if (!hidePriceSort)
                add(SortItem(0, getString(R.string.analytics_sort_type_low_price)))
            if (!hideNewestSort)
                add(SortItem(1, getString(R.string.analytics_sort_type_newest)))
            add(SortItem(2, getString(R.string.analytics_sort_type_interested)))
            add(SortItem(3, getString(R.string.analytics_sort_type_discount)))
            add(SortItem(4, getString(R.string.analytics_sort_type_selling)))
        }
    }

    private val adapter: SortListAdapter by lazy {
        SortListAdapter(
            selectedSortType = selectedSortType,
            clickListener = { sortItem ->
                onSortItemSelected(sortItem = sortItem)
            },
        )
    }

    /**
     * Replaced through listener; until then, selecting an option calls this no-op.
     */
    private var sortCallback: (SortItem) -> Unit = {
        // default item click event
    }

    private var targetScreenName: String = ""
    fun getMTargetScreenName(): String = targetScreenName

    fun setMTargetScreenName(TargetScreenName: String) {
        targetScreenName = TargetScreenName
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    fun listener(callback: (SortItem) -> Unit): SortBottomSheetDialog {
        sortCallback = callback
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A recreated dialog has no host context, so it closes itself instead of running without
        // one.
        if (hostContext == null) dismissAllowingStateLoss()
        (dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideAnimation
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the sheet is cancelled, for example by back or a tap outside it. Closing
        // after a selection goes through dismiss, so no close event is logged then.
        onSortClosed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SortListBinding.inflate(inflater, container, false)
        binding.sortRv.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading sortItems here triggers its lazy build.
        adapter.sortList = sortItems
        adapter.notifyDataSetChanged()
    }

    fun show() {
        // Uses the host activity's fragment manager when a context exists, and sends the
        // screen-entry event only on that path and only if the context is an Activity. With
        // neither a context nor a manager, only a debug log is written.
        hostContext?.let {
            (it as FragmentActivity).supportFragmentManager.run {
                show(this, "bottomSheet")
                if (hostContext is Activity) {
                    AnalyticsUtils.onEnteredScreen(targetScreenName, TAG)
                }
            }
        } ?: fragmentManager?.run {
            show(this, "bottomSheet")
        } ?: Timber.d("context is Null")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // super.show commits normally, which fails once the manager has saved its state. The
        // fallback then adds the fragment with commitAllowingStateLoss so the sheet still appears.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            manager.beginTransaction().apply {
                add(this@SortBottomSheetDialog, tag)
                commitAllowingStateLoss()
            }
        }
    }

    private fun onSortItemSelected(sortItem: SortItem) {
        // The caller's callback runs before the click event is sent and before the sheet closes.
        sortCallback(sortItem)

        sendSortItemClickEvent(sortItem)

        dismiss()
    }

    private fun sendSortItemClickEvent(sortItem: SortItem) {
        // Picks the event type by comparing the simple class name of the hosting context; any
        // other host sends nothing.
        if (context?.javaClass?.simpleName == CategoryDetailActivity::class.simpleName) {
            AnalyticsUtils.clickProductList(
                ProductListClickData.FilterSortItem(
                    AnalyticsEvent.FILTER_SORT_ITEM, sortItem.sortItem
                )
            )
        } else if (context?.javaClass?.simpleName == HomeDetailActivity::class.simpleName) {
            AnalyticsUtils.clickWidgetDetail(
                WidgetDetailClickData.FilterSortItem(
                    sortItem.sortItem
                )
            )
        } else if (context?.javaClass?.simpleName == BrandDetailActivity::class.simpleName) {
            AnalyticsUtils.clickBrandDetail(
                BrandDetailClickData.FilterSortItemClick(
                    sortItem.sortItem
                )
            )
        }
    }

    private fun onSortClosed() {
        // Uses the same host check as sendSortItemClickEvent to send the matching close event.
        if (context?.javaClass?.simpleName == CategoryDetailActivity::class.simpleName) {
            AnalyticsUtils.clickProductList(
                ProductListClickData.FilterSortClose(
                    AnalyticsEvent.FILTER_SORT_CLOSED
                )
            )
        } else if (context?.javaClass?.simpleName == HomeDetailActivity::class.simpleName) {
            AnalyticsUtils.clickWidgetDetail(
                WidgetDetailClickData.FilterSortDimmedClosed(
                    ProductPageEventType.FILTER_SORT_DIMMED_CLOSED
                )
            )
        } else if (context?.javaClass?.simpleName == BrandDetailActivity::class.simpleName) {
            AnalyticsUtils.clickBrandDetail(BrandDetailClickData.FilterSortClosedClick)
        }
    }

    companion object {
        private val className = SortBottomSheetDialog::class.java.simpleName
        val TAG: String
            get() = className

        fun newInstance(
            context: Context,
            hideDefaultSort: Boolean = false,
            hidePriceSort: Boolean = true,
            hideNewestSort: Boolean = false,
            selectedSortType: Int? = if (hideDefaultSort) 1 else 0,
        ): SortBottomSheetDialog = SortBottomSheetDialog().apply {
            this.hostContext = context
            this.hideDefaultSort = hideDefaultSort
            this.hidePriceSort = hidePriceSort
            this.hideNewestSort = hideNewestSort
            this.selectedSortType = selectedSortType ?: 1
        }
    }
}
