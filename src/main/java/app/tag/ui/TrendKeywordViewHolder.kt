/*
 * Binds one trending tag: a "#"-prefixed name, a square image sized from the screen width, and a
 * click that reports the tag id for the detail tab.
 */
package app.tag.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.brand.data.TagClickListener
import app.databinding.TrendKeywordBinding
import app.extensions.rounding
import app.holders.GlideLayoutHolder
import com.evvivan.model.tag.Tag
import com.evvivan.utils.KeyboardUtils
import payment.ProductTabType
import viewutils.dip
import viewutils.setOnSafeClick

class TrendKeywordViewHolder(
    private val clickListener: TagClickListener,
    private val binding: TrendKeywordBinding
) : GlideLayoutHolder<Tag>(binding.root) {
    override fun onBind(item: Tag) {
        val context = binding.root.context
        binding.trendKeywordTagTv.text = "#${item.tagName}"
        // Read twice below, but the lazy block computes the size only once per bind.
        val size = lazy { computeTrendImageSize(context) }
        binding.trendKeywordIv.layoutParams = LinearLayout.LayoutParams(size.resolveSize(), size.resolveSize())
        // A null image URL loads the bundled drawable instead, which also serves as the error
        // image; corners are rounded by 2 dp.
        mGlide.load(item.imgUrl ?: R.drawable.trend_keyword_view_holder_02b2)
            .rounding(dip(itemView, 2)).error(R.drawable.trend_keyword_view_holder_02b2).into(binding.trendKeywordIv)

        binding.root.setOnSafeClick { view -> handleTagClick(this@TrendKeywordViewHolder, item, view) }
    }

    companion object {
        // 32% of the screen width left after both side margins
        private fun computeTrendImageSize(context: Context): Int {
            val width = KeyboardUtils.getDeviceSize(context).x -
                (context.resources.getDimensionPixelSize(R.dimen.activity_md_margin) * 2)
            // For a 720 px screen with 32 px margins: (720 - 64) * 32 / 100 = 209 px per side.
            return width * 32 / 100
        }

        private fun Lazy<Int>.resolveSize(): Int {
            return value
        }

        private fun handleTagClick(holder: TrendKeywordViewHolder, tag: Tag, view: View) {
            // Only the tag id is forwarded; the view argument is unused.
            holder.clickListener.onTagClick(tag.tagId, ProductTabType.DETAIL)
        }
    }
}
