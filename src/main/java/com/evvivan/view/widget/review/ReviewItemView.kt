/*
 * Renders one review card, with an info header, criteria chips, text, photos, a like control and a
 * divider, all filled in by setState from a UiState. setState hands sub-states to ReviewInfoView
 * and the like view, and it routes root and like taps to clickItem and clickLike.
 */
package com.evvivan.view.widget.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.evvivan.view.widget.common.CriteriaChipGroup
import com.evvivan.R
import image.loadImage
import app.databinding.ReviewContentBinding
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show
import viewutils.toInvisible

typealias ClickLike = (Boolean)->Unit
typealias ClickItem = ()->Unit
class ReviewItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    data class UiState(
        val infoUiState: ReviewInfoView.UiState,
        val criterion:List<Criterion>,
        val contents:String,
        val imgUrlList:List<String>,
        val likeUiState: ReviewLikeView.UiState,
        val isDividerVisible:Boolean
    ){
        data class Criterion(
            val title:String,
            val contents:String
        )
    }

    private fun inflateBinding(context: Context, view: ReviewItemView): ReviewContentBinding {
        return ReviewContentBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private val binding:ReviewContentBinding by lazy {
        inflateBinding(context, this)
    }

    init {
        isClickable = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun bindCriteria(criteria:List<UiState.Criterion>){
        binding.apply {
            // An empty list hides the chip group; otherwise each Criterion is copied into
            // CriteriaChipGroup's own Criterion type before the group is shown.
            if(criteria.isEmpty()) criteriaGroup.hide()
            else{
                criteriaGroup.set(criteria.map { CriteriaChipGroup.Criterion(it.title, it.contents) })
                criteriaGroup.show()
            }
        }
    }

    private fun bindPhotos(imgUrls:List<String>){
        binding.photoLayout.apply {
            isVisible = imgUrls.isNotEmpty()
            // URLs beyond the slot count are ignored, and slots beyond the URL count go through
            // toInvisible; with two URLs and three slots, slots 0 and 1 load images and slot 2 is
            // made invisible.
            items.forEachIndexed { index, view ->
                if(index < imgUrls.size) {
                    view.show()
                    view.loadImage(url = imgUrls[index], placeholderResId = R.drawable.image_review)
                }else view.toInvisible()
            }
        }
    }
    fun setState(uiState:UiState){
        binding.apply {
            infoView.setState(uiState.infoUiState)
            contentsTv.text = uiState.contents
            bindCriteria(uiState.criterion)
            bindPhotos(uiState.imgUrlList)
            likeView.setState(uiState.likeUiState)
            divider.isVisible = uiState.isDividerVisible
            // These lambdas read clickItem and clickLike only when a tap arrives, so both lateinit
            // fields must be set before the first tap, not before setState; otherwise the tap
            // throws UninitializedPropertyAccessException.
            root.setOnSafeClick{ clickItem() }
            likeView.clickLike = { clickLike(it) }
        }
    }

    lateinit var clickItem:ClickItem
    lateinit var clickLike:ClickLike
}
