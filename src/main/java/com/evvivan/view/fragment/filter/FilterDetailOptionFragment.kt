/*
 * Shows the detailed-option sections of the filter, or an info layout when no category is checked.
 * It can also scroll to an option index stored in the shared view model. Updates to `doItems` fill
 * the section adapter, and updates to `categoryItems` decide whether the list or the info layout
 * is visible. Item clicks emit a pair that goes to clickDOItem. The info button asks the host
 * FilterActivity to show pager item 0. onCreateUI creates the smooth scroller, which
 * onActivityCreated uses later.
 */
package com.evvivan.view.fragment.filter

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.DetailOptionInfoBinding
import app.filter.FilterSectionAdapter
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.view.activity.common.FilterActivity
import com.evvivan.view.fragment.BaseFragment
import io.reactivex.rxkotlin.addTo
import viewutils.setOnSafeClick

class FilterDetailOptionFragment : BaseFragment<BaseView, BasePresenter>() {

  /**
   * Set in onCreateUI; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var smoothScroller: LinearSmoothScroller

  /**
   * Inflated with no parent on first access; the view lazies below all read from this one binding.
   */
  private val binding: DetailOptionInfoBinding by lazy {
    DetailOptionInfoBinding.inflate(layoutInflater, null, false)
  }

  private val recyclerView: RecyclerView by lazy {
    binding.filterRv
  }

  private val detailOptionInfoLayout: ConstraintLayout by lazy {
    binding.detailOptionInfoLayout
  }

  private val intoBtn: Button by lazy {
    binding.infoBtn
  }

  /**
   * Gets the view model itself; the click handler reaches the view model through this adapter.
   */
  private val detailOptionAdapter: FilterSectionAdapter by lazy {
    FilterSectionAdapter(viewModel)
  }

  private val viewModel: FilterViewModel by lazy {
    ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
  }

  override fun onCreateUI(): View {
    viewModel.doItems.observe(viewLifecycleOwner, { map->
      detailOptionAdapter.setData(map)
    })

    // Only the top-level isChecked is tested here, not sub items. An empty list, or one with no
    // checked category, shows the info layout.
    viewModel.categoryItems.observe(viewLifecycleOwner, { list ->
      var isChecked = false

      // 선택된 카테고리가 있을 때만 상세옵션 리스트를 보여주고, 없으면 안내 레이아웃을 보여준다
      if(list.isNotEmpty()) {
        for(item in list) {
          if(item.isChecked) {
            isChecked = true
            break
          }
        }
      }

      if(isChecked) {
        hideInfoLayout()
      } else {
        showInfoLayout()
      }
    })

    // SNAP_TO_START lines the target item up with the top of the list instead of the nearest edge.
    smoothScroller = object : LinearSmoothScroller(requireContext()) {
      override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
      }
    }

    return binding.root
  }

  private fun hideInfoLayout() {
    recyclerView.visibility = View.VISIBLE
    detailOptionInfoLayout.visibility = View.GONE
  }

  private fun showInfoLayout() {
    recyclerView.visibility = View.GONE
    detailOptionInfoLayout.visibility = View.VISIBLE
  }

  override fun onCreatePresenter(): BasePresenter? {
    return null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    recyclerView.run {
      itemAnimator = null

      detailOptionAdapter.itemSubject.subscribe {
        detailOptionAdapter.viewModel.clickDOItem(it.first, it.second)
      }.addTo(mCompositeDisposable)

      adapter = detailOptionAdapter
      layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    intoBtn.setOnSafeClick {
      // Requires the host to be FilterActivity; otherwise the cast throws ClassCastException.
      with(activity as FilterActivity) {
        setCurrentPagerItem(0)
      }
    }

    // Scrolls only when an index is stored; layoutManager was set just above, so it is not null
    // here.
    viewModel.optionFocusIndex?.let {
      smoothScroller.targetPosition = it

      recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

  }

  companion object {
    fun newInstance() = FilterDetailOptionFragment()
  }
}
