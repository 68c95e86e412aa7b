/*
 * Shows live suggestions while the user types a search, as a vertical list filled by
 * TypingPresenter through the shared SearchTypingAdapter. The presenter observes the
 * TypingViewModel's data against the view lifecycle. It is wired once in onActivityCreated and
 * again on every requestSearchData. Tapping a brand opens its detail screen, and tapping a keyword
 * asks the search listener to move to the detail search for that text.
 */
package com.evvivan.view.fragment.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.databinding.SearchTypingBinding
import app.search.SearchStatusView
import app.search.SearchTypingAdapter
import app.search.TypingPresenter
import com.evvivan.BaseApplication
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.SearchTyping
import com.evvivan.model.TypingViewModel
import com.evvivan.utils.PageType
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment

class SearchTypingFragment : SearchBaseFragment<SearchStatusView, TypingPresenter>(), SearchStatusView,ClickListener {
    private val binding: SearchTypingBinding by lazy {
        SearchTypingBinding.inflate(layoutInflater, null, false)
    }
    /**
     * The presenter and the list share one adapter, so the presenter's updates reach
     * searchTypingRv directly.
     */
    override fun onCreatePresenter(): TypingPresenter = TypingPresenter(networkWaitingListener, mSearchTypingAdapter)

    private val mSearchTypingAdapter: SearchTypingAdapter by lazy {
        SearchTypingAdapter(
            ctx,
            glideRequestManager,
            this
        )
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so its data outlives view
     * recreation inside the fragment.
     */
    private val mTypingViewModel: TypingViewModel by lazy {
        ViewModelProvider(this).get(TypingViewModel::class.java)
    }

    override fun onCreateUI(): View? {
        binding.searchTypingRv.run {
            adapter = mSearchTypingAdapter
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        PageType.setPageView(PageType.SEARCH_SEARCHING)
        presenter.let {
            // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so
            // updates stop once that view is destroyed.
            it?.initLiveData(mTypingViewModel.data, viewLifecycleOwner)
        }
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Parcelables other than the two typing types are ignored.
        when (data) {
            is SearchTyping.TypingBrand -> {
                val storeId = data.storeId
                val intent = Intent(context, BrandDetailActivity::class.java)
                intent.putExtra("brand_Id", storeId)
                // Passes whatever page name BaseApplication holds at click time so the brand
                // screen can refer back to it.
                intent.putExtra("back_page_class_name", BaseApplication.pageView)
                startFragmentToActivity(intent)
            }

            is SearchTyping.TypingKeyword -> {
                val dataText = data.dataText
                // With no listener attached, a keyword tap does nothing.
                mSearchFragmentListener?.moveSearchDetail(dataText)
            }
        }

    }

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)

        presenter.let {
            // Wires the same LiveData again on each search request; viewLifecycleOwner throws
            // IllegalStateException if the view does not exist yet.
            it?.initLiveData(mTypingViewModel.data, viewLifecycleOwner)
        }
    }
}
