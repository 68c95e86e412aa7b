/*
 * Binds a Review's image with 2 dip rounded corners and reports its id when tapped.
 */
package com.evvivan.view.activity.review

import app.databinding.Image2Binding
import app.extensions.rounding
import app.holders.GlideLayoutHolder
import com.evvivan.model.review.Review
import viewutils.dip
import viewutils.setOnSafeClick

class ReviewViewHolder(private val binding: Image2Binding, private val callBack: (Int)-> Unit) : GlideLayoutHolder<Review>(binding.root) {

    override fun onBind(item: Review) {

        mGlide.load(item.imgUrl)
            .rounding(itemView.dip(2))
            .into(binding.imageView)

        // The id is captured at bind time, so rebinding the holder replaces the listener with the
        // new review's id.
        binding.imageView.setOnSafeClick {
           callBack.invoke(item.reviewId)
        }
    }
}
