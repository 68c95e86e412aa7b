package app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvivan.view.fragment.home.HomeContentFragment

class HomeTabPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private var fragments = listOf<HomeContentFragment>()

    override fun createFragment(position: Int): Fragment =
        fragments[position]

    override fun getItemCount() = fragments.size

    /**
     * Replaces the fragment list and announces the whole data set as changed, as the count may
     * change with it.
     */
    fun submitList(list: List<HomeContentFragment>) {
        this.fragments = list
        notifyDataSetChanged()
    }
}
