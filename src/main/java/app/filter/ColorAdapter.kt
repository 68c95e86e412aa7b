/*
 * Shows filter colors through ColorViewHolder and forwards each row's click stream into
 * cpItemSubject, the adapter's only output. The stream is keyed by the bind-time position.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterColorItemBinding
import app.filter.adapter.ColorViewHolder
import com.evvivan.model.filter.FilterColorModel
import io.reactivex.subjects.PublishSubject

class ColorAdapter : RecyclerView.Adapter<ColorViewHolder>() {
    val colorItems = ArrayList<FilterColorModel>()

    val cpItemSubject = PublishSubject.create<Int>()

    override fun getItemCount(): Int = colorItems.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.apply {
            with(colorItems[position]) {
                onBind(this)
                // A new click subscription into cpItemSubject is made on every bind, using the
                // position the row is bound at.
                getClickObserver(position).subscribe(cpItemSubject)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder =
            ColorViewHolder(
            parent,
            FilterColorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            )
}
