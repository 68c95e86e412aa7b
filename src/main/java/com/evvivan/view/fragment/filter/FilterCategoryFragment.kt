/*
 * Shows the full category list of the filter screen and opens or closes a sub-category fragment in
 * the child container `sub_cate_container`. It shares an activity-scoped FilterViewModel, so state
 * changed elsewhere reaches this screen through `categoryItems`. The observer checks whether any
 * sub item of any category is checked, then adds the sub-category fragment or removes it. A click
 * on a category first goes to the view model and then always replaces the container. The adapter
 * is attached in onActivityCreated, which runs after onCreateUI has set the binding.
 */
package com.evvivan.view.fragment.filter

import android.os.Bundle
import android.view.View
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.FilterListBinding
import app.filter.CategoryAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.view.fragment.BaseFragment
import io.reactivex.rxkotlin.addTo

/**
 * 이전 화면에서 들어올때 화면은 2가지 depth를 가진다.
 * 첫 depth는 카테고리 전체 리스트
 * 두번째 depth는 하나의 카테고리 클릭시 보여질 하위 카테고리 화면이다.
 *
 * 이 Fragment는 첫 depth 를 가진다 ( 위에서 아래로 가야함 )
 */
class FilterCategoryFragment: BaseFragment<BaseView, BasePresenter>() {
  /**
   * Built once per fragment instance; its click subject is subscribed in onActivityCreated.
   */
  private val firstAdapter: CategoryAdapter = CategoryAdapter()

  private lateinit var binding: FilterListBinding

  private val viewModel: FilterViewModel by lazy {
    ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
  }

  override fun onCreateUI(): View {
    binding = FilterListBinding.inflate(layoutInflater)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    // Example: with two categories where only the second has a checked sub item, the inner break
    // ends that sub loop and the break below stops the outer loop, leaving isChecked true.
    viewModel.categoryItems.observe(viewLifecycleOwner, { list ->
      var isChecked= false
      if(list.isNotEmpty()) {
        for(item in list) {
          if(item.secondList.isNotEmpty()) {
            for(subItem in item.secondList) {
              if(subItem.isChecked) {
                isChecked = true
                break
              }
            }
          }
          if(isChecked) {
            break
          }
        }
      }

      if(isChecked) {
        // The null check stops each list update from replacing a sub-category fragment that is
        // already shown.
        if(childFragmentManager.findFragmentById(R.id.sub_cate_container) == null) {
          moveToSubCategory()
        }
      } else {
        // Does nothing when the container is already empty.
        closeSubCategory()
      }
    })

    binding.firstRv.apply {
      setHasFixedSize(true)
      itemAnimator = null
      layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    return binding.root
  }

  override fun onCreatePresenter(): BasePresenter? {
    return null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.firstRv.run {
      // 카테고리 리스트 클릭시 두번째 depth 보여주기
      firstAdapter.itemSubject.subscribe {
        viewModel.clickCategoryFirstItem(it)
        // Unlike the observer path, a click replaces the container even if a sub-category fragment
        // is already there.
        moveToSubCategory()
      }.addTo(mCompositeDisposable)

      adapter = firstAdapter
    }
  }

  private fun moveToSubCategory() {
    // commitAllowingStateLoss lets the commit run after state is saved, but the change can be lost
    // if the fragment is later restored.
    childFragmentManager.beginTransaction().replace(R.id.sub_cate_container,
      FilterSubCategoryFragment.newInstance()
    ).commitAllowingStateLoss()
  }

  private fun closeSubCategory() {
    val fragmentById = childFragmentManager.findFragmentById(R.id.sub_cate_container)
    if(fragmentById != null) {
      childFragmentManager.beginTransaction().remove(fragmentById).commitAllowingStateLoss()
    }
  }

  companion object {
    fun newInstance() = FilterCategoryFragment()
  }
}
