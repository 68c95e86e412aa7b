/*
 * Shows a searchable brand list with sticky headers and a side index bar that jumps the list to a
 * header. The first brandItems emission builds the bar from the non-recommended header items, and
 * touches on the bar are mapped to a slot that scrolls the RecyclerView. Showing and hiding the
 * bar goes through indexHandler, which drops pending messages before each new one, so a later show
 * or hide replaces an earlier delayed one. The bar is hidden while the app bar is expanded,
 * appears on list scrolls once it is collapsed, and typing into the search field filters the
 * adapter.
 */
package com.evvivan.view.fragment.filter

import app.base.BaseContract
import app.base.BaseView
import app.brand.data.BackKeyListener
import app.databinding.FilterBrandFragmentBinding
import app.filter.BrandAdapter
import app.like.decoration.StickyHeaderDecoration
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.filter.FilterBrandModel
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.view.fragment.BaseFragment
import com.evvivan.view.widget.common.SearchInputLayout.SearchInputListener
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.rxkotlin.addTo
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class FilterBrandFragment :
    BaseFragment<BaseView, BaseContract>(),
    SearchInputListener,
    BackKeyListener {

    companion object {
        fun newInstance(): FilterBrandFragment {

            return FilterBrandFragment()
        }

        /**
         * Message codes for indexHandler; WHAT_INDEX_SHOW_AND_HIDE shows the bar and queues a
         * hide.
         */
        const val WHAT_INDEX_SHOW = 0
        const val WHAT_INDEX_HIDE = 1
        const val WHAT_INDEX_SHOW_AND_HIDE = 2

        /**
         * Milliseconds the bar stays visible after the last scroll or touch before it hides.
         */
        const val INDEX_BAR_HIDE_DELAY = 850L
    }

    private lateinit var binding: FilterBrandFragmentBinding

    /**
     * One slot per header plus one for the search icon at the top; it is the divisor for
     * indexHeight.
     */
    private var indexCount = 0
    /**
     * Pixel height of one bar slot, set after layout. While it is 0, most touches give an infinite
     * quotient whose Int falls outside the accepted range, so no jump happens.
     */
    private var indexHeight: Int = 0
    private val brandAdapter: BrandAdapter by lazy { BrandAdapter() }
    /**
     * Scoped to the activity, so this instance is shared with anything else in the activity that
     * asks for FilterViewModel.
     */
    private val viewModel: FilterViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(
            FilterViewModel::class.java
        )
    }

    /**
     * False only while the app bar is fully collapsed; scroll events show the index bar only in
     * that state.
     */
    private var isAppbarVisible = true

    @SuppressLint("HandlerLeak")
    private val indexHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Clearing queued messages first means each new message cancels a pending delayed
            // hide, so continuous scrolling keeps restarting the 850 ms timer.
            removeCallbacksAndMessages(null)

            when (msg.what) {
                WHAT_INDEX_SHOW -> {
                    showIndexBarLayout()
                }

                WHAT_INDEX_HIDE -> {
                    hideIndexBarLayout()
                }

                WHAT_INDEX_SHOW_AND_HIDE -> {
                    showIndexBarLayout()
                    sendEmptyMessageDelayed(WHAT_INDEX_HIDE, INDEX_BAR_HIDE_DELAY)
                }
            }
        }
    }

    private fun showIndexBarLayout() {
        val indexBar = binding.indexBar
        if (indexBar.visibility != View.VISIBLE) {
            // The bar is not shown while the search field holds text.
            if (!binding.searchLayout.isNotEmptyEditText) {
                indexBar.visibility = View.VISIBLE
                val show: Animation =
                    AnimationUtils.loadAnimation(indexBar.context, R.anim.index_bar_anim_show)
                indexBar.startAnimation(show)
            }
        }
    }

    private fun hideIndexBarLayout() {

        val indexBar = binding.indexBar
        if (indexBar.visibility != View.GONE) {
            // Cancels a running show animation. Visibility turns GONE only when the hide animation
            // ends, so a second call before then restarts the hide.
            indexBar.clearAnimation()
            val hide: Animation =
                AnimationUtils.loadAnimation(indexBar.context, R.anim.index_bar_anim_hide)
            hide.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    indexBar.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            indexBar.startAnimation(hide)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initIndexBar(headerItems: List<FilterBrandModel>) {
        binding.indexBar.removeAllViews()

        // For example, 24 headers give 25 slots, with slot 0 for the search icon.
        indexCount = headerItems.size + 1

        // index search
        val searchIcon = LayoutInflater.from(context)
            .inflate(R.layout.item_brand_index_bar_search, null) as ImageView
        searchIcon.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.indexBar.addView(searchIcon)

        headerItems.forEach { item ->
            val indexTv =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_brand_index_bar, null) as TextView
            indexTv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            indexTv.text = item.name
            binding.indexBar.addView(indexTv)
        }

        // Down and move events jump immediately; up, cancel and any other action queue a hide
        // after the delay.
        binding.indexBar.setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    moveToHeaderIndex(event.y, headerItems)
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    moveToHeaderIndex(event.y, headerItems)
                    return@setOnTouchListener true
                }

                else -> {
                    indexHandler.sendEmptyMessageDelayed(
                        WHAT_INDEX_HIDE,
                        INDEX_BAR_HIDE_DELAY
                    )
                    return@setOnTouchListener true
                }
            }
        }

        binding.indexBar.addOnLayoutChangeListener { _, _, _, _, _, _, top, _, bottom ->
            if (bottom - top != binding.indexBar.height) {
                val indexBar = binding.indexBar
                indexBar.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (indexBar.measuredWidth > 0 && indexBar.measuredHeight > 0) {
                            indexBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // The inner height is split evenly across the slots: a 540 px bar with
                            // 20 px top and bottom padding and 25 slots gives 500 / 25 = 20 px.
                            // The listener removes itself after the first measurement with a
                            // nonzero size.
                            indexHeight =
                                (indexBar.height - indexBar.paddingTop - indexBar.paddingBottom) / indexCount
                        }
                    }
                })
            }
        }
    }

    private fun moveToHeaderIndex(eventY: Float, headerItems: List<FilterBrandModel>) {
        // With paddingTop 20 and indexHeight 20, y = 75 gives floor(55 / 20) = 2, which selects
        // headerItems[1]. A touch above the padding gives a negative slot, which the range check
        // ignores.
        val pos =
            floor(((eventY - binding.indexBar.paddingTop) / indexHeight)).toInt()

        // The range is inclusive of size because slot 0 is the search icon and slots 1..size map
        // to headerItems[pos - 1].
        if (pos in 0..headerItems.size) {
            val scrollPosition: Int = if (pos == 0) {
                // The search slot expands the app bar and scrolls to the top. Header slots look up
                // their adapter position in the view model and keep the bar shown, which also
                // cancels a queued hide.
                binding.appbarLayout.setExpanded(true, true)

                0
            } else {
                val header = headerItems[pos - 1]
                val headerPosition = viewModel.getBrandHeaderPosition(header)
                indexHandler.sendEmptyMessage(WHAT_INDEX_SHOW)

                headerPosition
            }

            binding.filterRv.apply {
                // Stops any fling so it cannot override the jump; offset 0 places the target row
                // at the top.
                stopScroll()
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0)
            }
        }
    }

    override fun onCreateUI(): View? {
        binding = FilterBrandFragmentBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.searchLayout.setEditTextHint(getString(R.string.hint_search))
        binding.searchLayout.setSearchInputListener(this)
        binding.searchLayout.setLifecycleCoroutineScope(viewLifecycleOwner.lifecycleScope)

        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            isAppbarVisible = !(appBarLayout != null && appBarLayout.totalScrollRange == abs(
                verticalOffset
            ))
            if (isAppbarVisible) {
                hideIndexBarLayout()
            } else {
                binding.searchLayout.hideKeyboard(binding.searchLayout.isNotEmptyEditText)
            }
        })

        binding.filterRv.apply {
            setHasFixedSize(true)
            itemAnimator = null

            // Adapter clicks are forwarded to the view model as positions, and the subscription is
            // added to mCompositeDisposable.
            brandAdapter.itemSubject
                .subscribe { position ->
                    viewModel.clickBrandItem(position)
                    binding.searchLayout.hideKeyboard(binding.searchLayout.isNotEmptyEditText)
                }
                .addTo(mCompositeDisposable)

            adapter = brandAdapter
            layoutManager =
                WrapContentLinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // The decoration asks the adapter which positions are headers to draw the sticky
            // header.
            addItemDecoration(
                StickyHeaderDecoration(this) { position ->
                    brandAdapter.isHeaderPosition(position)
                }
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Any nonzero vertical movement counts; horizontal-only scrolls are ignored.
                    if (dy > 0 || dy < 0) {
                        if (!isAppbarVisible) {
                            indexHandler.sendEmptyMessage(WHAT_INDEX_SHOW_AND_HIDE)
                        }
                    }
                }
            })
        }

        viewModel.brandItems.observe(viewLifecycleOwner) { items ->
            if (binding.indexBar.childCount == 0) {
                // Recommended headers get no index slot, so slot numbers follow only the remaining
                // headers in list order.
                val headerItems = items.filter { it.isHeader }.filter { !it.isRecommend }
                initIndexBar(headerItems)
            }
        }
    }

    override fun onStartSearchTyping(word: String) {
        // start typing search word
    }

    override fun onTypingWord(word: String) {
        // typing search word
        brandAdapter.filter.filter(word)
    }

    override fun onStopSearchTyping() {
        // stop typing search word
        binding.searchLayout.hideKeyboard()
    }

    override fun onSearchWord(word: String) {
        // don't search !!
        binding.searchLayout.hideKeyboard(false)
    }

    override fun onPause() {
        super.onPause()
        // Drops queued show or hide messages so none run after the pause, then hides the bar.
        indexHandler.removeCallbacksAndMessages(null)
        hideIndexBarLayout()
    }

    override fun showFailBottomDialog() {}

    override fun onClickCloseBtn() {}

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun onClickClearBtn() {
        binding.searchLayout.clearEditSearchCard()
        binding.searchLayout.hideKeyboard()
        // An empty query resets the adapter's filter along with the cleared field.
        brandAdapter.filter.filter("")
    }

    override fun onBackKeyPressed(): Boolean {
        // When the field has text, back clears the search and reports the key as consumed.
        // Otherwise it returns false so the caller handles back.
        return if (binding.searchLayout.isNotEmptyEditText) {
            onClickClearBtn()
            true
        } else {
            false
        }
    }
}
