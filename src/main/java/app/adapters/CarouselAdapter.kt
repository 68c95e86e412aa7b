/*
 * Shows CarouselItem cards in a loop that never reaches an end: the item count is Int.MAX_VALUE
 * whenever actualList has items, and every adapter position is folded back onto actualList with a
 * modulo. Assigning actualList, directly or through endAll, redraws every visible card. Card
 * clicks go through the onClick lambda, which must be assigned before the first click.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdsCardBaseBinding
import app.home.holder.CarouselViewHolder

class CarouselAdapter(): RecyclerView.Adapter<CarouselViewHolder>() {

    var actualList: List<CarouselViewHolder.CarouselItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Holders call this through a wrapper lambda, so it is read at click time; a click before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onClick: (View, Int) -> Unit
    /**
     * Wraps any position onto the list, e.g. position 7 with 3 items gives index 1; it is only
     * reached when the list has items, because the count is 0 otherwise.
     */
    private  fun itemAt(i: Int) = actualList[i % actualList.size]
    fun endAll() {
        // Builds a copy of each item with isEnded = true and reassigns the list, so the setter
        // redraws every card.
        actualList = actualList.map { it.copy(isEnded = true) }
    }
    // Effectively endless; positions wrap around actualList
    override fun getItemCount(): Int =  if (actualList.isEmpty()) 0 else Int.MAX_VALUE
    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
             // The second argument is the index within actualList, not the adapter position.
             holder.bind(itemAt(position),position % actualList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {

        return CarouselViewHolder(AdsCardBaseBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false),
            onClick={ v, i ->
            onClick(v, i)
       })
    }



}
