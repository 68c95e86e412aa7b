/*
 * Shows a category tab with a horizontal strip of emphasised categories above a two-column grid of
 * normal ones, both filled from LiveData on a view model. onCreateUI inflates the binding and
 * wires views, toolbar and pull-to-refresh first, then resolves the app container and view model,
 * and observes them only if both resolve. Network events switch the loading, progress and error
 * views and are cleared after each one. Tapping an item asks the view model for the clicked entry,
 * opens the detail screen with its category list and logs an analytics event.
 */
package com.evvivan.view.fragment.category

import app.base.BaseContract
import app.base.BaseView
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import api.CouponStatusActions
import api.StatusMapper

import app.brand.data.ItemClickListener
import app.container.AppContainer
import app.databinding.CategoryBinding
import app.filter.ui.EmphasisUiState
import app.filter.ui.NamedUiState

import category.ui.CategoryLink

import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.NetworkEvent
import com.evvivan.model.analytics.CategoryTabClickData
import com.evvivan.model.filter.FilterCategoryModel
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.category.CategoryDetailActivity
import com.evvivan.view.fragment.MainBaseFragment

import timer.evvivanTimer
import timer.durations
import timer.finished
import timer.interval
import timer.started

import viewutils.convertDpToPx
import viewutils.hide
import viewutils.show

class CategoryTabFragment : MainBaseFragment<BaseView, BaseContract>() {

    /**
     * Assigned in onCreateUI; scrollTop and updateEmphasesListUI check isInitialized before
     * touching it.
     */
    private lateinit var binding: CategoryBinding
    /**
     * Both adapters are created on first access in setupRecyclerView and then reused for every
     * list update.
     */
    private val emphasisAdapter by lazy { CategoryEmphasisAdapter.create() }
    private val normalAdapter by lazy { CategoryNormalAdapter.create() }
    /**
     * Assigned only when setupViewModel succeeds, so registerObserver checks isInitialized first.
     */
    private lateinit var viewModel: CategoryTabViewModel
    private lateinit var appContainer: AppContainer

    /**
     * No presenter is used; all state comes from the view model.
     */
    override fun onCreatePresenter(): Nothing? {
        return null
    }

    override fun onCreateUI(): View {
        // Binding must exist before init, which reads its views; tying it to viewLifecycleOwner
        // keeps data binding within the view's lifetime.
        binding = CategoryBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        init()
        return binding.root
    }

