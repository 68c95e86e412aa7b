/*
 * Shows a list of brands in a RecyclerView, with BrandListPresenter loading the data and handling
 * like taps. onCreateUI inflates the binding and builds the adapter, then passes that adapter to
 * the presenter as both its model and its view. onViewCreated binds brand data from the holder
 * given to newInstance; if the holder has none, it asks the presenter for the first page.
 * onBinding sets up the scroll listeners, paging, layout manager and adapter. It needs
 * mBrandAdapter and the binding from onCreateUI to exist first.
 */
package com.evvivan.view.fragment.brand

import app.brand.adapter.BrandAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.Brand
import com.evvivan.model.BrandItem
import com.evvivan.model.User
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.fragment.MainBaseFragment
import app.databinding.BrandListBinding
import app.brand.data.RecyclerPagingListener
import app.search.BrandDataHolder
import app.search.BrandListPresenter
import app.search.SearchCommonView
import app.analytics.BrandEvent
import app.ui.error.NetworkErrorView
import app.brand.viewholder.BrandItemViewHolder as BrandBasicViewHolder

class BrandFragment : MainBaseFragment<SearchCommonView, BrandListPresenter>(), SearchCommonView {

    private lateinit var binding: BrandListBinding
    private var mContractListener: BrandDataHolder? = null
    /**
     * Assigned in onCreateUI, so any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBrandAdapter: BrandAdapter

    /**
     * A like tap in a row passes that row's model to the presenter. mIdentify is the event key
     * assigned in onCreate.
     */
    private fun getBrandAdapter(): BrandAdapter {
        return BrandAdapter(requireContext(), glideRequestManager, { model ->
            getPresenter()?.onLikeClick(model)
        }, mIdentify)
    }

    override fun onCreateUI(): View {
        binding = BrandListBinding.inflate(layoutInflater)

        initEvvivanToolbar()

        mBrandAdapter = getBrandAdapter()

        getPresenter()?.setAdapterModel(mBrandAdapter)

        getPresenter()?.setAdapterView(mBrandAdapter)

        return binding.root
    }

    private fun initEvvivanToolbar() {
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        binding.evvivanToolbar.setNavigationBarClickEvent(BrandEvent.BrandClicked)
    }

    override fun getBaseView(): NetworkErrorView? {
        return mMainControlListener.baseUI
    }

    /**
     * The paging listener gets the total count and the adapter's live model list. Each load
     * request asks the presenter for more brands starting at startIndex. When loading completes,
     * the listener removes itself and hides the progress row, so no further requests are made.
     */
    private fun initMoreListener(allCnt: Int) {
        with(binding.brandRv) {
            addOnScrollListener(object : RecyclerPagingListener(allCnt, mBrandAdapter.modelList) {
                override fun onCompletedLoading() {
                    removeOnScrollListener(this)
                    mBrandAdapter.hideProgress()
                }

                override fun onLoadData(startIndex: Int) {
                    getPresenter()?.onRequestBrandMoreList(userKey, startIndex)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /** 좋아요 설정이 변경된 경우 */
        if (resultCode == 321 && requestCode == 249) {
            val brandItem = data?.getParcelableExtra<BrandItem>("brand_item")
            if (brandItem != null) {
                // Only a row that is laid out has a holder here; otherwise nothing is sent. Tapping its like icon
                // sends the change through the same path as a user tap.
                val holder = binding.brandRv.findViewHolderForLayoutPosition(mBrandAdapter.getBrandItemViewHolderIndex(brandItem)) as? BrandBasicViewHolder
                holder?.binding?.brandLikeIv?.callOnClick()
            }
            // The result of this expression is not used.
            brandItem?.storeId
        }
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Returns early when the activity is not usable, so the list stays unbound.
        if (!LayoutSizeUtil.isActivityAvailable(context as Activity)) {
            return
        }
        val model: Brand = data as Brand
        val recyclerView: RecyclerView = binding.brandRv
        // Clearing first drops listeners from any earlier binding, including a finished or stale
        // paging listener, so repeated binding does not stack them.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy below zero calls downScroll, dy above zero calls upScroll, and dy of 0 calls
                // neither.
                when {
                    dy < 0 -> {
                        mMainControlListener.downScroll(false, true)
                    }
                    dy > 0 -> {
                        mMainControlListener.upScroll(false, true)
                    }
                }
            }
        })

        val allCnt = model.data.allBrandCount
        // Paging is added only after the clear above, so it survives. A count of 45 adds it, while
        // 30, or no count at all, shows the list without paging.
        if (allCnt  != null && allCnt > 30) {
            initMoreListener(allCnt)
        }
        recyclerView.layoutManager = WrapContentLinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // With no item animator, row changes are applied without animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = mBrandAdapter
    }

    override fun onCreatePresenter(): BrandListPresenter {
        return BrandListPresenter(requireContext(), this, mContractListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIdentify = getString(R.string.eventbus_brand_changed_collection)

        // The refresh callback is registered only if the fragment is marked visible when it is
        // created.
        if (userVisibleHint) {
            mMainControlListener.setRefreshCallback { this.refresh() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the event observer keyed by mIdentify when the view goes away.
        EventBus.removeObserver(mIdentify)
    }

    override fun onResume() {
        super.onResume()
        val user: User? = pm?.getUser()
        // When there is no stored user or the user has no key, the presenter's adapter view is
        // told to redraw on every resume.
        if(user?.userKey == null
 && getPresenter() !=null) getPresenter()?.getAdapterView()?.notifyAdapter()
    }

    override fun onSaveData() {
        getPresenter()?.onSaveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data already held by the contract listener is bound directly, with no request; otherwise
        // the presenter fetches the first page.
        val data: Brand? = mContractListener?.getBrandData()
        if (data != null) {
            onBinding(data)
            mBrandAdapter.setBrandData(data)
        } else {
            getPresenter()?.firstBrandData()
        }
    }

    /**
     * Expands the app bar as well, so the top of the list is not left hidden under a collapsed
     * header.
     */
    override fun scrollTop() {
        binding.appBarLayout.setExpanded(true)
        binding.brandRv.scrollToPosition(0)
    }

    override fun refresh() {
        super.refresh()
        // Refreshing always restarts from the first page.
        getPresenter()?.firstBrandData()
    }

    companion object {
        const val TAG = "BRAND_FRAGMENT"

        /**
         * The holder is stored directly on the new instance, and onCreatePresenter later passes it
         * to the presenter.
         */
        fun newInstance(contractListener: BrandDataHolder?): BrandFragment {
            val fragment = BrandFragment()
            fragment.mContractListener = contractListener
            return fragment
        }
    }
}
