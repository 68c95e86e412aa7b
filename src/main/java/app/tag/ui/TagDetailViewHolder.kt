/*
 * Binds one tag feed entry to a shared product/review card layout. Each bind first sets up the
 * image pager, its tab indicator and the like state, then switches on the item type to show either
 * the product sections or the review sections and hide the other set. Like state lives in two
 * observable properties whose change callbacks repaint the heart icons and the counter. Taps
 * either open a brand or product detail activity through an Intent, or pass an id to one of the
 * two listeners given to the constructor.
 */
package app.tag.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.R
import app.brand.data.LikeListener
import app.brand.data.TagClickListener
import app.databinding.ProductReviewBinding
import app.holders.GlideLayoutHolder
import com.evvivan.utils.ViewUtils
import viewutils.hide
import viewutils.show
import com.evvivan.model.tag.TagDetailItem
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ImageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import payment.ProductTabType
import payment.SearchTargetType

class TagDetailViewHolder(
    val binding: ProductReviewBinding,
    private val tagClickListener: TagClickListener,
    private val likeClickListener: LikeListener
) : GlideLayoutHolder<TagDetailItem>(binding.root) {

    /**
     * Kotlin calls afterChange on every assignment, even when the value is unchanged. A value of 1
     * paints both hearts red and any other value paints them grey. The initial 0 does not trigger
     * the callback, so the icons keep their layout defaults until the first bind.
     */
    private var likeFlag: Int by object : ObservableProperty<Int>(0) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            binding.apply {
                if (newValue == 1) {
                    reviewLikeButton.setImageResource(R.drawable.heart_red_16)
                    productLikeButton.setImageResource(R.drawable.heart_red_16)
                } else {
                    reviewLikeButton.setImageResource(R.drawable.heart_grey_16)
                    productLikeButton.setImageResource(R.drawable.heart_grey_16)
                }
            }
        }
    }

    /**
     * Zero hides the like layout and the counter. Any other value, negative ones included, shows
     * both and writes the number, so 3 displays as "3".
     */
    private var likeCount: Int by object : ObservableProperty<Int>(0) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (newValue == 0) {
                binding.likeLayout.hide()
                binding.likeCountTextView.hide()
            } else {
                binding.likeLayout.show()
                binding.likeCountTextView.show()
                binding.likeCountTextView.text = newValue.toString()
            }
        }
    }

    /**
     * The flag is set first, then the count moves by one from its current value without checking
     * the old flag. For example, a count of 4 becomes 5 with flag 1, or 3 with any other flag.
     */
    fun updateLikeStatus(likeFlag: Int) {
        this.likeFlag = likeFlag
        this.likeCount = if(likeFlag == 1) likeCount + 1 else likeCount - 1
    }

    /**
     * Created on first use with the item view's context and then reused for every item this holder
     * binds. setImages swaps in each item's images.
     */
    private val reviewView: ImageAdapter by lazy {
        ImageAdapter(itemView.context)
    }

    /**
     * Kept between binds so the next bind can detach the mediator attached to the same pager and
     * indicator.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * A type other than 0 or 1 gets only the common binding. The product and review sections then
     * stay as the previous bind left them.
     */
    override fun onBind(item: TagDetailItem) {
        bindCommonItem(item)
        // type 0 is a product, type 1 a review
        when(item.type) {
            0 -> {
                bindProductItem(item)
            }
            1 -> {
                bindReviewItem(item)
            }
        }
    }

    private fun bindCommonItem(item: TagDetailItem) {
        binding.tagFeedViewPager.apply {
            adapter = reviewView.also { it.setImages(item.imgList) }
        }
        // The indicator is hidden only for exactly one image, so an empty list still shows it.
        binding.tagFeedIndicator.visibility = if (item.imgList.size == 1) View.GONE else View.VISIBLE

        // The previous mediator is detached and a new one attached on every bind. Its tab callback
        // sends the pager back to the first image.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tagFeedIndicator, binding.tagFeedViewPager) { _, position ->
            resetImagePosition(binding, position)
        }.also { it.attach() }

        // Assigning these on every bind fires both callbacks, so a recycled holder never keeps the
        // previous item's heart or count.
        likeFlag = item.likeFlag
        likeCount = item.likeCount
    }

    /**
     * Review-only views and the three optional info rows start hidden. Each row, and the shared
     * bottom area, is shown again only when its field has text.
     */
    private fun bindProductItem(item: TagDetailItem) {
        binding.apply {
            starRatingView.hide()
            reviewLabel.hide()
            productOptionTextView.hide()
            reviewProductTextView.hide()
            reviewInfoLayout.hide()
            colorInfoLayout.hide()
            materialInfoLayout.hide()
            pinInfoLayout.hide()
            materialBottomArea.hide()
            productNameTextView.show()
            productInfoLayout.show()
            tagContent.show()

            productStoreTextView.text = item.storeName

            productNameTextView.text = item.productName

            // A null or empty tag list skips setTagList entirely.
            item.tagList?.takeIf { it.isNotEmpty() }?.let {
                tagContent.setTagList(it)
            }
            // The text and click handler set by a review bind are cleared here, so they do not
            // carry over to a product card.
            tagContent.text = ""
            tagContent.setOnClickListener(null)

            // takeIf yields null for a null or empty string, which sends control to the elvis
            // branch. apply returns the non-null string, so a filled value never reaches that
            // branch.
            item.color.takeIf { !it.isNullOrEmpty() }?.apply {
                colorTextView.text = this
                colorInfoLayout.show()
                materialBottomArea.show()
            } ?: colorInfoLayout.hide()

            item.material.takeIf { !it.isNullOrEmpty() }?.apply {
                materialTextView.text = this
                materialInfoLayout.show()
                materialBottomArea.show()
            } ?: materialInfoLayout.hide()

            item.postEarring.takeIf { !it.isNullOrEmpty() }?.apply {
                postEarringTextView.text = this
                pinInfoLayout.show()
                materialBottomArea.show()
            } ?: pinInfoLayout.hide()

            // Handlers are installed again on every bind so that each one captures the current
            // item.
            ViewUtils.setOnSafeClick(productStoreTextView) {
                onStoreClick(item)
            }
            ViewUtils.setOnSafeClick(productNameTextView) {
                onProductNameClick(item)
            }
            ViewUtils.setOnSafeClick(productLikeButton) {
                onProductLikeClick(item)
            }
            ViewUtils.setOnSafeClick(colorInfoLayout) {
                onColorInfoClick(item)
            }
            ViewUtils.setOnSafeClick(materialInfoLayout) {
                onMaterialInfoClick(item)
            }
            ViewUtils.setOnSafeClick(pinInfoLayout) {
                onPinInfoClick(item)
            }
        }
    }

    /**
     * Returns null when the context is null and otherwise an explicit Intent for the given
     * activity class.
     */
    private fun createIntent(context: Context?, javaClass: Class<*>): Intent? {
        return context?.let {
            Intent(context, javaClass)
        }
    }

    private fun onStoreClick(it: TagDetailItem) {
        val intent = createIntent(itemView.context, BrandDetailActivity::class.java)
        intent?.apply {
            // Every navigation in this class passes the same back_page_class_name value of 23
            // alongside the id.
            putExtra("brand_Id", it.storeId)
            putExtra("back_page_class_name", 23)
        }
        itemView.context.startActivity(intent)
    }

    private fun onProductNameClick(it: TagDetailItem) {
        val intent = createIntent(itemView.context, ProductDetailActivity::class.java)
        intent?.apply {
            putExtra("product_Id", it.productId)
            putExtra("back_page_class_name", 23)
        }
        itemView.context.startActivity(intent)
    }

    /**
     * Only reports the product id with the PRODUCT target. The icon changes only when
     * updateLikeStatus is called on this holder.
     */
    private fun onProductLikeClick(it: TagDetailItem) {
        likeClickListener.onLike(it.productId, SearchTargetType.PRODUCT)
    }

    /**
     * The color, material and pin rows open the same product detail screen, with the same extras
     * as the product name.
     */
    private fun onColorInfoClick(it: TagDetailItem) {
        val intent = createIntent(itemView.context, ProductDetailActivity::class.java)
        intent?.apply {
            putExtra("product_Id", it.productId)
            putExtra("back_page_class_name", 23)
        }
        itemView.context.startActivity(intent)
    }

    private fun onMaterialInfoClick(it: TagDetailItem) {
        val intent = createIntent(itemView.context, ProductDetailActivity::class.java)
        intent?.apply {
            putExtra("product_Id", it.productId)
            putExtra("back_page_class_name", 23)
        }
        itemView.context.startActivity(intent)
    }

    private fun onPinInfoClick(it: TagDetailItem) {
        val intent = createIntent(itemView.context, ProductDetailActivity::class.java)
        intent?.apply {
            putExtra("product_Id", it.productId)
            putExtra("back_page_class_name", 23)
        }
        itemView.context.startActivity(intent)
    }

    /**
     * Mirrors bindProductItem, but shows the rating, label and review info and hides every product
     * info section.
     */
    private fun bindReviewItem(item: TagDetailItem) {
        binding.apply {
            starRatingView.show()
            reviewLabel.show()
            reviewInfoLayout.show()
            tagContent.show()
            colorInfoLayout.hide()
            materialInfoLayout.hide()
            pinInfoLayout.hide()
            productInfoLayout.hide()
            materialBottomArea.hide()

            starRatingView.setRating(item.rate)
            reviewProductTextView.text = item.productName
            reviewDateTextView.text = item.reviewDate
            item.tagList?.takeIf { it.isNotEmpty() }?.let {
                tagContent.setTagList(it)
            }
            // A null body becomes an empty string and any other body is trimmed.
            tagContent.text = item.content?.trim() ?: ""

            // Uses a plain click listener rather than ViewUtils.setOnSafeClick, unlike the other
            // handlers.
            tagContent.setOnClickListener { onTagClick(item) }

            item.productOptionText.takeIf { !it.isNullOrEmpty() }?.apply {
                productOptionTextView.text = this
                productOptionTextView.show()
            } ?: productOptionTextView.hide()

            // The account text, divider and review like button are shown or hidden together, so a
            // review with no account offers no like button.
            if (item.account.isNullOrEmpty()) {
                accountTextView.hide()
                accountDivider.hide()
                reviewLikeButton.hide()
            } else {
                accountTextView.text = item.account
                accountTextView.show()
                accountDivider.show()
                reviewLikeButton.show()
            }

            ViewUtils.setOnSafeClick(reviewLikeButton) {
                onReviewLikeClick(item)
            }

            ViewUtils.setOnSafeClick(reviewInfoLayout) {
                onReviewInfoClick(item)
            }

            ViewUtils.setOnSafeClick(reviewProductTextView) {
                onReviewProductClick(item)
            }

            ViewUtils.setOnSafeClick(productOptionTextView) {
                onProductOptionClick(item)
            }
        }
    }

    /**
     * Sends the review id, not the product id, with the REVIEW target.
     */
    private fun onReviewLikeClick(it: TagDetailItem) {
        likeClickListener.onLike(it.reviewId, SearchTargetType.REVIEW)
    }

    /**
     * The product text, option text, info layout and tag content all report the same review id
     * with the REVIEW tab.
     */
    private fun onReviewProductClick(item: TagDetailItem) {
        tagClickListener.onTagClick(item.reviewId, ProductTabType.REVIEW)
    }

    private fun onProductOptionClick(item: TagDetailItem) {
        tagClickListener.onTagClick(item.reviewId, ProductTabType.REVIEW)
    }

    private fun onReviewInfoClick(item: TagDetailItem) {
        tagClickListener.onTagClick(item.reviewId, ProductTabType.REVIEW)
    }

    private fun onTagClick(item: TagDetailItem) {
        tagClickListener.onTagClick(item.reviewId, ProductTabType.REVIEW)
    }

    // Each tab configured by the mediator sends the pager back to the first image
    private fun resetImagePosition(binding: ProductReviewBinding, it: Int) {
        // The position argument is ignored, so every call selects page 0 no matter which tab is
        // configured.
        binding.tagFeedViewPager.currentItem = 0
    }
}
