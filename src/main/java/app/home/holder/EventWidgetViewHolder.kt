/*
 * Hands an event section and the shared Glide request manager to the custom widget layout, which
 * does all of its own view binding.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.brand.Section
import com.evvivan.view.widget.home.HomeEventWidgetLayout
import com.bumptech.glide.RequestManager

class EventWidgetViewHolder(val ui: HomeEventWidgetLayout, val glide: RequestManager) : RecyclerView.ViewHolder(ui) {
    fun onBind(event: Section.Event) {
        ui.onBind(event, glide)
    }
}
