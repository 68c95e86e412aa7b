/*
 * Shows review search results in a RecyclerView: setData replaces the list and total count and
 * refreshes, addData appends a page, and ReviewViewHolder.onBind fills each row. Binding loads the
 * thumbnail through the optional Glide manager, turns line breaks into spaces, sets the keyword
 * matches in a medium typeface and cuts the text to two lines once layout has run. Clicks on the
 * row, the like icon and the tag chips all go to the shared ClickListener with the row position.
 * Each method that changes the list's size sets basicItemCount to reviews.size, so the base
 * progress adapter reports the right row count.
 */
package app.search

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.ReviewItem3Binding
import app.extensions.rounding
import app.format.decimalFormat
import com.evvivan.R
import com.evvivan.model.ReviewSearch
import com.evvivan.model.SearchDetailReview
import com.evvivan.model.tag.Tag
import com.evvivan.view.widget.common.CustomTypefaceSpan
import com.bumptech.glide.RequestManager
import viewutils.dimen
import viewutils.dip
import viewutils.setOnSafeClick
import com.bumptech.glide.request.RequestOptions

class ReviewSearchResultAdapter(ctx:Context, private val glideManager: RequestManager?,
    private val listener: ClickListener?
) : BaseProgressAdapter(), SearchResultProgressView,
    SearchReviewModelList {
    
    private val context: Context = ctx
    
    
    /**
     * Total number of matching reviews, which can be larger than the number loaded; each row gets
     * it to decide whether to show its bottom divider.
     */
    private var totalCount = 0
    private var reviews = ArrayList<ReviewSearch>()
    /**
     * Read only when a row is bound, so rows already on screen keep their old highlighting until
     * they are bound again.
     */
    private var keyword = ""
    
    override fun setKeyword(keyword:String) {
        this.keyword = keyword
    }
    
    override val ctx: Context
        get() = context
    val mGlide: RequestManager?
        get() = glideManager
    
    /**
     * True when no reviews are loaded, for example after setData with an empty reviewList.
     */
    override fun isEmpty(): Boolean {
        return reviews.size <= 0
    }
    
    
    /**
     * cornerRadius and typeface are resolved once per holder and reused for every review it binds.
     */
    internal class ReviewViewHolder(
        val parent: ViewGroup, val binding: ReviewItem3Binding,
        val mGlide: RequestManager?
    ) : RecyclerView.ViewHolder(binding.root) {
        private val cornerRadius: Int = itemView.context.dip(2)
        private val typeface: Typeface? = ResourcesCompat.getFont(parent.context, R.font.notokr_medium)
        
        /**
         * Sets the content and visibility of every view again on each call, so a recycled holder
         * shows nothing left over from an earlier review.
         */
        fun onBind(
            item: ReviewSearch, pos: Int, keyword: String, listeners: ClickListener?,
            totalReviewNumber: Int
        ) {
            binding.root.setOnSafeClick { view->
                handleItemClick(listeners, item, pos, view)
            }
            val stringImg = item.imgUrl
            // Stays null when there is no image URL or no Glide manager, which hides the image
            // view; otherwise it holds the target returned by into().
            var isLoaded: Any? = null
            if (stringImg != null) {
                isLoaded = mGlide?.load(stringImg)?.apply(
                    RequestOptions().apply {
                        disallowHardwareConfig()
                        placeholder(R.drawable.white_f5f5f5)
                    })?.rounding(cornerRadius)
                    ?.thumbnail(0.1f)?.into(binding.resultReviewIv)
            }
            binding.resultReviewIv.visibility =
                if (isLoaded == null) View.GONE else View.VISIBLE
            
            // contents // 개행을 공백으로 바꾼다.
            val contents = item.contents.replace("\\r\\n|\\r|\\n|\\n\\r".toRegex(), " ")
            val resultReviewContents = binding.resultReviewContents
            // The spans are built on the text with line breaks already replaced, so the match
            // indices line up with what is displayed.
            resultReviewContents.text = buildHighlight(contents, keyword)
            // 후기가 2줄을 넘으면 2줄까지만 보여주고 … 처리한다
            resultReviewContents.viewTreeObserver.addOnGlobalLayoutListener(
                ContentEllipsizeListener(
                    resultReviewContents
                )
            )
            
            // product
            val resultReviewProduct = binding.resultReviewProduct
            resultReviewProduct.text = String.format(
                binding.root.resources.getString(R.string.product_name),
                item.productName
            )
            
            // product option
            val resultReviewOption = item.productOptionText?.let {
                if (it.isNotBlank()) {
                    binding.resultReviewOption.visibility = View.VISIBLE
                    binding.resultReviewOption.text = item.productOptionText
                } else {
                    binding.resultReviewOption.visibility = View.GONE
                }
            }
            // let returns Unit whenever productOptionText is non-null, so this branch runs only
            // when the option text itself is null.
            if (resultReviewOption == null) {
                binding.resultReviewOption.visibility = View.GONE
            }
            val stars  = listOf<ImageView>(
                binding.reviewStar1,
                binding.reviewStar2,
                binding.reviewStar3,
                binding.reviewStar4,
                binding.reviewStar5,
            )
            // The first rate stars are yellow and the rest gray, with a null rate counted as 0;
            // rate 3 lights indices 0 to 2, and a rate above 5 lights all five.
            for (i in 0 .. 4) {
                stars.get(i).setImageResource(if(i<item.rate?:0) R.drawable.ic_star_yellow else R.drawable.ic_unstar_gray_aaaaaa)
            }
            val account = item.account
            // A blank or missing account hides the account name, its divider and the like icon;
            // together with a like count of 0 it also hides the like count and the like layout.
            val isAccountEmpty = account == null || account.isBlank()
            if (isAccountEmpty) {
                binding.resultReviewAccount.visibility = View.GONE
            } else {
                binding.resultReviewAccount.visibility = View.VISIBLE
                binding.resultReviewAccount.text = item.account
            }
            binding.resultReviewAccountDivider.visibility = if (isAccountEmpty) View.GONE
            else View.VISIBLE
            binding.resultReviewDate.setText(item.date)
            val likeCount = item.likeCount
            val resultReviewLikeCount = binding.resultReviewLikeCount
            var likeCountStr: String? = null
            // Null and 0 both give the bare like string; any other count appends a space and
            // likeCount.decimalFormat(), so 1234 shows as the like text followed by that formatted
            // number.
            likeCountStr =
                if (likeCount != null) {
                    val likeCountInt = likeCount
                    if (likeCountInt == 0) {
                        resultReviewLikeCount.resources.getString(R.string.like)
                    } else {
                        resultReviewLikeCount.resources.getString(R.string.like) + " " + likeCount.decimalFormat()
                    }
                } else {
                    resultReviewLikeCount.resources.getString(R.string.like)
                }
            resultReviewLikeCount.text = likeCountStr
            // Only an exact 0 hides the count here; a null count with no account stays visible,
            // while the layout check below treats null as 0.
            resultReviewLikeCount.visibility =
                if (isAccountEmpty && likeCount == 0) View.GONE else View.VISIBLE
            if (isAccountEmpty) {
                binding.resultReviewLikeIv.visibility = View.GONE
            } else {
                binding.resultReviewLikeIv.setVisibility(View.VISIBLE)
                val resultReviewLikeIv = binding.resultReviewLikeIv
                resultReviewLikeIv.setImageResource(
                    if (item.likeFlag != null && item.likeFlag == 1) R.drawable.ic_heart_red else R.drawable.ic_heart_empty
                )
                // The like icon is made clickable only when an account is present, because
                // otherwise it is hidden.
                resultReviewLikeIv.setOnSafeClick { view->
                    handleLikeClick(listeners, item, pos, view)
                }
            }
            
            val resultReviewLikeLayout = binding.resultReviewLikeLayout
                resultReviewLikeLayout.visibility = if (isAccountEmpty && ((item.likeCount
                        ?: 0) <= 0)
                ) View.GONE else View.VISIBLE
            

            // Hidden first so that a recycled row whose review has no tagList does not keep the
            // chips of the earlier review.
            binding.reviewTagLayout.visibility = View.GONE

            val tagList = item.tagList
            if (tagList != null) {
                val layoutParams = binding.reviewTagLayout.layoutParams as ConstraintLayout.LayoutParams
                // Depends on the like layout visibility set just above, 8dp when it is shown and
                // 12dp when it is hidden, so this has to run after that step.
                val topMargin: Int = if (binding.resultReviewLikeLayout.visibility == View.VISIBLE)  binding.root.dip(8) else binding.root.dip(
                    12
                )
                layoutParams.setMargins(0, topMargin, 0, 0)
                binding.reviewTagLayout.visibility = View.VISIBLE
                binding.reviewTagLayout.layoutParams = layoutParams
                val flexboxLayout = binding.reviewTagFlexboxlayout
                // Chips from the previous bind are removed first; otherwise they would pile up on
                // a recycled row.
                flexboxLayout.removeAllViews()
                val leftRightPadding = binding.root.dimen(R.dimen.review_tag_padding)
                val topBottomPadding = binding.root.dimen(R.dimen.number_two)
                for (tag in tagList) {
                    val tagButton =
                        LayoutInflater.from(binding.root.context).inflate(R.layout.list_chip_item, null) as Button
                    // All chips share this id, and handleTagClick passes it to the listener so tag
                    // clicks can be told apart from row and like clicks.
                    tagButton.id = R.id.btn_input_tag
                    tagButton.text = String.format(
                        tagButton.resources.getString(R.string.tag_format), tag.tagName
                    )
                    tagButton.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        tagButton.resources.getDimension(R.dimen.review_tag_item_text_Size)
                    )
                    tagButton.setPadding(
                        leftRightPadding,
                        topBottomPadding,
                        leftRightPadding,
                        topBottomPadding
                    )
                    tagButton.setOnSafeClick {view->
                        handleTagClick(listeners, tagButton, tag, pos, view)
                    }
                    flexboxLayout.addView(tagButton)
                }
            }
            // The divider is left off only the last row of the total count; with 20 results,
            // position 19 is the only one without it.
            binding.reviewItemDivider.visibility =
                if (pos < totalReviewNumber - 1) View.VISIBLE else View.GONE
        }
        
        private fun handleItemClick(
            listener: ClickListener?, clickItem: ReviewSearch, pos: Int,
            view: View
        ) {
            
            // The row's view id and the review are passed on, and the listener tells the click
            // apart by the id.
            listener?.onClicked(view.id, clickItem, pos)
        }
        
        private fun handleLikeClick(
            listener: ClickListener?, clickItem: ReviewSearch, pos: Int,
            view: View
        ) {
            listener?.onClicked(view.id, clickItem, pos)
        }
        
        private fun handleTagClick(
            listener: ClickListener?, btn_input_tag: Button,
            tag: Tag, pos: Int, view: View
        ) {
            // Passes a new Tag made from the clicked tag's id and name in place of the review.
            listener?.onClicked(
                btn_input_tag.id, Tag(tag.tagId, tag.tagName), pos
            )
        }
        
        /**
         * Runs after the next layout pass, when lineCount and layout are available, and
         * unregisters itself first so the setText below does not start it again. For text longer
         * than two lines it keeps the text up to the end of the second line less three characters
         * and adds an ellipsis.
         */
        private class ContentEllipsizeListener(private val textView: TextView) :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lineCount = textView.lineCount
                if (lineCount > 2) {
                    val displayedTextLengthInTwoLine = textView.layout.getLineEnd(1)
                    val contentsWith3Dots = TextUtils.concat(textView.text.subSequence(
                        0,
                        displayedTextLengthInTwoLine - 3
                    ), "…")
                    textView.setText(contentsWith3Dots)
                }
            }
        }
        
        /**
         * Sets the medium typeface on the first case-insensitive match of the whole keyword,
         * loading the font from resources again; text without the keyword comes back unchanged.
         */
        private fun highlightWhole(
            spannable: SpannableString,
            text: String,
            word: String
        ): SpannableString {
            if (text.contains(word, ignoreCase = true)) {
                val notoKrMedium = ResourcesCompat.getFont(parent.context, R.font.notokr_medium)
                if (notoKrMedium != null) {
                    val startIndex = text.indexOf(word, ignoreCase = true)
                    if (startIndex >= 0) {
                        spannable.setSpan(
                            CustomTypefaceSpan("", notoKrMedium),
                            startIndex, startIndex + word.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            return spannable
        }
        
        /**
         * Splits the keyword on each single whitespace character and sets the typeface on the
         * first case-insensitive match of each piece, so the keyword red wine on the text Red wine
         * glass gives spans 0 to 3 and 4 to 8. A piece that is not a substring of the text goes to
         * highlightCharRange.
         */
        private fun highlightWords(
            spannable: SpannableString,
            text: String,
            keyword: String
        ): SpannableString {
            for (wd in keyword.split("\\s".toRegex())) {
                if (text.contains(wd, ignoreCase = true)) {
                    val startIndex = text.indexOf(wd, ignoreCase = true)
                    if (startIndex >= 0) {
                        spannable.setSpan(
                            typeface?.let { CustomTypefaceSpan("", it) },
                            startIndex, startIndex + wd.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                } else {
                    highlightCharRange(spannable, text, wd)
                }
            }
            return spannable
        }
        
        /**
         * Takes the last position of wd's first character that comes before the first later
         * position of its last character, and sets a span over that range only when its length
         * equals wd.length. For wd abc in xacz the start is 1 and the end is 2, which is length 2,
         * so no span is set.
         */
        private fun highlightCharRange(
            spannable: SpannableString,
            text: String,
            wd: String
        ): SpannableString {
            var tmpStartIndex = 0
            var startIndex = -1
            var endIndex = -1
            for (ch in text.toCharArray()) {
                if (ch == wd[0]) {
                    startIndex = tmpStartIndex
                } else if (startIndex >= 0 && ch == wd[wd.length - 1]) {
                    endIndex = tmpStartIndex
                    break
                }
                tmpStartIndex++
            }
            if (startIndex < 0 || endIndex < 0
                || wd.length != endIndex - startIndex + 1
            ) {
                return spannable
            }
            spannable.setSpan(
                typeface?.let { CustomTypefaceSpan("", it) },
                startIndex, endIndex + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return spannable
        }
        
        /**
         * The whole-keyword span is set first and the per-word spans are added to the same
         * SpannableString, so both sets stay on the text.
         */
        private fun buildHighlight(text: String, keyword: String): SpannableString {
            val spannable = SpannableString(text)
            var highlighted = highlightWhole(spannable, text, keyword)
            highlighted = highlightWords(highlighted, text, keyword)
            
            return highlighted
        }
    }
    
    override fun onCreateBasicViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        
        // The layout is inflated with the adapter's context rather than the parent's.
        val binding = ReviewItem3Binding.inflate(LayoutInflater.from(ctx), parent, false)
        return ReviewViewHolder(parent, binding, glideManager)
    }
    
    /**
     * Every basic view holder is taken to be a ReviewViewHolder, and position is used directly as
     * an index into reviews.
     */
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as ReviewViewHolder).onBind(
            reviews[position], position, keyword, listener, totalCount
        )
    }
    
    /**
     * Replaces the whole list and the total count, then refreshes every row.
     */
    override fun setData(data: SearchDetailReview) {
        totalCount = data.allCount
        reviews.clear()
        reviews.addAll(data.reviewList)
        basicItemCount = reviews.size
        notifyDataSetChanged()
    }
    
    /**
     * Appends a page and updates basicItemCount, but totalCount stays as it is and no notify call
     * is made here.
     */
    override fun addData(data: SearchDetailReview) {
        reviews.addAll(data.reviewList)
        basicItemCount = reviews.size
    }
    
    override fun getModelList(): ArrayList<ReviewSearch> {
        return reviews
    }
    
    /**
     * Clearing the Glide request when a holder is recycled keeps a pending load from landing in a
     * row that now shows another review.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ReviewViewHolder)
            glideManager?.clear(holder.binding.resultReviewIv)
    }
    
    /**
     * Rebuilds the list without any review whose reviewId matches, so all duplicates go, then
     * refreshes through notifyAdapter.
     */
    override fun removeReviewItem(position: Int, reviewId: Int) {
        val tmpReviews = ArrayList<ReviewSearch>()
        for (review in reviews) {
            if (review.reviewId != reviewId) {
                tmpReviews.add(review)
            }
        }
        reviews.clear()
        reviews.addAll(tmpReviews)
        basicItemCount = reviews.size
        notifyAdapter()
    }
    
    /**
     * Sets likeFlag on the first review with this reviewId and redraws only that row; an unknown
     * id changes nothing.
     */
    override fun updateLikeStatus(likeFlag: Int, reviewId: Int) {
        reviews.find { it.reviewId == reviewId }?.let { item ->
            if (likeFlag == 1) {
                item.likeFlag = likeFlag
            } else {
                item.likeFlag = likeFlag
            }
            notifyItemChanged(reviews.indexOf(item))
        }
    }
}
