/*
 * Shows either a recommendation layout or a grouped search-result layout (products, tags, brands,
 * reviews, events), built from a SearchDetail parcel. newInstance stores a data listener,
 * onCreateUI inflates the binding, and onViewCreated runs init, which wires the adapters, the
 * popular-word view and every RecyclerView. The presenter is built with the same two lazily
 * created adapters. The first onResume asks the presenter for data; onBinding then switches which
 * layout shows, sets the "show all" labels and fills the related and popular keywords. Item clicks
 * become like requests, new searches, tab changes or detail-activity launches.
 */
package com.evvivan.view.fragment.search

import viewutils.dip
import viewutils.setOnSafeClick

import app.format.NumberFormatter

import app.brand.data.SearchRecommendView
import app.brand.data.ClickListener

import app.databinding.SearchResult2Binding as SearchTotalLayoutBinding
import app.databinding.RecommendSearchLayoutBinding
import app.databinding.SearchResult3Binding as SearchResultLayoutBinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.BrandSearch
import com.evvivan.model.EventSearch
import com.evvivan.model.Product
import com.evvivan.model.ReviewSearch
import com.evvivan.model.SearchDetail
import com.evvivan.model.SearchDetailKeyword
import com.evvivan.model.tag.Tag
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.autoCleared
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.event.EventDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import com.google.android.flexbox.FlexboxLayout

import app.like.decoration.GridSpacingDecoration

import app.search.SearchResultAdapter
import app.search.SearchDataStore
import app.search.SearchProductDetailView
import app.search.PopularWordAdapter
import app.search.TotalSearchDetailPresenter
import app.search.SearchRecommendAdapter

/**
 * 검색 화면
 */
class TotalSearchDetailFragment : SearchBaseFragment<SearchProductDetailView, TotalSearchDetailPresenter>(), SearchProductDetailView, ClickListener {
    /**
     * The view fields below resolve through this binding on every access. They must not be
     * touched before onCreateUI has assigned it, and they return the views of the current binding.
     */
    private var binding by autoCleared<SearchTotalLayoutBinding>()

    /**
     * 전체보기 페이지 데이터 Request 플래그
     */
    private var mRequestDataFlag = false

    /**
     * 검색 데이터 리스너
     */
    private var mSearchDataListener: SearchDataStore? = null

    /**
     * 메인 ScrollView
     */
    private val mMainScrollView: NestedScrollView get() = binding.searchResultNSV

    // ----------------------------------------------------------------------
    // 검색어 리스트
    //

    /**
     * 추천 인기 검색어 리스트 뷰
     */
    private val mPopularView: LinearLayout get() = binding.noSearchLayout.incSearchPopularList.root

    /**
     * 연관 검색어 리스트 뷰
     */
    private val mRelatedKeywordLayout: LinearLayout get() = binding.resultSearchLayout.relatedSearchLayout

    // ----------------------------------------------------------------------
    // 상품 검색 결과
    //

    /**
     * 상품 더보기 버튼
     */
    private val moreProductBtn: Button get() = binding.resultSearchLayout.moreProductBtn

    // ----------------------------------------------------------------------
    // 테마 검색 결과
    //

    /**
     * 해시태그 Layout
     */
    private val resultTagLayout: LinearLayout get() = binding.resultSearchLayout.resultTagLayout

    /**
     * 테마 더보기 Button
     */
    private val moreTagBtn: Button get() = binding.resultSearchLayout.moreTagBtn

    // ----------------------------------------------------------------------
    // 브랜드 검색 결과
    //

    /**
     * 브랜드 검색 결과 Layout
     */
    private val resultBrandLayout: LinearLayout get() = binding.resultSearchLayout.resultBrandLayout

    /**
     * 브랜드 더보기 Button
     */
    private val moreBrandBtn: Button get() = binding.resultSearchLayout.moreBrandBtn

    // ----------------------------------------------------------------------
    // 리뷰 검색 결과
    //

    /**
     * 리뷰 검색 결과 Layout
     */
    private val resultReviewLayout: LinearLayout get() = binding.resultSearchLayout.resultReviewLayout

    /**
     * 리뷰 더보기 Button
     */
    private val moreReviewBtn: Button get() = binding.resultSearchLayout.moreReviewBtn

