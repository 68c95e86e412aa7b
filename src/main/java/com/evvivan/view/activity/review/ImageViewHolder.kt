/*
 * Binds one image URL into an ImageView through Glide and forwards taps with the holder's
 * position.
 */
package com.evvivan.view.activity.review

import com.evvivan.R
import app.databinding.ImageBinding
import app.holders.GlideLayoutHolder
import viewutils.dimen
import viewutils.setOnSafeClick

class ImageViewHolder(private val binding: ImageBinding, private val onClick: (Int)->Unit) : GlideLayoutHolder<String>(binding.root) {

    override fun onBind(item: String) {
        binding.imageView.setOnSafeClick {
            // adapterPosition is read at tap time, so it reflects the current position rather than
            // the one at bind time.
            onClick(adapterPosition)
        }

        val imageSize = itemView.dimen(R.dimen.image_size_70)
        mGlide.load(item)
            .placeholder(R.drawable.static_image_placeholder)
            .error(R.drawable.static_image_placeholder)
            .override(imageSize)
            .into(binding.imageView)
    }
}
