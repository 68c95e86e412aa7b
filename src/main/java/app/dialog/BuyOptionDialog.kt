package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OptionAdapter
import app.analytics.FaContents
import app.databinding.OptionSelectBinding
import app.extensions.getParcelableData
import com.evvivan.view.fragment.product.BuyOptionListCollapseFragment
import com.evvivan.view.fragment.product.BuyOptionListExpandedFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The product detail's option sheet: the option list (collapsed or expanded, as the view model
 * says), the chosen lines with their counts, the total, and cart / buy / gift. All state lives in
 * the activity's ProductDetailViewModel, so the sheet can be dismissed and shown again.
 */
class BuyOptionDialog : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_FA_CONTENTS = "key_fa_contents"

        fun newInstance(faContents: FaContents?): BuyOptionDialog = BuyOptionDialog().apply {
            arguments = bundleOf(KEY_FA_CONTENTS to faContents)
        }
    }

    private lateinit var binding: OptionSelectBinding
    private lateinit var viewModel: ProductDetailViewModel

    /** The list or widget the product was opened from, as handed over by the detail screen. */
    val faContents: FaContents?
        get() = arguments?.getParcelableData(KEY_FA_CONTENTS, FaContents::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The activity created the view model with its factory, so this finds that instance.
        viewModel = ViewModelProvider(requireActivity()).get(ProductDetailViewModel::class.java)
        binding = OptionSelectBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.selectedOptionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.selectedOptionRv.adapter = OptionAdapter(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isExpanded.observe(viewLifecycleOwner) { expanded ->
            val list = if (expanded == true) {
                BuyOptionListExpandedFragment.newInstance()
            } else {
                BuyOptionListCollapseFragment.newInstance()
            }
            childFragmentManager.beginTransaction()
                .replace(binding.optionTypeFrameLayout.id, list)
                .commit()
        }
    }

    override fun onDestroyView() {
        // The sheet opens on the collapsed list next time.
        viewModel.collapseOptionTypeList()
        super.onDestroyView()
    }
}
