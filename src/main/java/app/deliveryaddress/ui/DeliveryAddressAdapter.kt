package app.deliveryaddress.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecipientItemBinding
import com.evvivan.model.Recipient
import com.evvivan.view.activity.order.deliveryaddressinfo.DeliveryAddressViewModel

/**
 * The saved delivery addresses; each row binds its Recipient and the shared view model, which
 * handles the row's clicks. setItems is called by the "items" binding adapter.
 */
class DeliveryAddressAdapter(private val viewModel: DeliveryAddressViewModel) :
    RecyclerView.Adapter<DeliveryAddressAdapter.RecipientViewHolder>() {

    private var items: List<Recipient> = listOf()

    fun setItems(items: List<Recipient>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder =
        RecipientViewHolder(RecipientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        holder.binding.recipient = items[position]
        holder.binding.viewModel = viewModel
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class RecipientViewHolder(val binding: RecipientItemBinding) : RecyclerView.ViewHolder(binding.root)
}