    // ----------------------------------------------------------------------
    // 이벤트 검색 결과
    //

    /**
     * 이벤트 검색 결과 Layout
     */
    private val resultEventLayout: LinearLayout get() = binding.resultSearchLayout.incEventSearchHorizontal.root

    // ----------------------------------------------------------------------
    // 추천 상품
    //

    /**
     * 추천 상품 Layout
     */
    private val recommendProductLayout: LinearLayout get() = binding.noSearchLayout.recommendProductLayout

    // ----------------------------------------------------------------------
    // 추천 테마
    //

    /**
     * 추천 테마 Layout
     */
    private val recommendTagLayout: LinearLayout get() = binding.noSearchLayout.recommendTagLayout

    // ----------------------------------------------------------------------
    // 추천 브랜드
    //

    /**
     * 추천 브랜드 Layout
     */
    private val recommendBrandLayout: LinearLayout get() = binding.noSearchLayout.recommendBrandLayout

    // ----------------------------------------------------------------------
    // 추천 리뷰
    //

    /**
     * 추천 리뷰 Layout
     */
    private val recommendReviewLayout: LinearLayout get() = binding.noSearchLayout.recommendReviewLayout

    // ----------------------------------------------------------------------
    // 추천 이벤트
    //

    /**
     * 추천 이벤트 Layout
     */
    private val recommendEventLayout: LinearLayout get() = binding.noSearchLayout.recommendEventLayout

    // ----------------------------------------------------------------------
    // Adapter
    //

    private val mRecommendAdapter: SearchRecommendAdapter by lazy {
        // Created on first access and reads ctx at that moment; onAttach assigns ctx. Passing this
        // as the ClickListener routes item clicks to onClicked.
        SearchRecommendAdapter(ctx, glideRequestManager, this)
    }