    /**
     * Success hides all three indicators, Loading only shows progress, and both error kinds hide
     * loading and progress before deciding what else to show; the listed remaining cases do
     * nothing.
     */
    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }

            is NetworkEvent.Loading -> {
                onVisibleProgressBar()
            }

            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }

            is NetworkEvent.StatusError -> {
                val (status, message) = networkEvent
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                CouponStatusActions.checkStatus(status, message).invoke(this)
            }

            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                handleStatusCode(networkEvent.status, networkEvent.message)
            }

            is NetworkEvent.Status400Errors, NetworkEvent.ErrorToast, NetworkEvent.ListLoading, NetworkEvent.Nothing -> {
            }
        }
        // Runs after every branch, the ignored cases included.
        viewModel.clearNetworkEvent()
    }

    /**
     * The three category-tree codes only show the error view; any other code goes to StatusMapper,
     * whose result is invoked on this fragment.
     */
    private fun handleStatusCode(status: String, message: String?) {
        when (status) {
            // CATEGORY CodeList
            "CATEGORIESTREE001" -> {
                onVisibleNetworkErrorView()
            }

            "CATEGORIESTREE002" -> {
                onVisibleNetworkErrorView()
            }

            "CATEGORIESTREE003" -> {
                onVisibleNetworkErrorView()
            }

            else -> {
                StatusMapper.checkStatus(status, message).invoke(this)
            }
        }
    }

    /**
     * Views are set up before the view model so its observers find adapters already attached.
     */
    private fun init() {
        initView()
        initViewModel()
    }

    private fun initEvvivanToolbar() {
        binding.evvivanToolbar.setNavigationBarClickEvent(CategoryTabClickData.NavigationBar)
    }

    private fun initView() {
        setupView()
        setupRecyclerView()
    }

    private fun initViewModel() {
        // Stops at the first failing step; then no observers are registered and both lists stay
        // empty.
        if (setupAppContainer().not()) return
        if (setupViewModel().not()) return
        registerObserver()
    }

    private fun moveProductList(
        categories: ArrayList<FilterCategoryModel>,
        categoryId: Int
    ) {
        // With no context the elvis return leaves the method before startActivity runs.
        startActivity(
            CategoryDetailActivity.newDetailScreenIntent(
                context ?: return, categories,
                CategoryLink(
                    categoryId = categoryId

                )
            )
        )
    }


    private fun registerObserver() {
        if (this::viewModel.isInitialized.not()) return

        viewModel.networkEvent.observe(viewLifecycleOwner, ::handleNetworkEvent)

        // Null emissions are skipped for both lists.
        viewModel.emphasis.observe(viewLifecycleOwner) {
            it ?: return@observe
            handleEmphases(it)
        }

        viewModel.normals.observe(viewLifecycleOwner) {
            it ?: return@observe
            updateNormalAdapter(it)
        }
    }

    private fun handleEmphases(emphases: List<EmphasisUiState>) {
        // Visibility is updated before the adapter gets the new data.
        updateEmphasesListUI(emphases)
        updateEmphasisAdapter(emphases)
    }

    /**
     * Each step may fail (no activity, no application, not a BaseApplication), and any failure
     * returns false without assigning appContainer.
     */
    private fun setupAppContainer(): Boolean {
        val hostActivity = activity ?: return false
        val application = hostActivity.application ?: return false
        val baseApplication = (application as? BaseApplication) ?: return false
        appContainer = baseApplication.appContainer
        return true
    }

    private fun setupEmphasesListUI() {
        binding.emphasisRv.also { emphasisRv ->
            emphasisRv.adapter = emphasisAdapter
            emphasisAdapter.clickEvent = (object : ItemClickListener {
                override fun onClickItemClick(position: Int) {
                    // A null result from the view model means nothing is opened or logged; the
                    // logged index is one-based, so position 0 is logged as 1.
                    val emphases = viewModel.clickEmphasis(position) ?: return
                    val categoryList = viewModel.getCategoryList(emphases)
                    moveProductList(categoryList, emphases.id)
                    AnalyticsUtils.clickCategoryTab(
                        CategoryTabClickData.Emphasis(
                            index = position + 1,
                            item_id = emphases.id,
                            category_item_name = emphases.name,
                        )
                    )
                }
            })
            emphasisRv.layoutManager = WrapContentLinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            // Adds a 16 dp gap to the right of every item but the last: with itemCount 4, size is
            // 3, so positions 0 to 2 get the gap and position 3 none; a negative position is
            // skipped.
            emphasisRv.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    val spaceSize = 16f
                    val size = state.itemCount - 1
                    if (pos < 0 || pos >= size) return
                    outRect.right = requireContext().convertDpToPx(spaceSize)
                }
            })
        }
    }

    private fun setupNormalCategoryListUI() {
        binding.normalRv.also { normalRv ->
            normalRv.adapter = normalAdapter
            normalAdapter.clickEvent = (object : ItemClickListener {
                override fun onClickItemClick(position: Int) {
                    // Same flow as the emphasis click, using the normal entry and a one-based
                    // index.
                    val normals = viewModel.clickNormal(position) ?: return
                    val categoryList = viewModel.getCategoryList(normals)
                    moveProductList(categoryList, normals.id)
                    AnalyticsUtils.clickCategoryTab(
                        CategoryTabClickData.Normal(
                            index = position + 1,
                            item_id = normals.id,
                            category_item_name = normals.name
                        )
                    )
                }
            })
            normalRv.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    val rightSpaceSize = 5f
                    val leftSpaceSize = 5f
                    val bottomSpaceSize = 8f
                    // two columns: the last row gets no bottom space
                    val bottomOffset =
                        if (state.itemCount % 2 == 0) 2
                        else 1

                    val size = state.itemCount - bottomOffset
                    // Even positions sit in the left column and get 5 dp on the right, odd ones 5
                    // dp on the left, giving a 10 dp gutter between columns.
                    if (pos % 2 == 0) {
                        outRect.right = requireContext().convertDpToPx(rightSpaceSize)
                    } else {
                        outRect.left = requireContext().convertDpToPx(leftSpaceSize)
                    }
                    if (pos < 0 || pos >= size) return

                    outRect.bottom = requireContext().convertDpToPx(bottomSpaceSize)
                }
            })
        }
    }

    private fun setupRecyclerView() {
        setupEmphasesListUI()
        setupNormalCategoryListUI()
    }

    private fun setupSwipeRefreshUI(categorySwipeRefreshLayout: SwipeRefreshLayout) {
        categorySwipeRefreshLayout.setOnRefreshListener {
            // The timer runs at most 5000 ms with 1000 ms ticks; getCategory's callback cancels
            // it, and finished is the only place that clears the refreshing indicator.
            evvivanTimer {
                durations { 5000L }
                interval { 1000L }
                started {
                    viewModel.getCategory {
                        cancel()
                    }
                }

                finished {
                    categorySwipeRefreshLayout.isRefreshing = false
                }
            }.start()
        }
    }

    private fun setupView() {
        // Zero insets let the toolbar content start at the edges.
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        initEvvivanToolbar()
        val categorySwipeRefreshLayout = binding.categorySwipeRefreshLayout
        setupSwipeRefreshUI(categorySwipeRefreshLayout)
    }

    private fun setupViewModel(): Boolean {
        // The host activity is the ViewModelStoreOwner, so the view model is scoped to the
        // activity, not to this fragment.
        val factory = activity ?: return false
        if (this::appContainer.isInitialized.not()) return false
        val container = appContainer.categoryContainer ?: return false
        // If the container has no factory the elvis branch returns false and viewModel stays
        // unassigned.
        container.categoryFactory?.also {
            viewModel =
                ViewModelProvider(factory, it).get(CategoryTabViewModel::class.java)
        } ?: return false

        return true
    }

    private fun updateEmphasesListUI(emphases: List<EmphasisUiState>) {
        if (::binding.isInitialized.not()) return

        // An empty list hides the strip; a non-empty one shows it and scrolls back to the first
        // item so new data starts from the left.
        if (emphases.isEmpty()) {
            binding.emphasisRv.also {
                it.hide()
            }
        } else {
            binding.emphasisRv.also {
                it.show()
                it.scrollToPosition(0)
            }
        }
    }

    private fun updateEmphasisAdapter(emphases: List<EmphasisUiState>) {
        // The whole list is replaced and every row rebound.
        emphasisAdapter.categories = emphases
        emphasisAdapter.notifyDataSetChanged()
    }

    private fun updateNormalAdapter(categories: List<NamedUiState>) {
        normalAdapter.categories = categories
        normalAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screen identifier comes from a string resource and is set before any view exists.
        mIdentify = getString(R.string.screen_category_tab)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Loads categories once the view exists and its observers are registered.
        viewModel.getCategory()
    }

    override fun refresh() {
        super.refresh()
        // Reloads on the base class's refresh after its own handling.
        viewModel.getCategory()
    }

    override fun scrollTop() {
        // Does nothing before the binding exists; otherwise expands the app bar and scrolls the
        // content to the top.
        if (::binding.isInitialized) {
            binding.appBarLayout.setExpanded(true)
            binding.categoryNst.smoothScrollTo(0, 0)
        }
    }

    override fun onSaveData() {
    }

    companion object {
        fun newInstance(): CategoryTabFragment = CategoryTabFragment()
        const val TAG = "CATEGORY_FRAGMENT"
    }
}
