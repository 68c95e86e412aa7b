/*
 * Supplies fragments to a ViewPager2: page 0 is the product info tab and page 1 the review tab for
 * productId. The page count comes from itemCount, and any index past 1 gets another info fragment.
 */
package app.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabInfoFragment
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabReviewFragment

class ProductDetailTabAdapter(
    fa: FragmentActivity,
    private val itemCount: Int,
    private val productId: Int,
) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProductDetailTabInfoFragment.newInstance()
            1 -> ProductDetailTabReviewFragment.newInstance(productId)
            else -> {
                ProductDetailTabInfoFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
