/*
 * Binds a Tag to a preview card with counts, a follow button and up to six item thumbnails, and
 * reports taps to the TagClickListener with an id and a ProductTabType. The two-argument onBind
 * runs the full bind, then sets the tab layout's bottom padding by whether this holder is at the
 * focused position.
 */
package app.tag.ui

import androidx.core.content.ContextCompat
import app.R
import app.brand.data.TagClickListener
import app.databinding.TagDetail2Binding
import app.holders.GlideLayoutHolder
import com.evvivan.model.tag.Tag
import payment.ProductTabType
import viewutils.dimen
import viewutils.setOnSafeClick

class TagPreviewViewHolder(private val binding: TagDetail2Binding, private val tagClickListener: TagClickListener) : GlideLayoutHolder<Tag>(binding.root) {

    /**
     * Slot i shows itemList[i], so items past the sixth are never shown.
     */
    private val imageViews = listOf(
            binding.item00,
            binding.item01,
            binding.item02,
            binding.item03,
            binding.item04,
            binding.item05
    )

    override fun onBind(item: Tag) {
        binding.tagNameTextView.text = requireContext().getString(R.string.showroom_preview_tag_name).format(item.tagName)
        binding.tagNewsTextView.text = requireContext().getString(R.string.showroom_preview_tag_news).format(item.news)
        binding.tagViewsTextView.text = requireContext().getString(R.string.showroom_preview_tag_lookups).format(item.views)

        if(item.followFlag == 1) {
            binding.tagFollowButton.setText(R.string.brand_following)
            binding.tagFollowButton.setBackgroundResource(R.drawable.tag_follow)
            binding.tagFollowButton.setTextColor(ContextCompat.getColor(binding.tagFollowButton.context, R.color.white))
        } else {
            binding.tagFollowButton.setText(R.string.brand_unfollow)
            binding.tagFollowButton.setBackgroundResource(R.drawable.tag_unfollow)
            binding.tagFollowButton.setTextColor(ContextCompat.getColor(binding.tagFollowButton.context, R.color.nero))
        }

        // With four items, slots 0 to 3 load images and slots 4 and 5 take the empty branch.
        imageViews.forEachIndexed { i, imageView ->
            if (i < item.itemList.size) {
                mGlide.load(item.itemList[i].imgUrl)
                                .placeholder(R.drawable.bg_gray_square)
                                .error(R.drawable.bg_gray_square)
                                .centerCrop()
                                .thumbnail(0.1f)
                                .into(imageView)

                // Type 0 opens PRODUCT and type 1 opens REVIEW, each with the item's own id. Any
                // other type makes the tap do nothing.
                imageView.setOnSafeClick { _ ->
                    when(item.itemList[i].type) {
                        0 -> {
                            tagClickListener.onTagClick(item.itemList[i].id, ProductTabType.PRODUCT)
                        }
                        1 -> {
                            tagClickListener.onTagClick(item.itemList[i].id, ProductTabType.REVIEW)
                        }
                    }
                }
            } else {
                // Clearing cancels a pending load on a recycled view, and dropping the listener
                // stops taps from reaching a previous tag's item.
                mGlide.clear(imageView)
                imageView.setImageDrawable(null)
                imageView.setOnClickListener(null)
                imageView.setBackgroundResource(R.color.iron)
            }
        }

        // The detail area and the follow button report the tag's id, not an item id.
        binding.mTagDetailClickLayout.setOnSafeClick { _ ->
            tagClickListener.onTagClick(item.tagId, ProductTabType.DETAIL)
        }

        binding.tagFollowButton.setOnSafeClick { _ ->
            tagClickListener.onTagClick(item.tagId, ProductTabType.FOLLOW)
        }
    }

    fun onBind(item: Tag, focusedPosition: Int) {
        onBind(item)

        // The focused card gets dimen_b_80 as bottom padding, and every other card gets
        // dimen_b_75.
        val padding = if (adapterPosition == focusedPosition) {
            itemView.dimen(R.dimen.dimen_b_80)
        } else {
            itemView.dimen(R.dimen.dimen_b_75)
        }

        binding.tagTabLayout.setPadding(0, 0, 0, padding)
    }
}
