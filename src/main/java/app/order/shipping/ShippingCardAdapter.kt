package app.order.shipping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemBinding
import com.evvivan.model.CardInfo

/**
 * The cards that can pay for the order (name, linking, limit), one row each, in the card info
 * dialog. The "cards" binding (CategoryBindings.setCategoryItems) fills it.
 */
class ShippingCardAdapter : RecyclerView.Adapter<ShippingCardAdapter.CardViewHolder>() {

    var cards: List<CardInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.setModel(cards[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = cards.size

    class CardViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