    /**
     * Holds the result lists; updateLikeStatus forwards here so the like state shown in the result
     * items can change without rebinding the whole screen.
     */
    private val mDetailAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(ctx, glideRequestManager, this)
    }

    /**
     * newInstance is the only place the data listener is set. A fragment created through the plain
     * constructor, such as one the system recreates, keeps a null listener and is finished by
     * initSearchDataListener.
     */
    companion object {
        /**
         * 검색 전체보기 화면을 생성한다.
         *
         * @param contractListener 추천 검색어 데이터를 전달할 리스너
         * @return 검색 전체보기 화면
         */
        fun newInstance(contractListener: SearchRecommendView): TotalSearchDetailFragment {
            val fragment = TotalSearchDetailFragment()
            // An `as` cast, so an argument that does not also implement SearchDataStore throws
            // ClassCastException here rather than later.
            fragment.mSearchDataListener = contractListener as SearchDataStore
            return fragment
        }
    }

    /**
     * init reads binding and the view properties, which all resolve through the binding that
     * onCreateUI assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the context for the adapters, the Activity check in onBinding and the analytics
        // call.
        this.ctx = context
    }

    override fun onCreateUI(): View {
        // The binding is held through autoCleared, so the view properties of this class are valid
        // only while this view exists.
        binding = SearchTotalLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreatePresenter(): TotalSearchDetailPresenter {
        // Passing the adapters evaluates both lazy delegates here, so the presenter and
        // initSearchDataListener work on the same two instances.
        return TotalSearchDetailPresenter(pm, networkWaitingListener, mRecommendAdapter, mDetailAdapter)
    }

    override fun onResume() {
        super.onResume()

        // requestSearchData sets mRequestDataFlag to true at its end, so only the first resume of
        // this instance triggers a request; later resumes keep what is shown.
        if (!mRequestDataFlag) {
            requestSearchData()
        }
    }

    /**
     * ScrollView 최하단으로 이동
     */
    override fun refreshNestedScrollView() {
        // Scrolls to the bottom of the main scroll view, for callers that have just appended
        // content.
        super.refreshNestedScrollView()

        val scrollView = mMainScrollView
        // The scroll is posted so that it runs after the current call returns, once pending layout
        // has had a chance to measure the new content; calling fullScroll directly could use a
        // stale height.
        scrollView.post {
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * 기타 설정들을 초기화한다.
     */
    private fun init() {
        // The adapters and the presenter's listener are set up before the RecyclerViews get their
        // layout managers and decorations; if the listener is null, the two view setups still run
        // on a fragment that is finishing.
        initSearchDataListener()

        initSearchResultView(binding.resultSearchLayout)

        initSearchNoResultView(binding.noSearchLayout)
    }

    /**
     * 리스너 설정
     */
    private fun initSearchDataListener() {
        // Copied into a local so that the null check and its use see the same value.
        val listener = mSearchDataListener

        if (listener != null) {
            // Both adapters receive the whole layout binding rather than single RecyclerViews.
            mRecommendAdapter.setRecommendAdapter(binding)
            mDetailAdapter.setResultAdapter(binding)

            // this is passed as the click target, so popular-word taps arrive in onClicked as
            // PopularWordAdapter.PopularWord and start a new search.
            initPopularView(mPopularView, this)

            // If no presenter exists yet, the listener is not handed on and this step is skipped
            // silently.
            presenter?.let {
                it.mSearchDataListener = listener
            }
        } else {
            // Without a data listener the screen cannot get data, so it is closed instead of
            // showing empty layouts.
            finishDetailActivity()
        }
    }

    /**
     * Sets up the recommendation RecyclerViews. Each decoration adds 8dp on the right of
     * horizontal items or the bottom of vertical items, including the last item.
     */
    private fun initSearchNoResultView(binding: RecommendSearchLayoutBinding) {
        binding.incProductSearchHorizontal.recommendProductRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 가로 간격
                    outRect.right = dip(8)
                }
            })
        }

        binding.incTagSearchVertical.recommendTagRv.run {
            // Removing the item animator stops change animations when tag rows are updated in
            // place.
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 세로 간격
                    outRect.bottom = dip(8)
                }
            })
        }

        binding.incBrandSearchVertical.recommendBrandRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 세로 간격
                    outRect.bottom = dip(8)
                }
            })
        }

        binding.incReviewSearchHorizontal.recommendReviewRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 가로 간격
                    outRect.right = dip(8)
                }
            })
        }

        binding.incEventSearchHorizontal.recommendEventRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 가로 간격
                    outRect.right = dip(8)
                }
            })
            // The snap helper settles the event list on one item per fling. A second snap helper
            // on the same RecyclerView would throw, so this must run once per view.
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    /**
     * Sets up the result RecyclerViews and the "show all" buttons. The event list here belongs to
     * the result layout's own include, separate from the one in initSearchNoResultView.
     */
    private fun initSearchResultView(binding: SearchResultLayoutBinding) {
        binding.incKeywordSearchHorizontal.recommendSearchTitle.text = this.resources.getString(R.string.search_keyword)

        var space: Int
        var verticalSpace: Int
        binding.resultProductRV.run {
            // A three-column grid for products.
            layoutManager = WrapContentGridLayoutManager(context, 3)

            space = dip(8)
            verticalSpace = dip(0)
            val bottomSpace = dip(20)
            // The decoration gets 8dp, 0dp and 20dp in that argument order.
            addItemDecoration(GridSpacingDecoration(space, verticalSpace, bottomSpace))
        }

        binding.moreProductBtn.run {
            // Clearing the state list animator removes the press elevation animation from the
            // button.
            stateListAnimator = null
            // Each "show all" button passes a fixed pager index: products 1, tags 2, brands 3,
            // reviews 4.
            setOnSafeClick { onClickMoreBtn(1) }
        }

        binding.resultTagRV.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 세로 간격
                    outRect.bottom = dip(8)
                }
            })
        }

        binding.moreTagBtn.run {
            stateListAnimator = null
            setOnSafeClick { onClickMoreBtn(2) }
        }

        binding.resultBrandRV.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 세로 간격
                    outRect.bottom = dip(8)
                }
            })
        }

        binding.moreBrandBtn.run {
            stateListAnimator = null
            setOnSafeClick { onClickMoreBtn(3) }
        }

        binding.resultReviewRV.run {
            // Disabling the animator avoids change animations when a review row is updated, for
            // example after a like.
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 세로 간격
                    outRect.bottom = dip(8)
                }
            })
        }

        binding.moreReviewBtn.run {
            stateListAnimator = null
            setOnSafeClick { onClickMoreBtn(4) }
        }

        binding.incEventSearchHorizontal.recommendEventRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 아이템 간 가로 간격
                    outRect.right = dip(8)
                }
            })
            // Snaps the result event list one item at a time.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        // The same include layout is reused, so its title is replaced with the event
        // recommendation text.
        binding.incEventSearchHorizontal.recommendEventTitle.text = this.resources.getString(R.string.search_event_recommend)
    }

    /**
     * 검색 결과 및 추천 데이터를 화면에 표시한다.
     *
     * @param data 검색 상세 데이터
     */
    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        // ctx is cast to Activity, which throws if the stored context is not an Activity. Nothing,
        // not even scrollTop, runs when the activity is unavailable.
        if (LayoutSizeUtil.isActivityAvailable(ctx as Activity)) {
            // data must be a SearchDetail, or the cast throws.
            val searchDetail = data as SearchDetail

            searchDetail.data?.let {
                val searchRecommend = it.searchRecommend

                // Recommendation data shows the recommendation layout and hides the results. Each
                // section is then visible only for a non-null, non-empty list; for example, an
                // empty brandList hides the brand section.
                if (null != searchRecommend) {
                    binding.noSearchLayout.root.visibility = View.VISIBLE
                    binding.resultSearchLayout.root.visibility = View.GONE

                    // 추천 상품 레이아웃
                    val productList = searchRecommend.productList
                    recommendProductLayout.visibility = if (productList != null && productList.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 추천 테마 레이아웃
                    val tagList = searchRecommend.tagList
                    recommendTagLayout.visibility = if (tagList != null && tagList.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 추천 브랜드 레이아웃
                    val brandList = searchRecommend.brandList
                    recommendBrandLayout.visibility = if (brandList != null && brandList.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 추천 리뷰 레이아웃
                    val reviewList = searchRecommend.reviewList
                    recommendReviewLayout.visibility = if (reviewList != null && reviewList.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 이벤트 레이아웃
                    val eventList = searchRecommend.eventList
                    recommendEventLayout.visibility = if (eventList != null && eventList.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                val searchDetailSub = it.searchDetailSub

                // This branch runs after the recommendation branch, so when both parts are present
                // the result layout can override the layout chosen above.
                if (null != searchDetailSub) {
                    // Set by any non-null product, tag, brand or review list, even one whose
                    // allCount is 0.
                    var layoutVisibilityFlag = false

                    // 상품 결과 영역
                    val productList = searchDetailSub.productList
                    // Result sections go by allCount, the server's total, not by how many items
                    // were delivered.
                    binding.resultSearchLayout.resultProductLayout.visibility = if (productList != null && productList.allCount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 테마 결과 영역
                    val tagList = searchDetailSub.tagList
                    resultTagLayout.visibility = if (tagList != null && tagList.allCount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 브랜드 결과 영역
                    val brandList = searchDetailSub.brandList
                    resultBrandLayout.visibility = if (brandList != null && brandList.allCount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 리뷰 결과 영역
                    val reviewList = searchDetailSub.reviewList
                    resultReviewLayout.visibility = if (reviewList != null && reviewList.allCount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 이벤트 결과 영역
                    val eventList = searchDetailSub.eventList
                    resultEventLayout.visibility = if (eventList != null && eventList.allCount > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    var moreLabel: String
                    var value = 0

                    if (searchDetailSub.productList != null) {
                        layoutVisibilityFlag = true

                        value = searchDetailSub.productList!!.allCount
                        moreLabel = moreProductBtn.resources.getString(R.string.btn_label_show_all_product)
                        // The total is added to the label only above the number of items shown
                        // inline: more than 6 for products, more than 3 for tags, brands and
                        // reviews. For example, allCount 6 gives the bare label, while 7 gives the
                        // label followed by the formatted 7 in parentheses.
                        moreProductBtn.text = if (value != 0 && value > 6) {
                            moreLabel + "(" + NumberFormatter.decimalFormat(value) + ")"
                        } else {
                            moreLabel
                        }
                    }

                    if (searchDetailSub.tagList != null) {
                        layoutVisibilityFlag = true

                        value = searchDetailSub.tagList!!.allCount
                        moreLabel = moreTagBtn.resources.getString(R.string.btn_label_show_all_tag)
                        moreTagBtn.text = if (value != 0 && value > 3) {
                            moreLabel + "(" + NumberFormatter.decimalFormat(value) + ")"
                        } else {
                            moreLabel
                        }
                    }

                    if (searchDetailSub.brandList != null) {
                        layoutVisibilityFlag = true

                        value = searchDetailSub.brandList!!.allCount
                        moreLabel = moreBrandBtn.resources.getString(R.string.btn_label_show_all_brand)
                        moreBrandBtn.text = if (value != 0 && value > 3) {
                            moreLabel + "(" + NumberFormatter.decimalFormat(value) + ")"
                        } else {
                            moreLabel
                        }
                    }

                    if (searchDetailSub.reviewList != null) {
                        layoutVisibilityFlag = true

                        value = searchDetailSub.reviewList!!.allCount
                        moreLabel = moreReviewBtn.resources.getString(R.string.btn_label_show_all_review)
                        moreReviewBtn.text = if (value != 0 && value > 3) {
                            moreLabel + "(" + NumberFormatter.decimalFormat(value) + ")"
                        } else {
                            moreLabel
                        }
                    }

                    // 검색 결과 데이터가 존재할 때에만 검색 결과 영역을 표시해준다.
                    if (layoutVisibilityFlag || searchDetailSub.eventList != null) {
                        binding.noSearchLayout.root.visibility = View.GONE
                        binding.resultSearchLayout.root.visibility = View.VISIBLE
                    }

                    // 연관검색이 항목 유무에 따라서 노출 여부 설정
                    binding.resultSearchLayout.relatedSearchLayout.visibility = if (binding.noSearchLayout.root.visibility != View.VISIBLE && searchDetailSub.keywordList != null
                            && searchDetailSub.keywordList!!.keywordList != null && searchDetailSub.keywordList!!.keywordList.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // Destructuring reads the data object's component1 and component2 by position,
                // whatever their names.
                val (recommendData, detailData) = it

                if (detailData != null) {
                    val keywordContent = detailData.keywordList

                    if (null != keywordContent) {
                        // The keyword buttons are rebuilt whenever keyword data exists, even if
                        // the visibility step above has hidden their layout.
                        addRelatedSearchWord(keywordContent)
                    }
                }

                if (recommendData != null) {
                    val popularData = recommendData.popularList

                    if (popularData != null) {
                        addPopularWordData(popularData)
                    }
                }
            }

            // Every successful binding resets the scroll position to the top.
            scrollTop()
        }
    }

    /**
     * 최상단으로 이동
     */
    override fun scrollTop() {
        super.scrollTop()

        mMainScrollView.scrollTo(0, 0)
    }

    private fun addRelatedSearchWord(data: SearchDetailKeyword) {
        // The pixel dimension is truncated toward zero by toInt.
        val margin_right = this.resources.getDimension(R.dimen.px_10).toInt()

        val keywordContainerBox = mRelatedKeywordLayout.findViewById<FlexboxLayout>(R.id.keyword_container_box)
        // Clearing first keeps repeated bindings from stacking old keyword buttons.
        keywordContainerBox.removeAllViews()

        // 키워드 데이터 삽입
        for (keyword in data.keywordList) {
            // Inflating with a null parent leaves layoutParams null. The layout root must be a
            // Button, or the cast below throws.
            val rowView = LayoutInflater.from(context).inflate(R.layout.item_flex_keyword, null)
            val keywordBtn = rowView as Button

            keywordBtn.text = keyword
            // Tapping a keyword starts a new search for that word through the search fragment
            // listener.
            keywordBtn.setOnSafeClick { mSearchFragmentListener?.moveSearchDetail(keyword) }

            // addView supplies FlexboxLayout default layout params because the button has none.
            // That is why the margin is set after adding and why the cast below holds; the layout
            // request from addView lets the changed margin apply.
            keywordContainerBox.addView(keywordBtn)

            val params = keywordBtn.layoutParams
            (params as FlexboxLayout.LayoutParams).setMargins(0, 0, margin_right, 0)
        }
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    /**
     * 좋아요 버튼이면 좋아요 request, 그 외에는 상세 화면으로 이동
     */
    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Only the like control is handled in place; every other view id opens a detail screen or
        // a new search.
        when (viewId) {
            R.id.more_like_layout -> {
                // Throws ClassCastException if a like click carries anything but a ReviewSearch.
                val review = data as ReviewSearch
                // The position is passed along with the review id.
                presenter?.reviewLike(getADID(), userKey, review.reviewId, position)
            }

            else -> {
                moveDetailActivity(data)
            }
        }
    }

    private fun moveDetailActivity(data: Parcelable) {
        // A popular word starts a new search instead of opening an activity.
        if (data is PopularWordAdapter.PopularWord) {
            // 인기 검색어일 경우..
            mSearchFragmentListener?.moveSearchDetail(data.word)
        } else {
            var clickItemId = 0
            // lateinit: if data is none of the five listed types, reading toActivity when building
            // the Intent throws UninitializedPropertyAccessException.
            lateinit var toActivity: Class<*>
            var paramName = ""

            when (data) {
                is Product -> {
                    clickItemId = data.id
                    toActivity = ProductDetailActivity::class.java
                    // The extra keys differ for each type, letter case included, and are sent
                    // exactly as written.
                    paramName = "product_Id"
                }

                is Tag -> {
                    clickItemId = data.tagId
                    toActivity = TagDetailActivity::class.java
                    paramName = "tag_id"
                }

                is BrandSearch -> {
                    clickItemId = data.storeId
                    toActivity = BrandDetailActivity::class.java
                    paramName = "brand_Id"
                }

                is ReviewSearch -> {
                    clickItemId = data.reviewId
                    toActivity = ReviewDetailActivity::class.java
                    paramName = "review_id"
                }

                is EventSearch -> {
                    clickItemId = data.eventId
                    toActivity = EventDetailActivity::class.java
                    paramName = "event_id"
                }
            }

            val oIntent = Intent(context, toActivity)
            // Every detail screen receives the page recorded in BaseApplication.pageView.
            oIntent.putExtra("back_page_class_name", BaseApplication.pageView)

            oIntent.putExtra(paramName, clickItemId)

            if (data is EventSearch) {
                // Only event details get the extra home-icon flag.
                oIntent.putExtra("add_home_icon", true)
            }

            startFragmentToActivity(oIntent)
        }
    }

    override fun goToIntroActivity() {
        startIntroActivity()
    }

    /**
     * 검색 결과 영역과 추천 영역을 모두 숨긴다.
     */
    override fun onEmptyData() {
        // Hides both layouts, so the screen shows neither recommendations nor results.
        binding.noSearchLayout.root.visibility = View.GONE
        binding.resultSearchLayout.root.visibility = View.GONE
    }

    private fun onClickMoreBtn(index: Int) {
        // The index comes from the "show all" buttons (1 to 4) and is passed on unchanged.
        mSearchFragmentListener?.changeViewPagerIndex(index)
    }

    /**
     * 검색 완료 Tracking 이벤트를 전송한다.
     *
     * @param keyword 검색 키워드
     */
    override fun trackingCompletedSearch(keyword: String, isSuccess: Boolean) {
        // Sends the keyword and whether the search succeeded to analytics, using the stored
        // context.
        AnalyticsUtils.onCompletedSearch(ctx, keyword, isSuccess)
    }

    override fun updateLikeStatus(likeFlag: Int, id: Int) {
        mDetailAdapter.updateLikeStatus(likeFlag, id)
    }

    /**
     * 서버 데이터 Request
     */
    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)

        // With no presenter nothing is requested, yet the flag below is still set, so onResume
        // will not try again.
        presenter?.run {
            // Empty presenter data causes a network search for the current user; otherwise the
            // presenter's cached detailData is bound again, which also scrolls to the top.
            if (isEmptyData()) {
                searchData(userKey)
            } else {
                onBinding(detailData)
            }
        }

        // Set on every path, which is the point after which onResume stops issuing requests.
        mRequestDataFlag = true
    }
}
