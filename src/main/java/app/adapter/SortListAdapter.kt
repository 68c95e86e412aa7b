/*
 * Lists sort options by name in a RecyclerView and sends the tapped SortItem to clickListener. A
 * row is shown as selected when its sortType equals selectedSortType.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.holders.NameHolder
import com.evvivan.model.SortItem
import viewutils.setOnSafeClick

internal class SortListAdapter(
    private var selectedSortType: Int? = 0,
    private val clickListener: (SortItem) -> Unit,
) : RecyclerView.Adapter<NameHolder>() {


    /**
     * Assigning a new list calls no notify method, so the caller must refresh the adapter.
     */
    var sortList: List<SortItem> = emptyList()

    override fun getItemCount(): Int {
        return sortList.size
    }

    override fun onBindViewHolder(holder: NameHolder, position: Int) {
        val item = sortList[position]
        val name = item.sortItem
        val type = item.sortType
        holder.bind(name, type == selectedSortType)
        holder.itemView.setOnSafeClick {
            clickListener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder {
        return NameHolder.create(parent)
    }
}
