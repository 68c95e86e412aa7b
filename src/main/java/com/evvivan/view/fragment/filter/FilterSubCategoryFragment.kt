/*
 * Shows the filter screen's sub-category list and forwards each tapped item to the activity-scoped
 * FilterViewModel. onCreateUI inflates the binding and configures the RecyclerView's layout.
 * onActivityCreated subscribes the adapter's item stream into mCompositeDisposable and then
 * attaches the adapter, so no tap reaches the list before it is observed.
 */
package com.evvivan.view.fragment.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseContract
import app.base.BaseView
import app.databinding.FilterSubCategoryFragmentBinding
import app.filter.SubCategoryAdapter
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.view.fragment.BaseFragment
import io.reactivex.rxkotlin.addTo

class FilterSubCategoryFragment : BaseFragment<BaseView, BaseContract>() {

    companion object {
        fun newInstance() = FilterSubCategoryFragment()
    }

    private lateinit var binding: FilterSubCategoryFragmentBinding
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(FilterViewModel::class.java) }
    /**
     * Created eagerly with the fragment, since unlike the view model it needs no attached
     * activity.
     */
    private val subCategoryAdapter = SubCategoryAdapter()

    override fun onCreatePresenter(): BaseContract? = null

    override fun onCreateUI(): View? {
        binding = FilterSubCategoryFragmentBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.secondRv.run {
            // Declares that content changes never resize the RecyclerView itself, letting it skip
            // relayout of its parent.
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(subCategoryAdapter) {
            this.itemSubject
                .subscribe { viewModel.clickSubCategoryItem(it) }
                .addTo(mCompositeDisposable)
        }
        binding.secondRv.adapter = subCategoryAdapter
    }
}
