/*
 * Supplies the filter pages for a ViewPager2. It chooses each page's fragment by the numeric id in
 * filterOptions and keeps a reference to every fragment it creates, so callers can reach a page by
 * its position.
 */
package app.filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvivan.view.fragment.filter.FilterBrandFragment
import com.evvivan.view.fragment.filter.FilterCategoryFragment
import com.evvivan.view.fragment.filter.FilterColorFragment
import com.evvivan.view.fragment.filter.FilterDetailOptionFragment
import com.evvivan.view.fragment.filter.FilterPriceDiscountFragment

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

class FilterPagerAdapter(
    fa: FragmentActivity,
    private val filterOptions: List<Pair<Int,String>>
) : FragmentStateAdapter(fa) {
    /**
     * Holds one slot per option, each null until createFragment fills it.
     */
    private val fragments = MutableList<Fragment?>(filterOptions.size) { null }

    @FlowPreview
    @ExperimentalCoroutinesApi
    override fun createFragment(position: Int): Fragment {
        val (id, _) = filterOptions[position]
        // Ids 0 to 4 each choose a fragment, and any other id falls back to the brand fragment.
        // The String half of each pair is not used here.
        return when (id) {
            0 -> FilterCategoryFragment.newInstance()
            1 -> FilterBrandFragment.newInstance()
            2 -> FilterDetailOptionFragment.newInstance()
            3 -> FilterColorFragment.newInstance()
            4 -> FilterPriceDiscountFragment.newInstance()
            else -> FilterBrandFragment.newInstance()
        }.also { fragment ->
            fragments[position] = fragment
        }
    }

    /**
     * Returns null for a position whose fragment is not yet created or that is out of range.
     */
    fun getFilterFragment(position: Int) = fragments.getOrNull(position)

    override fun getItemCount() = filterOptions.size

}
