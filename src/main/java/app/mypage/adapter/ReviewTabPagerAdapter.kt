package app.mypage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvivan.R
import com.evvivan.view.fragment.review.ReviewDoneFragment
import com.evvivan.view.fragment.review.ReviewLikeListFragment
import com.evvivan.view.fragment.review.ReviewReadyFragment

class ReviewTabPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * Built once; createFragment makes a new instance from these each time. The order sets each tab position
     * and must match the titles array.
     */
    private val fragmentList = arrayOf<() -> Fragment>(
        { ReviewReadyFragment() },
        { ReviewDoneFragment() },
        { ReviewLikeListFragment() }
    )

    // string resource ids of the tab titles
    private val mReviewItemTab = arrayOf(
        R.string.review_tab_pager_adapter_06fc,
        R.string.review_tab_pager_adapter_06fa,
        R.string.review_tab_pager_adapter_06fb,
    )

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]()
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the array itself, so changes made by the caller show here.
     */
    fun getMReviewItemTitle(): Array<Int> {
        return mReviewItemTab
    }
}
