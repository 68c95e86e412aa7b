/*
 * Shows a growing list of image URLs, each bound through ImageViewHolder using the photo_view_item
 * layout.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R

class GalleryAdapter: RecyclerView.Adapter<ImageViewHolder>() {

    private val urls = mutableListOf<String>()

    fun addGalleryItem(url: Array<String>) {

        // New URLs are appended, not replacing earlier ones, and the whole list is redrawn.
        urls.addAll(url)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = urls.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        holder.onBind(urls[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder  = ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.photo_view_item, parent, false))
}
