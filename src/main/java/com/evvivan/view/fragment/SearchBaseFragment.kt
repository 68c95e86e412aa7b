/*
 * Base for search-screen fragments hosted by SearchBaseActivity, which supplies the application
 * context, the shared recent-search adapter and the network-waiting listener at attach time.
 * Subclasses hand their inflated blocks to initRecentlyView and initPopularView; each sets up its
 * block once, and later calls do nothing. The popular-word list expands and collapses through a
 * footer toggle whose state lives in the companion flag, so every instance shares it. The list is
 * given an explicit height so that all rows show without scrolling. Navigation helpers wait 300 ms
 * before starting another activity.
 */
package com.evvivan.view.fragment

import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

import app.brand.data.ClickListener
import app.brand.data.NetworkViewListener
import app.brand.data.SearchListener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.Adapter
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseContract
import app.base.BaseView

import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.search.SearchBaseActivity

import app.search.PopularWordAdapter

import app.view.adapter.RecentSearchAdapter

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
abstract class SearchBaseFragment<VIEW : BaseView, P : BaseContract> : BaseFragment<VIEW, P>() {
    /**
     * The cast runs on first use and fails unless the host is a SearchBaseActivity.
     */
    private val mSearchBaseActivity by lazy { activity as SearchBaseActivity<*, *> }
    /**
     * Built lazily from ctx, so it must not be touched before onAttach has set ctx.
     */
    private val mPopularListAdapter by lazy { PopularWordAdapter(ctx) }

    protected var mSearchFragmentListener: SearchListener? = null
        private set

    private lateinit var mPopularListView: ListView
    private lateinit var mPopularOpenBtn: View
    private lateinit var mPopularCloseBtn: View

    private var mRecentListAdapter: RecentSearchAdapter? = null
    private var mChildRecentView: View? = null
    private var mChildPopularView: View? = null
    lateinit var ctx: Context

    lateinit var networkWaitingListener: NetworkViewListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host's application context is kept rather than the attach context, and it is later
        // used for inflating and for starting the sign-in screen.
        ctx = mSearchBaseActivity.applicationContext
        mRecentListAdapter = mSearchBaseActivity.recentlySearchAdapter
        networkWaitingListener = mSearchBaseActivity

