/*
 * Binds one brand row in a coupon list: a circular logo, the name, up to three text tags with
 * dividers between them, and a bottom divider on every row except the last. Clicks on the row
 * container reach callers through an RxJava Observable from getProductBtnObserver. That Observable
 * installs the click listener only when it is subscribed. onRecycled cancels the logo load.
 */
package app.brand.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CouponBrandItemBinding
import app.databinding.LinearRootBinding2
import com.evvivan.model.BrandItem
import com.bumptech.glide.RequestManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class CouponBrandViewHolder(
    val parent: ViewGroup,
    private val glide: RequestManager,
    val binding: CouponBrandItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    // Lazy properties to initialize views when first accessed
    private val container: ConstraintLayout by lazy { binding.couponBrandContainer }
    private val itemDivider: View by lazy { binding.couponBrandItemDivider }
    private val brandIv: ImageView by lazy { binding.couponBrandIv }
    private val brandNameTv: TextView by lazy { binding.couponBrandNameTv }
    private val productBtn: LinearRootBinding2 by lazy { binding.couponBrandProductBtn }
    /**
     * tag1 to tag3 and both tag dividers are read when tagViews and dividerViews are built during
     * construction, so these lazy values resolve at once.
     */
    private val tagDivider1: View by lazy { binding.couponBrandTagDivider1 }
    private val tagDivider2: View by lazy { binding.couponBrandTagDivider2 }
    private val tagLayout: LinearLayout by lazy { binding.couponBrandTagLayout }
    private val tag1: TextView by lazy { binding.couponBrandTag1 }
    private val tag2: TextView by lazy { binding.couponBrandTag2 }
    private val tag3: TextView by lazy { binding.couponBrandTag3 }

    // Tag views in display order
    private val tagViews: ArrayList<TextView> = arrayListOf(tag1, tag2, tag3)

    // Dividers shown before the second and third tags
    private val dividerViews: kotlin.collections.ArrayList<View> = arrayListOf(tagDivider1, tagDivider2)

    /**
     * Each subscription sets a new listener on the container, so only the most recent subscriber's
     * emitter receives clicks. The stream emits the item it was created with on every click and
     * does not complete by itself.
     */
    fun getProductBtnObserver(data: BrandItem): Observable<BrandItem> {
        return Observable.create { emitter: ObservableEmitter<BrandItem> ->
            bindProductBtnClick(this, data, emitter)
        }
    }

    private fun bindProductBtnClick(
        holder: CouponBrandViewHolder,
        data: BrandItem,
        emitter: ObservableEmitter<BrandItem>
    ) {
        // The click source is the whole container, not productBtn.
        holder.container.setOnSafeClick {
            emitProductClick(emitter, data, it)
        }
    }

    private fun emitProductClick(emitter: ObservableEmitter<BrandItem>, data: BrandItem, view: View) {
        emitter.onNext(data)
    }

    fun onBind(brandItem: BrandItem, position: Int, totalItemCount: Int) {
        glide.load(brandItem.imgUrl)
            .placeholder(R.drawable.img_logo_placeholder2)
            .error(R.drawable.ic_logo)
            .circleCrop()
            .into(brandIv)

        brandNameTv.text = brandItem.storeName

        if (!brandItem.tagList.isNullOrEmpty()) {
            tagLayout.show()
            // All tags and dividers are hidden first, so a previous item's extra tags do not stay
            // visible when this item has fewer.
            tagViews.forEach { it.hide() }
            dividerViews.forEach { it.hide() }
            // The tag list may hold at most three entries, because tagViews has only three slots.
            // For example, two tags show tag1, tag2 and divider1, while tag3 and divider2 stay
            // hidden.
            brandItem.tagList.forEachIndexed { idx, tagText ->
                val currentTagView = tagViews[idx]
                currentTagView.text = tagText
                currentTagView.show()

                // Divider before tag2 (index 1) is dividers[0]
                // Divider before tag3 (index 2) is dividers[1]
                if (idx >= 1) {
                    dividerViews[idx - 1].show()
                }
            }
        } else {
            tagLayout.hide()
        }

        // With totalItemCount 5, positions 0 to 3 show the divider and position 4 hides it.
        itemDivider.isVisible = position < totalItemCount - 1
    }

    fun onRecycled() {
        glide.clear(brandIv)
    }
}
