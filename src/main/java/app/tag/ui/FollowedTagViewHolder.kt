/*
 * Binds one Tag to a followed-tag row. The follow button is styled from the follow flag, the image
 * loads as a circle, and three labels take formatted tag fields. Each tap reports the tag id and a
 * ProductTabType to the TagClickListener.
 */
package app.tag.ui

import androidx.core.content.ContextCompat
import app.R
import app.brand.data.TagClickListener
import app.databinding.FollowTagBinding
import app.holders.GlideLayoutHolder
import com.evvivan.model.tag.Tag
import payment.ProductTabType
import viewutils.dimen
import viewutils.setOnSafeClick

class FollowedTagViewHolder(private val tagClickListener: TagClickListener, private val binding: FollowTagBinding) : GlideLayoutHolder<Tag>(binding.root) {

    override fun onBind(item: Tag) {
        val imgSize = itemView.dimen(R.dimen.dimen_131)

        // Only a flag of exactly 1 counts as followed. Both branches set text, background and
        // color, so a recycled holder keeps none of the previous tag's look.
        if (item.followFlag == 1) {
            binding.followButton.setText(R.string.brand_following)
            binding.followButton.setBackgroundResource(R.drawable.tag_follow)
            binding.followButton.setTextColor(ContextCompat.getColor(binding.followButton.context, R.color.white))
        } else {
            binding.followButton.setText(R.string.brand_unfollow)
            binding.followButton.setBackgroundResource(R.drawable.tag_unfollow)
            binding.followButton.setTextColor(ContextCompat.getColor(binding.followButton.context, R.color.nero))
        }

        // A null imgUrl loads the sample drawable directly, and that drawable is also the error
        // image. dimen_131 pixels is used as both width and height.
        mGlide.load(item.imgUrl ?: R.drawable.ic_sample_tag)
                .placeholder(R.drawable.bg_gray_round)
                .error(R.drawable.ic_sample_tag)
                .override(imgSize, imgSize)
                .circleCrop()
                .into(binding.followTagImage)

        binding.followTagTitleTv.text = requireContext().getString(R.string.showroom_preview_tag_name).format(item.tagName)
        binding.followTagNewsTv.text = requireContext().getString(R.string.showroom_preview_tag_news).format(item.news)
        binding.followTagLookupTv.text = requireContext().getString(R.string.showroom_preview_tag_lookups).format(item.views)


        // The image and all three labels open DETAIL. Listeners are replaced on each bind, so they
        // hold the current tag's id.
        binding.followTagImage.setOnSafeClick { _ ->
            tagClickListener.onTagClick(item.tagId, ProductTabType.DETAIL)
        }
        binding.followTagTitleTv.setOnSafeClick { _ ->
            tagClickListener.onTagClick(item.tagId, ProductTabType.DETAIL)
        }
        binding.followTagNewsTv.setOnSafeClick { _ ->
            tagClickListener.onTagClick(item.tagId, ProductTabType.DETAIL)
        }
        binding.followTagLookupTv.setOnSafeClick { _ ->
            tagClickListener.onTagClick(item.tagId, ProductTabType.DETAIL)
        }

        // Reports FOLLOW whatever the current flag is, and this holder does not change the flag
        // itself.
        binding.followButton.setOnSafeClick { _ ->
            tagClickListener.onTagClick(item.tagId, ProductTabType.FOLLOW)
        }
    }

}
