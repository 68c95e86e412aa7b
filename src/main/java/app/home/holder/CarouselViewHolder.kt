package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdsCardBaseBinding
import com.evvivan.ads.component.cards.card.ADSCardWide
import viewutils.setOnSafeClick

/**
 * One card of the time-deal carousel. Once the deal has ended the card shows the ended notice.
 * A click reports the card's index in the carousel's list.
 */
class CarouselViewHolder(
    private val binding: AdsCardBaseBinding,
    private val onClick: (View, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CarouselItem, index: Int) {
        binding.wideCard.bind(item.card)
        binding.timeDealEndTv.visibility = if (item.isEnded) View.VISIBLE else View.GONE
        binding.root.setOnSafeClick { onClick(it, index) }
    }

    data class CarouselItem(
        val card: ADSCardWide.UiState,
        val isEnded: Boolean = false,
    )
}
