/*
 * Binds a liked-brand card and wires its clicks: like and brand-info clicks go to one
 * ClickListener with the item converted by BrandItemConverter and its position, while each product
 * image click goes to a separate lambda with the brand, its position and the product id. After
 * binding, the height of emptyTextView is set to the computed width per image.
 */
package app.adapter3

import android.content.Context
import app.brand.data.ClickListener
import app.databinding.BrandItemBinding
import app.holders.GlideBindingHolder
import app.home.ui.BrandItemConverter
import com.evvivan.R
import com.evvivan.utils.KeyboardUtils
import ui.like.LikeBrandUiState
import viewutils.setOnSafeClick

class BrandItemViewHolder(
    var binding: BrandItemBinding,
    private val itemClickListener: ClickListener,
    private val productClickListener: (brandItem: LikeBrandUiState, brandPosition: Int, productId: Int) -> Unit
) : GlideBindingHolder<LikeBrandUiState>(binding) {

    override fun onBind(item: LikeBrandUiState, position: Int) {
        binding.setVariable(46, item)
        // The second variable is true only for the item at position 0.
        binding.setVariable(32, position == 0)
        binding.executePendingBindings()

        binding.likeImageView.setOnSafeClick {
            itemClickListener.onClicked(it.id, BrandItemConverter.convertToBrandItem(item), position)
        }
        binding.brandInfoLayout.setOnSafeClick {
            itemClickListener.onClicked(it.id, BrandItemConverter.convertToBrandItem(item), position)
        }

        binding.imageListView.items.forEachIndexed { index, imageView ->
            imageView.setOnSafeClick {
                // Image views beyond the number of products return early, so they ignore clicks.
                val product = item.products.getOrNull(index) ?: return@setOnSafeClick
                productClickListener(item, position, product.id)
            }
        }
        adjustEmptyViewHeight(binding.imageListView.context, binding.imageListView.items.size)
    }

    private fun adjustEmptyViewHeight(context: Context, size: Int) {
        val dm = KeyboardUtils.getDevicePixels(context)
        val padding = context.resources.getDimension(R.dimen.product_card_padding)
        val space = context.resources.getDimension(R.dimen.product_card_space) * (size - 1)

        // Example: a 1080 px wide screen, padding 32, space 8 and three images give (1080 - 32 -
        // 16) / 3 = 344 px.
        val width = (dm.widthPixels - padding - space) / size

        val emptyLP = binding.emptyTextView.layoutParams
        emptyLP.height = width.toInt()
    }
}
