/*
 * Shows the user's point history as a paged list driven by PointViewModel rather than a presenter,
 * since onCreatePresenter returns null. initViewModel builds the view model from the application
 * container's repository and publishes the factories on appContainer.myPointContainer; onDestroy
 * clears them again. The view model's LiveData drives the screen: allCount rebuilds the paging
 * listener, name goes to analytics, and each networkEvent toggles loading and error views before
 * being cleared. binding is assigned only in onCreateUI, so onCreate relies on super.onCreate
 * having already called it.
 */
package com.evvivan.view.activity.mypage

import android.os.Bundle
import android.view.View
import api.StatusMapper
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.brand.data.RecyclerPagingListener
import app.container.AppContainer
import app.container.MyPointFactories
import app.databinding.ToolbarListBinding2
import app.mypage.adapter.PointAdapter
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity

class MyPointActivity : BaseActivity<BaseView, BasePresenter>() {
    private lateinit var binding: ToolbarListBinding2
    private lateinit var appContainer: AppContainer
    private lateinit var viewModel: PointViewModel

    private val pointAdapter: PointAdapter = PointAdapter(this)

    override fun getScreenName(): String = getString(R.string.google_analytics_my_point_page_title)

    override fun onCreateUI(): View? {
        binding = ToolbarListBinding2.inflate(layoutInflater)
        setSupportActionBar(binding.toolbar)
        binding.evvivanToolbar.setHandler(this)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()

        // Every new total replaces the paging listener, so paging always works against the latest
        // count.
        viewModel.allCount.observe(this) {
            initScrollListener(it)
        }

        viewModel.name.observe(this) {
            AnalyticsUtils.setUserFirstName(it)
        }

        viewModel.networkEvent.observe(this) {
            handleNetworkEvent(it)
        }

        binding.rv.adapter = pointAdapter
        // This is read once at creation; a null or empty pointList shows the empty layout.
        binding.layoutEmpty.root.visibility =
            if (viewModel.pointList.value.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreatePresenter(): BasePresenter? {
        return null
    }

    private fun initScrollListener(allCount: Int) {
        val pageView = binding.rv

        with(pageView) {
            // Clearing first keeps exactly one paging listener on the list.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerPagingListener(allCount, pointAdapter.modelList) {
                override fun onCompletedLoading() {
                    // Once paging is complete the listener detaches itself, so no further fetches
                    // are made.
                    removeOnScrollListener(this)
                }

                override fun onLoadData(page: Int) {
                    // The page number is not passed on; fetchPointList decides what to load next.
                    viewModel.fetchPointList()
                }
            })
        }
    }

    private fun initViewModel() {
        appContainer = (application as BaseApplication).appContainer
        val myPointFactories = MyPointFactories.create(
            myPointRepository = appContainer.myPointRepository
        )
        viewModel = myPointFactories.myPointViewModelFactory.create(PointViewModel::class.java)

        // The factories remain reachable through the container only while this activity lives.
        appContainer.myPointContainer = myPointFactories
        bindViewModel()
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData.
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.POINT)
    }

    override fun onDestroy() {
        appContainer.myPointContainer = null
        super.onDestroy()
    }

    override fun refresh() {
        super.refresh()
        viewModel.refresh()
    }

    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
                pointAdapter.hideProgress()
            }
            is NetworkEvent.Loading -> {
                // Loading shows the screen-wide progress bar, whereas ListLoading shows only the
                // adapter's progress item.
                onVisibleProgressBar()
            }
            is NetworkEvent.ListLoading -> {
                pointAdapter.showProgress()
            }
            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                pointAdapter.hideProgress()
                // The status bar height is passed as the visible height for the error view.
                val visibleHeight = KeyboardUtils.statusBarHeight(this)
                onVisibleNetworkErrorView(null, visibleHeight)
            }
            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // checkStatus returns a function, which is then applied to this activity.
                StatusMapper.checkStatus(
                    status = networkEvent.status,
                    errorText = networkEvent.message
                ).invoke(this)
            }
            else -> Unit
        }
        // Clearing the event stops the same event being handled twice when the LiveData hands its
        // last value to an observer again.
        viewModel.clearNetworkEvent()
    }
}
