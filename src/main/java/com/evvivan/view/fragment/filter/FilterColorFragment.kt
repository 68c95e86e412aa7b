/*
 * Shows the colour options in a two-column grid and passes each click to the activity-scoped
 * FilterViewModel. onCreateUI inflates the binding and gives the layout the view model.
 * onActivityCreated then sets up the list, so it needs the binding to be set already. The click
 * subscription is added to mCompositeDisposable.
 */
package com.evvivan.view.fragment.filter

import android.os.Bundle
import android.view.View
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.FilterBinding
import app.filter.ColorAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.view.fragment.BaseFragment
import io.reactivex.rxkotlin.addTo

class FilterColorFragment : BaseFragment<BaseView, BasePresenter>() {
  private lateinit var binding: FilterBinding

  /**
   * Lazy, so requireActivity runs only on first use, after the fragment is attached.
   */
  private val viewModel: FilterViewModel by lazy {
    ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
  }

  private val colorAdapter = ColorAdapter()

  override fun onCreateUI(): View {
    binding = FilterBinding.inflate(layoutInflater)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    return binding.root
  }

  override fun onCreatePresenter(): BasePresenter? {
    return null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.filterRv.run {
      setHasFixedSize(true)
      itemAnimator = null

      // Each colour item the adapter emits goes to clickColorItem.
      colorAdapter.cpItemSubject.subscribe {
        viewModel.clickColorItem(it)
      }.addTo(mCompositeDisposable)

      adapter = colorAdapter
      layoutManager = WrapContentGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
    }
  }

  companion object {

    fun newInstance() = FilterColorFragment()

  }
}