        (activity as? SearchListener)?.apply {
            mSearchFragmentListener = this
        }
    }

    // Sizes the list so that all of its items are shown at once
    private fun setListViewHeightBasedOnItems(listView: ListView): Boolean {
        val listAdapter: Adapter? = listView.adapter
        if (listAdapter != null) {
            var totalItemsHeight = 0
            val itemCount = listView.count
            for (i in 0 until itemCount) {
                val listItem = listAdapter.getView(i, null, listView)
                // Before the list is laid out its width is 0, and rows are then measured unbounded.
                listItem.measure(
                    if (listView.width > 0) MeasureSpec.makeMeasureSpec(listView.width, MeasureSpec.EXACTLY)
                    else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                // Worked example: three rows of 40 px, a 2 px divider and 8 px padding top and
                // bottom give 120 + 2×2 + 16 = 140 px.
                totalItemsHeight += listItem.measuredHeight
            }

            val dividerHeight = listView.dividerHeight * (itemCount - 1)
            val paddingHeight = listView.paddingTop + listView.paddingBottom

            val params = listView.layoutParams
            params.height = totalItemsHeight + dividerHeight + paddingHeight
            listView.layoutParams = params
            listView.requestLayout()
            return true
        }
        return false
    }

    /**
     * Opening also lets a subclass re-measure its scroll container through
     * refreshNestedScrollView, which collapsing does not call.
     */
    private fun showPopularItem(isOpen: Boolean) {
        if (isOpen) {
            mPopularListAdapter.openList()
            setListViewHeightBasedOnItems(mPopularListView)
            refreshNestedScrollView()
            hide(mPopularOpenBtn)
            show(mPopularCloseBtn)
        } else {
            mPopularListAdapter.closeList()
            setListViewHeightBasedOnItems(mPopularListView)
            show(mPopularOpenBtn)
            hide(mPopularCloseBtn)
        }

        // The flag is stored inverted, so true means the next tap opens: showPopularItem(true)
        // expands the list and leaves false, and the following tap collapses it and leaves true.
        mIsPopularOpen = !isOpen
    }

    open fun refreshNestedScrollView() {}

    /**
     * The result of loadData picks the path: true shows and refreshes the recent block, false asks
     * the host listener to hide it.
     */
    open fun refreshRecentlyLayout() {
        mRecentListAdapter?.apply {
            if (loadData()) {
                showRecentlyLayout()
            } else {
                mSearchFragmentListener?.onHideRecentlyLayout()
            }
        }
    }

    open fun showRecentlyLayout() {
        mRecentListAdapter?.apply {
            notifyDataSetChanged()
        }
        // The visibility checks skip show and hide calls when the view is already in the wanted
        // state.
        if (mChildRecentView?.visibility != View.VISIBLE)
            mChildRecentView?.let { show(it) }
    }

    open fun hideRecentlyLayout() {
        mRecentListAdapter?.apply {
            notifyDataSetChanged()
        }
        if (mChildRecentView?.visibility != View.GONE)
            mChildRecentView?.let { hide(it) }
    }

    fun showRecommendLayout(recommendLayout: View) {
        if (recommendLayout.visibility != View.VISIBLE)
            show(recommendLayout)
    }

    fun hideRecommendLayout(recommendLayout: View) {
        if (recommendLayout.visibility != View.GONE)
            hide(recommendLayout)
    }

    fun showDividerLayout(divider: View) {
        if (divider.visibility != View.VISIBLE)
            show(divider)
    }

    fun hideDividerLayout(divider: View) {
        if (divider.visibility != View.GONE)
            hide(divider)
    }

    /**
     * Empty hook for subclasses to fetch search data; forceRequest defaults to false.
     */
    open fun requestSearchData(forceRequest: Boolean = false) {

    }

    fun addPopularWordData(word: ArrayList<String>) {
        // An empty list leaves the adapter's previous words in place. New data always starts
        // collapsed, with the open button visible.
        if (!word.isEmpty()) {
            mPopularListAdapter.setData(word)
            showPopularItem(false)

            setListViewHeightBasedOnItems(mPopularListView)
        }
    }

    fun initRecentlyView(recentlyView: View) {
        // A set mChildRecentView marks the block as initialised, so a repeated call does not
        // rebind the adapter or listeners.
        if (mChildRecentView == null) {
            val recentListView = recentlyView.findViewById<RecyclerView>(R.id.search_recently_result_view)
            recentListView.layoutManager = WrapContentLinearLayoutManager(recentListView.context, RecyclerView.VERTICAL, true)

            mRecentListAdapter?.apply {
                recentListView.adapter = this
            }

            // Clear-all empties the shared adapter and then asks the host to hide the recent
            // block.
            setOnSafeClick(recentlyView.findViewById(R.id.search_all_clear_btn)) {
                mRecentListAdapter?.apply {
                    clearAllData()
                }
                mSearchFragmentListener?.onHideRecentlyLayout()
            }

            // Every single removal re-runs refreshRecentlyLayout, so removing the last entry hides
            // the block through the listener.
            mRecentListAdapter?.removeListener = { _, _ ->
                refreshRecentlyLayout()
            }

            mChildRecentView = recentlyView
        }
    }

    fun initPopularView(popularView: View, clickListener: ClickListener) {
        if (mChildPopularView == null) {
            // The toggle footer is inflated with no parent and is attached to the list as a footer
            // further down.
            val footerView = LayoutInflater.from(ctx).inflate(R.layout.popular_search_item_toggle, null, false)

            val popularSelectBtn = footerView.findViewById<View>(R.id.popular_item_select_btn)
            setOnSafeClick(popularSelectBtn) {
                showPopularItem(mIsPopularOpen)
            }

            mPopularOpenBtn = footerView.findViewById<TextView>(R.id.popular_item_open_btn)
            show(mPopularOpenBtn)

            mPopularCloseBtn = footerView.findViewById<TextView>(R.id.popular_item_close_btn)
            hide(mPopularCloseBtn)
            // Reset to match the open button shown above, so the first tap expands the list.
            mIsPopularOpen = true

            mPopularListAdapter.setClickListener(clickListener)

            mPopularListView = popularView.findViewById(R.id.popular_search_word_list)
            mPopularListView.apply {
                adapter = mPopularListAdapter
                addFooterView(footerView)
            }

            mChildPopularView = popularView
        }
    }

    fun startFragmentToActivity(intent: Intent) {
        // The keyboard is hidden first, and the delay gives that time to happen. The coroutine
        // runs in the view lifecycle scope, so if the view is destroyed before the delay ends, no
        // activity is started.
        mSearchFragmentListener?.onForceHideKeyboard()
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)
            startActivity(intent)
        }
    }

    /**
     * Unlike startFragmentToActivity, this does not hide the keyboard before the delay.
     */
    fun startFragmentToActivityForResult(intent: Intent, requestCode: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)
            startActivityForResult(intent, requestCode)
        }
    }

    fun startIntroActivity() {
        val intent = Intent(ctx, SignInActivity::class.java)
        intent.putExtra("move_main_page", BaseApplication.mainPage)
        // ctx is an application context, and starting an activity from a non-activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    fun finishDetailActivity() {
        mSearchFragmentListener?.closeDetailActivity()
    }

    /**
     * Runs the base scroll first, then forwards the request to the host activity.
     */
    override fun scrollTop() {
        super.scrollTop()

        mSearchBaseActivity.scrollTop()
    }

    fun setFocusSearchEt() {
        mSearchFragmentListener?.onForceShowKeyboard()
    }

    companion object {
        /**
         * Bundle keys for the ready data of each search category.
         */
        const val PRODUCT_READY_DATA = "bundle_product_ready_data"
        const val BRAND_READY_DATA = "bundle_brand_ready_data"
        const val TAG_READY_DATA = "bundle_tag_ready_data"
        const val REVIEW_READY_DATA = "bundle_review_ready_data"
        const val EVENT_READY_DATA = "bundle_event_ready_data"
        const val TOTAL_READY_DATA = "bundle_total_ready_data"

        /**
         * Lives in the companion, so the popular-list toggle state is shared by every instance and
         * outlives any single fragment.
         */
        var mIsPopularOpen = true
    }
}
