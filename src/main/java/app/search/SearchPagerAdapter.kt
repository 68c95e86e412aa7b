/*
 * Feeds the search result tabs to a ViewPager, creating each tab's fragment on first request and
 * caching it by position. Positions 0 to 5 are total, product, tag, brand, review and event
 * search; any other position gets another total search fragment. destroyItem removes the cached
 * entry, and getItemPosition always returns POSITION_NONE, so every page is rebuilt after
 * notifyDataSetChanged.
 */
package app.search

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.brand.data.SearchRecommendView
import com.evvivan.view.fragment.SearchBaseFragment
import com.evvivan.view.fragment.brand.BrandSearchDetailFragment
import com.evvivan.view.fragment.event.EventSearchDetailFragment
import com.evvivan.view.fragment.product.ProductSearchDetailFragment
import com.evvivan.view.fragment.review.ReviewSearchDetailFragment
import com.evvivan.view.fragment.search.TotalSearchDetailFragment
import com.evvivan.view.fragment.tag.TagSearchDetailFragment
import java.util.concurrent.ConcurrentHashMap

class SearchPagerAdapter( fm: FragmentManager, private val count: Int,
    val listener: SearchRecommendView
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Holds only the fragments between getItem and destroyItem for their position.
     */
    private var fragments = ConcurrentHashMap<Int, SearchBaseFragment<*,*>>()
    
    override fun getCount(): Int {
        return count
    }
    override fun getItem(position: Int): Fragment {
        if (fragments[position] == null) {
            when (position) {
                0 ->  {
                    fragments[0] = TotalSearchDetailFragment.newInstance(listener)
                }
                1->{
                    fragments[1] = ProductSearchDetailFragment.newInstance(listener)
                }
                2->{
                    fragments[2] = TagSearchDetailFragment.newInstance(listener)
                }
                3->{
                    fragments[3] = BrandSearchDetailFragment.newInstance(listener)
                }
                4->{
                    fragments[4] = ReviewSearchDetailFragment.newInstance(listener)
                }
                5->{
                    fragments[5] = EventSearchDetailFragment.newInstance(listener)
                }
                else ->{fragments[position] =TotalSearchDetailFragment.newInstance(listener)}
            }
        }
        
        // getValue cannot fail here, since the branch above fills in any missing position.
        return fragments.getValue(position) as Fragment
    }
    
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(position)
    }
    
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
    
    /**
     * Returns the live map rather than a copy; being a ConcurrentHashMap, it can be iterated while
     * pages are added or removed.
     */
    fun getVisibleFragments(): ConcurrentHashMap<Int, SearchBaseFragment<*,*>> {
        return fragments
    }
    
}
