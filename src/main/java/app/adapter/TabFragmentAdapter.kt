/*
 * Feeds a ViewPager2 from fragments registered in order, each paired with a title at the same
 * index.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Titles and fragments are added together, so index i of each list refers to the same tab.
     */
    fun addFragment(title: String, fragment: Fragment) {

        titles.add(title)
        fragments.add(fragment)
    }

    /**
     * Returns the stored instance rather than creating a new fragment.
     */
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount(): Int = fragments.size

    fun getFragmentTitle(position: Int): String = titles[position]
}
