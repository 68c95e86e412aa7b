/*
 * Supplies the fragments for a fixed number of search pages, with one fragment type per position,
 * and keeps the live fragments in a map keyed by position. getItem creates a page only when the
 * map has none for that position. destroyItem removes the entry, so the next request builds a new
 * fragment.
 */
package app.search

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.view.ViewGroup
import com.evvivan.view.fragment.SearchBaseFragment
import com.evvivan.view.fragment.brand.BrandSearchFragment
import com.evvivan.view.fragment.event.EventSearchFragment
import com.evvivan.view.fragment.product.ProductSearchFragment
import com.evvivan.view.fragment.review.ReviewSearchFragment
import com.evvivan.view.fragment.search.TotalSearchFragment
import com.evvivan.view.fragment.tag.TagSearchFragment
import java.util.concurrent.ConcurrentHashMap

class SearchReadyPagerAdapter(fm: FragmentManager, private val pageCount: Int) :
    FragmentStatePagerAdapter(fm, 1) {
    /**
     * Maps each position to the fragment last created for it. The setter is private, so outside
     * code can read the map but cannot replace it.
     */
    var visibleFragments = ConcurrentHashMap<Int, SearchBaseFragment<*, *>>()
        private set
    override fun getCount(): Int = pageCount
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        super.destroyItem(container, position, item)
        visibleFragments.remove(position)
    }

    override fun getItem(position: Int): SearchBaseFragment<*, *> {
        if (visibleFragments[position] == null) {
            // Positions 0 to 4 map to fixed page types. Any other position, such as 5, gets an
            // EventSearchFragment.
            when (position) {
                0 -> visibleFragments[position] = TotalSearchFragment()
                1 -> visibleFragments[position] = ProductSearchFragment()
                2 -> visibleFragments[position] = TagSearchFragment()
                3 -> visibleFragments[position] = BrandSearchFragment()
                4 -> visibleFragments[position] = ReviewSearchFragment()
                else -> visibleFragments[position] = EventSearchFragment()

            }
            return visibleFragments.getValue(position)
        }
        return visibleFragments.getValue(position)
    }
}
