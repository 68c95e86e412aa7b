/*
 * Displays the collapsed buy-option view. It inflates a layout whose only variable is the
 * ProductDetailViewModel, creates no presenter, and leaves all content to the layout's bindings.
 */
package com.evvivan.view.fragment.product

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseContract
import app.base.BaseView
import app.databinding.ViewModelBinding
import app.dialog.ProductDetailViewModel
import com.evvivan.view.fragment.BaseFragment

class BuyOptionListCollapseFragment : BaseFragment<BaseView, BaseContract>() {

    companion object {
        fun newInstance(): BuyOptionListCollapseFragment {
            return BuyOptionListCollapseFragment()
        }
    }

    private lateinit var binding: ViewModelBinding
    private lateinit var viewModel: ProductDetailViewModel

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun onCreateUI(): View? {

        // Scoped to the host activity, so this is the same instance that any fragment of that
        // activity gets from this call, including the expanded option list.
        viewModel = ViewModelProvider(requireActivity()).get(ProductDetailViewModel::class.java)

        binding = ViewModelBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }
}
