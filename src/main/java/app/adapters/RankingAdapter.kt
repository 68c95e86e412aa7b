/*
 * Shows OldRankingItem cards in a row, each as wide as the parent's measured width divided by
 * 2.75, so partial cards show at the edge. Submitted lists are diffed by id and by item equality,
 * and every holder gets the adapter's Glide RequestManager.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.brand.HomeItem
import app.databinding.RankingItemBinding
import app.home.holder.RankingViewHolder
import com.bumptech.glide.RequestManager
import kotlin.math.roundToInt

class RankingAdapter(val glide: RequestManager) : ListAdapter<HomeItem.OldRankingItem, RankingViewHolder>(
    rankingDiffUtil
) {

    /**
     * For a 1080 px parent this gives 393 px (1080 / 2.75 = 392.7, rounded); a parent that hasn't
     * been measured yet gives 0.
     */
    private fun toItemWidth(value: Int): Int = (value / 2.75).roundToInt()

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val binding = RankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width is set only when a holder is created, so recycled holders keep the width from
        // the parent's size at that time.
        binding.root.layoutParams.width = toItemWidth(parent.measuredWidth)
        return RankingViewHolder(binding, glide)
    }

    companion object {
        /**
         * Same id means same ranking row; the row is rebound only when the old and new items are
         * unequal.
         */
        val rankingDiffUtil = object : DiffUtil.ItemCallback<HomeItem.OldRankingItem>() {
            override fun areContentsTheSame(oldItem: HomeItem.OldRankingItem, newItem: HomeItem.OldRankingItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HomeItem.OldRankingItem, newItem: HomeItem.OldRankingItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
