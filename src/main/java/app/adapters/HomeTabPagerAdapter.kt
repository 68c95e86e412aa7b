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
     * Replaces the fragment list and marks positions 0 until the new size as changed.
     */
    fun submitList(list: List<HomeContentFragment>) {
        this.fragments = list
        notifyItemRangeChanged(0, list.size)
    }
}
