/*
 * Shows type-ahead search results as one mixed list with brand rows before keyword rows. setData
 * flattens the response's brand and keyword lists into items. The runtime class of each item picks
 * its row type, and that type decides both which view holder is created and which cast is done on
 * bind. Both holders report clicks to the shared listener with the view id, the item and its
 * position.
 */
package app.search

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.TypingBrandBinding
import app.databinding.TypingKeywordBinding
import com.evvivan.model.SearchTyping
import com.evvivan.utils.TextHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import viewutils.setOnSafeClick

class SearchTypingAdapter(
    override val ctx: Context,
    var mGlide : RequestManager?,
    private val itemListener: ClickListener?
) : BaseProgressAdapter() {
    /**
     * Holds SearchTyping.TypingBrand and SearchTyping.TypingKeyword objects; anything that is not
     * a TypingBrand is treated as a keyword row.
     */
    private val items = ArrayList<Any>()
    companion object {
        const val TYPE_BRAND = 0
        const val TYPE_KEYWORD = 1
    }

    /**
     * With two brands and three keywords, positions 0 and 1 give TYPE_BRAND and positions 2 to 4
     * give TYPE_KEYWORD.
     */
    override fun getBasicItemType(position: Int): Int = if (items[position] is SearchTyping.TypingBrand) TYPE_BRAND else TYPE_KEYWORD

    override fun getItemCount(): Int = items.size

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        when(getBasicItemType(position)) {
            // The holder cast matches because onCreateBasicViewHolder built the holder from this
            // same type value.
            TYPE_BRAND -> (holder as TypingBrandViewHolder).onBind(items[position] as Parcelable, position, itemListener)
            TYPE_KEYWORD -> (holder as TypingKeywordViewHolder).onBind(items[position] as Parcelable, position, itemListener)
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {
            TYPE_BRAND->{
                val binding = TypingBrandBinding.inflate(LayoutInflater.from(ctx), parent, false)
                TypingBrandViewHolder(parent, binding, mGlide)
            }
            else ->{
                val binding = TypingKeywordBinding.inflate(LayoutInflater.from(ctx), parent, false)
                TypingKeywordViewHolder(parent, binding, mGlide)
            }

        }
    }

    fun setData(data : SearchTyping) {

        val brands = data.data?.brandList ?: arrayListOf()
        val keywords = data.data?.keywordList ?: arrayListOf()

        // When both lists are empty the current rows stay unchanged, so a caller that wants an
        // empty list uses clearAll instead.
        if(brands.isEmpty() && keywords.isEmpty()) return

        items.clear()
        // plus returns a new list with brands first, which keeps brand rows at the top.
        items.addAll(brands.plus(keywords))

        setBasicItemCount(items.size)

        notifyDataSetChanged()
    }

    fun clearAll() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class TypingBrandViewHolder(val parent : ViewGroup, val binding : TypingBrandBinding, var mGlide : RequestManager?) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Three quarters of the dimension, so 80 px becomes 60 px. Glide decodes the thumbnail to
         * this square size.
         */
        private val thumbnailSize: Int = (ctx.resources.getDimensionPixelSize(R.dimen.str_resent_thumb_size) * 0.75).toInt()


        fun onBind(brandItem: Parcelable, position: Int, listener: ClickListener?) {

            with(brandItem as SearchTyping.TypingBrand) {
                // The position passed to the listener is the one captured when this row was bound.
                itemView.setOnSafeClick { view ->
                    listener?.onClicked(view.id, brandItem, position)
                }

                // This local shadows the item's imgUrl; a null or blank URL loads the img_empty
                // drawable resource instead.
                val imgUrl = if (imgUrl.isNullOrBlank()) R.drawable.img_empty else imgUrl
                // Glide crops to a circle and shows the loading drawable while it fetches. It
                // loads a 0.1-size thumbnail first and falls back to img_empty on error.
                mGlide?.load(imgUrl)?.apply(RequestOptions().override(thumbnailSize, thumbnailSize).circleCrop().placeholder(R.drawable.img_loading_default))?.thumbnail(0.1f)?.error(R.drawable.img_empty)?.into(binding.typingBrandIv)

                // displayText is parsed as HTML, so markup in it is shown as styled spans.
                binding.typingBrandDisplayText.text = TextHelper.getHtmlSpanned(displayText)
                binding.typingBrandDisplayText.typeface = ResourcesCompat.getFont(binding.typingBrandDisplayText.context, R.font.noto_sans_kr_500)

                binding.typingBrandText.typeface =  ResourcesCompat.getFont(binding.root.context, R.font.noto_sans_kr_500)
            }

        }
    }

    inner class TypingKeywordViewHolder(val parent : ViewGroup, val binding : TypingKeywordBinding, var mGlide : RequestManager?) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(keywordItem: Parcelable, position: Int, listener: ClickListener?) {

            with(keywordItem as SearchTyping.TypingKeyword) {
                itemView.setOnSafeClick { view ->
                    listener?.onClicked(view.id, keywordItem, position)
                }

                binding.typingKeywordDisplayText.text = TextHelper.getHtmlSpanned(displayText)
                binding.typingKeywordDisplayText.typeface = ResourcesCompat.getFont(binding.typingKeywordDisplayText.context, R.font.noto_sans_kr_500)
            }

        }
    }

}
