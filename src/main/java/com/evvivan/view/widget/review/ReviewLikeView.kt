/*
 * Shows a like label for a review, with an optional heart, and all of its state comes from
 * setState. For the viewer's own review the heart is hidden, clicks are ignored, and the label and
 * parent are shown only when the count is above zero. For another's review the heart shows the
 * like state and clicks report it through clickLike.
 */
package com.evvivan.view.widget.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.evvivan.R
import app.databinding.HeartContentBinding
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class ReviewLikeView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which is the first setState call or
     * isLike read.
     */
    private val binding: HeartContentBinding by lazy {
        HeartContentBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Must be assigned before another's review is clicked, or the click throws. It receives the
     * heart's selected state from before the click, and nothing here flips that state, so the
     * caller must call setState again to show the change.
     */
    lateinit var clickLike: (Boolean) -> Unit
    val isLike: Boolean
        get() = binding.heartIv.isSelected

    init {
        isClickable = true
        isFocusable = true
    }

    fun setState(uiState: UiState) {
        // For example, a count of 3 gives the label plus " 3", while a count of 0 or less gives
        // the label alone.
        binding.contentTv.text = if (uiState.count > 0) {
            context.getString(R.string.review_like) + " " + uiState.count
        } else {
            context.getString(R.string.review_like)
        }

        when (uiState) {
            is UiState.MyReview -> {
                binding.heartIv.hide()
                binding.contentTv.isVisible = uiState.count > 0
                (binding.root.parent as View).isVisible = uiState.count > 0
            }

            is UiState.AnotherReview -> {
                binding.heartIv.show()
                binding.heartIv.isSelected = uiState.isLike
                binding.contentTv.show()
                (binding.root.parent as View).show()
            }
        }
        // The click listener is replaced on every call, so it always checks the latest uiState.
        binding.root.setOnSafeClick {
            if (uiState is UiState.MyReview) return@setOnSafeClick
            clickLike(binding.heartIv.isSelected)
        }
    }

    sealed class UiState {
        abstract val count: Int
        data class MyReview(override val count: Int) : UiState()
        data class AnotherReview(val isLike: Boolean, override val count: Int) : UiState()
    }
}
