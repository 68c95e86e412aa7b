/*
 * Loads a string image source into the layout's imageView through the inherited mGlide request
 * manager.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import app.R
import app.holders.GlideLayoutHolder

class ImageViewHolder(itemView: View) : GlideLayoutHolder<String>(itemView) {

    private val imageView = itemView.findViewById<ImageView>(R.id.imageView)

    override fun onBind(item: String) {

        mGlide.load(item).into(imageView)
    }
}
