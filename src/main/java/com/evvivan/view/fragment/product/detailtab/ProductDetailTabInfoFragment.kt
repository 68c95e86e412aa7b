/*
 * Shows product detail info as a vertical list, fed by a view model shared with the host activity.
 * onCreateUI inflates the layout; onViewCreated then builds the adapter, attaches it to the list
 * and observes the info state and scroll-to-top requests. The adapter also gets the fragment's
 * pause and resume calls.
 */
package com.evvivan.view.fragment.product.detailtab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseContract
import app.base.BaseView
import app.brand.data.ActivityLifecycleListener
import app.databinding.SimpleListBinding
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.view.fragment.BaseFragment
import product.detail.ui.ProductDetailAdapter

class ProductDetailTabInfoFragment: BaseFragment<BaseView, BaseContract>() {

    private lateinit var binding: SimpleListBinding
    /**
     * Scoped to the activity, so the same instance is shared with other fragments there.
     */
    private val viewModel: ProductDetailTabViewModel by activityViewModels()
    /**
     * Stays null until onViewCreated, so the lifecycle calls use safe calls.
     */
    private var activityStateListener: ActivityLifecycleListener? = null

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun onCreateUI(): View {
        binding = SimpleListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        activityStateListener?.onPauseActivity()
    }

    override fun onResume() {
        super.onResume()
        activityStateListener?.onResumeActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ProductDetailAdapter(requireContext(), glideRequestManager)
        // Keeping the adapter here lets onPause and onResume reach it.
        activityStateListener = adapter
        with(binding.rv) {
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        // Each emission replaces the adapter's data, and only while the view exists.
        viewModel.detailInfoUiState.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }

        // Scroll back to the top whenever the view model requests it
        viewModel.scrollTop.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any emission scrolls to the first item.
            binding.rv.scrollToPosition(0)
        }
    }

    companion object {
        fun newInstance() = ProductDetailTabInfoFragment()
    }
}
