/*
 * Shows the price and discount filter options as one vertical list and sends the list's taps back
 * into filter state shared through the hosting activity. onCreateUI inflates and binds the view.
 * onActivityCreated then subscribes the adapter's three event streams into mCompositeDisposable
 * before attaching the adapter. On resume, the list scrolls to its end when the model holds a
 * non-zero focus index.
 */
package com.evvivan.view.fragment.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseContract
import app.base.BaseView
import app.databinding.FilterPriceDiscountFragmentBinding
import app.filter.FilterCombineAdapter
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.view.fragment.BaseFragment
import io.reactivex.rxkotlin.addTo

class FilterPriceDiscountFragment : BaseFragment<BaseView, BaseContract>() {

    companion object {
        fun newInstance() = FilterPriceDiscountFragment()
    }

    private lateinit var binding: FilterPriceDiscountFragmentBinding
    /**
     * Activity scope gives every fragment of the same activity one FilterViewModel instance; lazy
     * defers requireActivity until first use, after attachment.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(FilterViewModel::class.java) }
    /**
     * Lazy because the adapter is built from viewModel, which needs an attached activity.
     */
    private val priceDiscountAdapter by lazy { FilterCombineAdapter(viewModel) }

    override fun onCreatePresenter(): BaseContract? = null

    override fun onCreateUI(): View? {
        // The lateinit binding must be set here, since onActivityCreated and onResume read it.
        binding = FilterPriceDiscountFragmentBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.filterRv.let { recyclerView ->
            recyclerView.itemAnimator = null
            with(priceDiscountAdapter) {
                this.priceItemSubject
                    .subscribe { viewModel.clickPriceItem(it) }
                    .addTo(mCompositeDisposable)

                this.discountItemSubject
                    .subscribe { viewModel.clickDiscountItem(it) }
                    .addTo(mCompositeDisposable)

                this.inputRangeSubject
                    .subscribe(viewModel::clickPriceApply)
                    .addTo(mCompositeDisposable)
            }
            recyclerView.adapter = priceDiscountAdapter
            recyclerView.layoutManager = WrapContentLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Rebinds every row from the adapter's current data when the fragment leaves the
        // foreground.
        priceDiscountAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val focusIndex = viewModel.priceDiscountFocusIndex
        // Null or 0 skips scrolling; otherwise it targets the last row, e.g. 6 items scroll to
        // position 5, and 0 items clamp to 0.
        if (focusIndex != null && focusIndex != 0) {
            val itemCount = binding.filterRv.adapter?.itemCount ?: 0
            binding.filterRv.smoothScrollToPosition(Math.max(itemCount - 1, 0))
        }
    }
}
