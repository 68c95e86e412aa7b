/*
 * Sizes the recommend tile as a square from the screen width and reports clicks on it to the
 * listener as a recommend-tab event.
 */
package app.tag.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.TagClickListener
import app.databinding.MoreItemBinding
import com.evvivan.utils.KeyboardUtils
import payment.ProductTabType
import viewutils.setOnSafeClick

class RecommendViewHolder(
    private val clickListener: TagClickListener,
    private val binding: MoreItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind() {
        val moreItemLayout = binding.root
        moreItemLayout.setOnSafeClick { view -> handleRecommendClick(this@RecommendViewHolder, view) }
        // The lazy value is computed on first read and reused, so both dimensions come from one
        // calculation.
        val size = lazy { computeRecommendSize(moreItemLayout) }
        moreItemLayout.layoutParams = LinearLayout.LayoutParams(size.resolveSize(), size.resolveSize())
    }

    companion object {
        // 32% of the screen width left after both side margins
        private fun computeRecommendSize(more: LinearLayout): Int {
            val width = KeyboardUtils.getDeviceSize(more.context).x -
                (more.context.resources.getDimensionPixelSize(R.dimen.activity_md_margin) * 2)
            // Integer math truncates: a 1080 px screen with 48 px margins gives (1080 - 96) * 32 /
            // 100 = 314.
            return width * 32 / 100
        }

        private fun Lazy<Int>.resolveSize(): Int {
            return value
        }

        private fun handleRecommendClick(holder: RecommendViewHolder, view: View) {
            // No single item backs this tile, so -1 is passed as the id.
            holder.clickListener.onTagClick(-1, ProductTabType.RECOMMEND)
        }
    }
}
