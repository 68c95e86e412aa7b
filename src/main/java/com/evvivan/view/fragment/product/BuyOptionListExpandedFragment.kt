/*
 * Displays the expanded list of purchase options in a vertical RecyclerView. The view model comes
 * from the host activity, and a lazily created adapter draws each row from its optionItems list.
 * Each row's binding receives three variables: the shared view model, the option detail, and a
 * flag that is true only for position 0.
 */
package com.evvivan.view.fragment.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseContract
import app.base.BaseView
import app.databinding.DeliveryItemBinding
import app.databinding.BuyOptionListExpandedFragmentBinding
import app.dialog.ProductDetailViewModel
import com.evvivan.BR
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.Option
import com.evvivan.view.fragment.BaseFragment

class BuyOptionListExpandedFragment : BaseFragment<BaseView, BaseContract>() {

    companion object {
        fun newInstance(): BuyOptionListExpandedFragment {
            return BuyOptionListExpandedFragment()
        }
    }

    /**
     * Created on first access and kept for the fragment's lifetime, so a recreated view reuses the
     * same adapter and its items.
     */
    private val optionListAdapter: BuyOptionListAdapter by lazy {
        BuyOptionListAdapter()
    }

    private lateinit var binding: BuyOptionListExpandedFragmentBinding
    private lateinit var viewModel: ProductDetailViewModel

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun onCreateUI(): View? {

        viewModel = ViewModelProvider(requireActivity()).get(ProductDetailViewModel::class.java)

        binding = BuyOptionListExpandedFragmentBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.optionsRv.let {
            it.adapter = optionListAdapter
            it.layoutManager = WrapContentLinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }

        return binding.root
    }

    inner class BuyOptionListAdapter : RecyclerView.Adapter<BuyOptionListViewHolder>() {

        /**
         * This list alone supplies the item count and the rows. Code that changes it has to notify
         * the adapter before the RecyclerView shows the change.
         */
        val optionItems: ArrayList<Option.OptionDetail> = ArrayList()

        override fun getItemCount(): Int {
            return optionItems.size
        }

        override fun onBindViewHolder(holder: BuyOptionListViewHolder, position: Int) {
            // Marks the holder as not recyclable, so once its row scrolls away the holder is
            // dropped instead of being reused for another position.
            holder.setIsRecyclable(false)

            val optionItem = optionItems[position]
            holder.onBind(optionItem, position == 0)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyOptionListViewHolder {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val binding: DeliveryItemBinding = DeliveryItemBinding.inflate(inflater, parent, false)
            return BuyOptionListViewHolder(binding)
        }
    }

    inner class BuyOptionListViewHolder(
            val binding: DeliveryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Option.OptionDetail, isFirst: Boolean) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.model, item)
            binding.setVariable(BR.isFirst, isFirst)
            // Applies the three variables immediately rather than on the next frame, so the row is
            // measured with its final content.
            binding.executePendingBindings()
        }
    }
}
