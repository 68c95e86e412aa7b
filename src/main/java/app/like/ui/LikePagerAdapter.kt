/*
 * Supplies the pages of a ViewPager2. The page count follows the title list. Position 0 shows
 * liked products, position 1 liked brands, and any higher position falls back to another products
 * page.
 */
package app.like.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvivan.view.fragment.like.LikeBrandFragment
import com.evvivan.view.fragment.like.LikeProductFragment

class LikePagerAdapter(
    fa: FragmentActivity,
    private val fragmentTitle: List<String>,
) : FragmentStateAdapter(fa) {

    /**
     * The page count comes only from the title list, so three titles give three pages, with the
     * third showing products.
     */
    override fun getItemCount(): Int = fragmentTitle.size


    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> LikeProductFragment.newInstance()
            1 -> LikeBrandFragment.newInstance()
            else -> LikeProductFragment.newInstance()
        }
    }
}
