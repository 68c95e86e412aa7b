/*
 * Shows a fixed list of image sources in PhotoView pages. Any photo tap on any page calls
 * photoTapListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.github.chrisbanes.photoview.PhotoView

class PhotoGalleryAdapter(
    private val items: List<String>,
    val photoTapListener: () -> Unit
) :
    RecyclerView.Adapter<ImageViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The inflated root must be a PhotoView for this cast to work; each created holder gets
        // its own tap listener.
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.photo_view_item, parent, false).apply {
            (this as PhotoView).setOnPhotoTapListener { image, x, y ->

                onPhotoTap(this@PhotoGalleryAdapter, image, x, y)
            }
        })
    }

    /**
     * The tapped view and tap coordinates are ignored; only the shared callback fires.
     */
    private fun onPhotoTap(adapter: PhotoGalleryAdapter, view: ImageView, x: Float, y: Float) {

         adapter.photoTapListener()
    }
}
