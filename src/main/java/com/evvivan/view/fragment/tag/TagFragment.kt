/*
 * Drives the tag tab: a trending-keyword list, a main tag list and a header with the followed-tag
 * count, with tag clicks routed to detail screens or follow requests. The view asks TagPresenter
 * for the first page in onViewCreated, and the presenter answers through onBinding, the show/hide
 * callbacks and updateTagFollowingCount. Both adapters are handed to the presenter, so it fills
 * the same lists the recyclers display. onBinding may install a paging listener, which requests
 * more data while isNeedMore holds. The presenter can also set isNeedRefresh, which onResume uses
 * once to reload everything.
 */
package com.evvivan.view.fragment.tag

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.evvivan.R
import com.evvivan.model.tag.TagFirstData
import com.evvivan.utils.autoCleared
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.activity.tag.TagFollowingActivity
import com.evvivan.view.activity.tag.TagRecommendActivity
import com.evvivan.view.fragment.MainBaseFragment
import com.evvivan.view.widget.common.CustomTypefaceSpan
import app.databinding.TagManageBinding
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.tag.adapter.TagMainAdapter
import app.tag.adapter.TagTrendAdapter
import kotlin.properties.Delegates
import app.brand.data.NestedScrollPagingListener
import app.brand.data.TagClickListener
import presenter.tag.TagContractListener
import presenter.tag.TagPresenter
import presenter.tag.TagContract
import presenter.tag.TagContractView
import payment.ProductTabType
import com.evvivan.utils.ViewUtils
import viewutils.safeClicks
import viewutils.setOnSafeClick

class TagFragment : MainBaseFragment<TagContractView, TagContract>(), TagContractView, TagClickListener {
    /**
     * The observer on mTagFollowingCount writes into this binding, so count updates are only
     * expected while the view is inflated.
     */
    private var binding: TagManageBinding by autoCleared()
    /**
     * Built on first use, which needs an attached context; each instance is passed twice to the
     * presenter, so presenter and recycler share one list.
     */
    private val mTagTrendAdapter: TagTrendAdapter by lazy {
        TagTrendAdapter(requireContext(), this, true)
    }

    private val mTagTabAdapter: TagMainAdapter by lazy {
        TagMainAdapter(requireContext(), this)
    }

    /**
     * Gates the paging listener's moreTagData calls; the presenter switches it through
     * updateMoreApiFlag.
     */
    private var isNeedMore = true

    /**
     * Re-renders the header on every assignment. With 3 and a non-empty userKey the exist layout
     * shows. With 3 and an empty userKey both branches run, so the empty layout ends up visible.
     * With 0 the empty layout shows.
     */
    private var mTagFollowingCount: Int by Delegates.observable(0) { _, _, newValue ->
        binding.apply {
            followingTagCountTv.text = String.format(getString(R.string.text_count_reaction), newValue)
            if (newValue > 0) {
                ViewUtils.hide(emptyFollowLayout)
                ViewUtils.show(existFollowLayout)
            }
            if (newValue == 0 || userKey.isEmpty()) {
                ViewUtils.hide(existFollowLayout)
                ViewUtils.show(emptyFollowLayout)
            }
        }
    }

    /**
     * Set by the presenter and used at most once per set, in onResume.
     */
    private var isNeedRefresh = false


    override val tagFollowingCount: Int
        get() = mTagFollowingCount

