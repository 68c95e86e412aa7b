/*
 * Shows brand search results in a RecyclerView. setData replaces the list from either a
 * SearchDetailBrand or a SearchRecommend, and addData appends a further page. Each change updates
 * basicItemCount before notifying the adapter. The nested view holder binds one BrandSearch into a
 * BrandTagBinding row: a circular logo loaded through Glide, the store name in a bold font, and up
 * to three tags with dividers between them. A click on a row reaches the optional ClickListener
 * with the view id, the item and its position.
 */
package app.search

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.BrandTagBinding
import com.evvivan.model.BrandSearch
import com.evvivan.model.SearchDetailBrand
import com.evvivan.model.SearchRecommend
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class BrandSearchVerticalAdapter(
    override val ctx: Context,
    val mGlide: RequestManager?,
    val itemClickListener: ClickListener?
) : BaseProgressAdapter(), SearchBrandListView, BrandSearchProgressView {

    /**
     * Set only when setData receives a SearchRecommend; a SearchDetailBrand leaves the previous
     * value in place.
     */
    private var recommendData : SearchRecommend? = null

    override fun getRecommendData(): SearchRecommend? = recommendData

    private val brandList = ArrayList<BrandSearch>()

    override fun addData(data: SearchDetailBrand) {
        // positionStart is the old size, so with 10 items and 5 appended the inserted range starts
        // at 10 with a count of 5.
        val positionStart = brandList.size
        brandList.addAll(data.brandList)
        val newSize = brandList.size

        // Set before the notify call so the count matches the list when the change is dispatched.
        basicItemCount = brandList.size
        notifyItemRangeInserted(positionStart, newSize - positionStart)
    }

    /**
     * Returns the live list itself, so changes made by callers alter what the adapter holds
     * without any notify.
     */
    override fun getModelList(): ArrayList<BrandSearch> {
        return brandList
    }

    override fun isEmpty(): Boolean {
        return brandList.size <= 0
    }

    /**
     * The cast relies on every basic item holder coming from onCreateBasicViewHolder.
     */
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as RecommendBrandViewHolder).onBind(brandList[position], position, itemClickListener)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val binding = BrandTagBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return RecommendBrandViewHolder(parent, binding, mGlide)
    }

    /**
     * Replaces the whole list; a Parcelable of any other type is ignored and leaves the list and
     * recommendData unchanged.
     */
    override fun setData(data: Parcelable) {
        if (data is SearchDetailBrand) {
            brandList.clear()
            brandList.addAll(data.brandList)

            basicItemCount = brandList.size
            notifyDataSetChanged()
        }

        else if (data is SearchRecommend) {
            recommendData = data
            brandList.clear()
            // A null brandList in the recommendation empties the adapter instead of keeping the
            // old items.
            brandList.addAll(data.brandList ?: arrayListOf())
            basicItemCount = brandList.size
            notifyDataSetChanged()
        }
    }

    class RecommendBrandViewHolder(
        val parent: ViewGroup,
        val binding: BrandTagBinding,
        val mGlide: RequestManager?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fonts are resolved once per holder and reused on every bind.
         */
        private val boldFont = ResourcesCompat.getFont(parent.context, R.font.suit_bold)
        private val regularFont = ResourcesCompat.getFont(parent.context, R.font.suit_regular)

        /**
         * Tag slots and dividers are matched by index: divider i-1 sits before tag i.
         */
        private val tagViews = arrayListOf(
            binding.brandTag1,
            binding.brandTag2,
            binding.brandTag3
        )

        private val tagDividers = arrayListOf(
            binding.brandTagDivider1,
            binding.brandTagDivider2
        )

        private fun notifyClick(listener: ClickListener?, search: BrandSearch, position: Int, view: View) {
            // view is the row root, since only binding.root gets the click handler.
            listener?.onClicked(view.id, search, position)
        }

        fun onBind(item: BrandSearch,
                   position: Int,
                   listener: ClickListener?) {
            // 01.  클릭 이벤트 설정
            binding.root.setOnSafeClick { notifyClick(listener, item, position, it) }

            // B.    이미지 설정
            // C-1.  스토어이름 설정
            // C-2.  추천태그(최대 3개) 설정

            // 01.  이미지, 스토어이름
            val imageUrl = if (item.imgUrl.isNullOrBlank()) R.drawable.img_brand_default else item.imgUrl
            // imageUrl is either the default drawable id, when the URL is null or blank, or the
            // URL string; with no RequestManager the image view is left as it was.
            if (mGlide != null) {
                mGlide.load(imageUrl)
                        .apply(RequestOptions().run {
                            disallowHardwareConfig()
                            // Crops to a circle; thumbnail(0.1f) below first shows a copy at a
                            // tenth of the full size.
                            circleCrop()

                            placeholder(R.drawable.img_placeholder)
                        })
                        .thumbnail(0.1f)
                        .error(R.drawable.img_brand_default)
                        .into(binding.brandIv)
            }

            binding.brandStore.apply {
                text = item.storeName
                typeface = boldFont
            }

            // 02. 추천태그
            if (item.tagList.size == 0) {
                binding.brandTagLayout.hide()
            }
            else {
                binding.brandTagLayout.show()
                // Every slot and divider is hidden first because holders are recycled, so tags
                // from a previously bound item would otherwise stay visible.
                tagViews.forEach { it.hide() }
                tagDividers.forEach { it.hide() }
                // Caps at three slots: five tags show only the first three, two tags show slots 0
                // and 1 with divider 0.
                val tagCount = if (item.tagList.size < 3) item.tagList.size else 3
                for (i in 0 until tagCount) {
                    val tagText = item.tagList[i]
                    // An empty tag leaves its slot hidden, but the next non-empty tag still shows
                    // its own divider.
                    if (tagText == "") { continue }

                    tagViews[i].let {
                        it.show()
                        it.text = item.tagList[i]
                        it.typeface = regularFont
                        // The first tag never shows a divider, so a single tag appears alone.
                        if (i >= 1) { tagDividers[i - 1].show() }
                    }
                }
            }
        }
    }
}
