/*
 * Shows one old ranking entry: its rank number as text, its name, and an image with 2dp rounded
 * corners behind a placeholder. A tap reports the entry's click data to the click handler under
 * the old-ranking banner type. It then calls the entry's optional clickContent callback with the
 * position given at bind time.
 */
package app.home.holder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.brand.HomeItem
import app.databinding.RankingItemBinding
import app.extensions.rounding
import payment.BannerType
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import viewutils.getDp
import viewutils.setOnSafeClick

class RankingViewHolder(val binding: RankingItemBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: HomeItem.OldRankingItem, position: Int) {
        binding.rankingTv.text = item.ranking.toString()
        binding.productNameTv.text = item.name
        loadImage(item.imgUrl)
        itemView.setOnSafeClick { onContentClick(this, item, position, it) }
    }

    private fun onContentClick(holder: RankingViewHolder, item: HomeItem.OldRankingItem, position: Int, view: View) {
        // holder.itemView is the view the listener was set on, so it is the same view as the
        // clicked one.
        HomeWidgetClickHandler().onClickWidget(holder.itemView, BannerType.OLD_RANKING, item.clickData)
        item.clickContent?.invoke(position)
    }

    private fun loadImage(url: String) {
        binding.imageIv.let {
            val request: RequestBuilder<Drawable> = glide.load(url).placeholder(R.drawable.bg_placeholder_1)
            request.rounding(it.context.getDp(2f)).into(it)
        }

    }
}