    override fun onCreateUI(): View {
        binding = TagManageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Drops the app bar's state-driven elevation animation.
            appBarLayout.stateListAnimator = null
            tagTrendKeywordRecycler.adapter = mTagTrendAdapter
            tagMainRecycler.adapter = mTagTabAdapter
            // Both recommend views feed one stream; the subscription joins mCompositeDisposable so
            // it is released with the others. Id 0 is passed because RECOMMEND ignores it.
            Observable.merge(
                showRecommendTag.safeClicks(),
                recommendTagTv.safeClicks()
            ).subscribe {
                onTagClick(0, ProductTabType.RECOMMEND)
            }.addTo(mCompositeDisposable)
            // An empty userKey is handled as signed out and opens the login screen instead of the
            // following list.
            existFollowLayout.setOnSafeClick {
                if (userKey.isEmpty()) {
                    startLoginActivity()
                } else {
                    context?.let {
                        startActivity(Intent(it, TagFollowingActivity::class.java))
                    }
                }
            }
            followingTagCountTv.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow,
                0
            )
            applyBoldSpanToKeyword()
            // Starts the first load; the result comes back through onBinding.
            presenter?.firstTagData(userKey)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces the header to its empty state on every resume while signed out, whatever count
        // was shown before.
        if (userKey.isEmpty()) {
            updateTagFollowingCount(0)
        }
        if (isNeedRefresh) {
            // The flag is cleared before reloading, so one set causes one reload.
            isNeedRefresh = false
            refreshTagTab()
        }
    }

    override fun onCreatePresenter(): TagContract? {
        // mContractListener is only non-null when the fragment was built through newInstance.
        return TagPresenter(
            this,
            mTagTrendAdapter, mTagTrendAdapter,
            mTagTabAdapter, mTagTabAdapter, mContractListener
        )
    }

    private var mContractListener: TagContractListener? = null

    companion object {
        const val TAG = "TAG_FRAGMENT"
        /**
         * The listener is kept in a field, not in the arguments bundle, so only instances made
         * here carry it.
         */
        fun newInstance(contractListener: TagContractListener?): TagFragment {
            val tagFragment = TagFragment()
            tagFragment.mContractListener = contractListener
            return tagFragment
        }
    }

    override fun onTagClick(id: Int, tagViewType: ProductTabType) {
        // Without a context the click is dropped, since the branches below call requireContext.
        context?: return
        when (tagViewType) {
            ProductTabType.PRODUCT -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ProductDetailActivity::class.java
                    ).putExtra("product_Id", id)
                        .putExtra(
                            "back_page_class_name",
                            19
                        )
                )
            }
            ProductTabType.REVIEW -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ReviewDetailActivity::class.java
                    ).putExtra("review_id", id)
                )
            }
            ProductTabType.DETAIL -> {
                startActivity(
                    Intent(
                        requireContext(),
                        TagDetailActivity::class.java
                    ).putExtra("tag_id", id)
                        .putExtra(
                            "back_page_class_name",
                            19
                        )
                )
            }
            ProductTabType.RECOMMEND -> {
                startActivity(
                    Intent(
                        requireContext(),
                        TagRecommendActivity::class.java
                    ).putExtra("key_tag_following_count", mTagFollowingCount)
                        .putExtra(
                            "back_page_class_name",
                            19
                        )
                )
            }
            // Following needs a user; when signed out the login screen opens and no request is
            // sent.
            ProductTabType.FOLLOW -> {
                if (userKey.isNotEmpty()) {
                    presenter?.followingTag(adid, userKey, id)
                } else {
                    startLoginActivity()
                }
            }
        }
    }

    /**
     * Applies the custom font from the first occurrence of the keyword to its end. For a keyword
     * found at index 3 with length 2, the span covers 3 to 5. If the context is null, the return
     * inside apply leaves the function before the text is assigned.
     */
    private fun applyBoldSpanToKeyword() {
        val source = resources.getString(R.string.text_tag_feature_rec_latest)
        val targetWord = context?.getString(R.string.text_tag_hot_feature_rec) ?: ""
        val start = source.indexOf(targetWord)
        val end = start + targetWord.length
        binding.tagRecommendTv.text = SpannableString(source).apply {
                ResourcesCompat.getFont(context ?: return, R.font.mon_regular_font)?.let {
                    setSpan(CustomTypefaceSpan("", it), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
    }

    /**
     * Expands the app bar as well as scrolling, so the collapsed header does not stay hidden.
     */
    override fun scrollTop() {
        binding.appBarLayout.setExpanded(true)
        binding.nestedScrollView.scrollTo(0, 0)
    }

    override fun refresh() {
        super.refresh()
        refreshTagTab()
    }

    /**
     * Hides the scroll view and empties both lists. onBinding shows the view again after the
     * reload arrives.
     */
    private fun refreshTagTab() {
        ViewUtils.hide(binding.nestedScrollView)
        mTagTrendAdapter.clear()
        mTagTabAdapter.clear()
        presenter?.firstTagData(userKey, true)
    }

    override fun showTagMoreBottomLayout() {
        ViewUtils.show(binding.tagMoreBottomLayout)
    }

    override fun hideTagMoreBottomLayout() {
        ViewUtils.toInvisible(binding.tagMoreBottomLayout)
    }

    override fun showTrendKeywordLayout() {
        ViewUtils.show(binding.trendKeywordLayout)
    }

    override fun hideTrendKeywordLayout() {
        ViewUtils.hide(binding.trendKeywordLayout)
    }

    override fun updateTagFollowingCount(count: Int) {
        mTagFollowingCount = count
    }

    /**
     * setOnScrollChangeListener keeps one listener, so each call replaces the previous one. The
     * listener is given the adapter's modelList, which lets it count the loaded items.
     */
    private fun initScrollListener(moreShowItemCount: Int) {
        binding.apply {
            nestedScrollView.setOnScrollChangeListener(object : NestedScrollPagingListener(
                tagMainRecycler,
                moreShowItemCount,
                mTagTabAdapter.modelList
            ) {
                // myItemCount is passed on as the paging offset, but only while the presenter
                // still allows more loads.
                override fun onLoadData(myItemCount: Int) {
                    if (isNeedMore) {
                        presenter?.moreTagData(userKey, myItemCount)
                    }
                }

                override fun onCompletedLoading() {}
            })
        }

    }

    /**
     * Only TagFirstData is handled. The 100 ms delay lets the lists lay out before the view
     * scrolls to the top and is revealed. A follow count above 5, for example 8, installs paging
     * with a threshold of 8. A count of 5 or less installs nothing and shows the bottom layout.
     * initScrollListener returns Unit, so the elvis branch runs only when takeIf yields null.
     */
    override fun onBinding(data: Parcelable) {
        binding.apply {
            super.onBinding(data)
            if (data is TagFirstData) {
                appBarLayout.setExpanded(true)
                nestedScrollView.postDelayed({
                    nestedScrollView.fullScroll(View.FOCUS_UP)
                    nestedScrollView.scrollTo(0, 0)
                    //show it after load data & 100ms
                    ViewUtils.show(nestedScrollView)
                }, 100)
                data.tagFollowCount.takeIf { it > 5 }?.let {
                    initScrollListener(it)
                } ?: ViewUtils.show(tagMoreBottomLayout)
            }
        }
    }

    override fun updateRefreshFlag(value: Boolean) {
        isNeedRefresh = value
    }

    override fun updateMoreApiFlag(value: Boolean) {
        isNeedMore = value
    }

    override fun onSaveData() {
        presenter?.onSaveData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh callback is registered only if the fragment is visible when it is created.
        mIdentify = getString(R.string.tab_tag)
        if (userVisibleHint) {
            mMainControlListener.setRefreshCallback {
                refresh()
            }
        }
    }

    /**
     * Does nothing when detached.
     */
    private fun startLoginActivity() {
        context?.let {
            startActivity(Intent(it, SignInActivity::class.java))
        }
    }

}
