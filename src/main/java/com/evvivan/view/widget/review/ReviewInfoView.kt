/*
 * Shows one review's account, formatted date, star rating and optional option text from a UiState.
 * The layout is inflated into this view on the first access to binding, so the first setState call
 * builds it.
 */
package com.evvivan.view.widget.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.getSeoulFormattedString
import app.databinding.ReviewItemBinding
import java.util.Date

class ReviewInfoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    data class UiState(
        val account:String,
        val date:Date,
        val rate:Int,
        val option:String?
    )
    private fun inflateBinding(context: Context, view: ReviewInfoView): ReviewItemBinding {
        return ReviewItemBinding.inflate(LayoutInflater.from(context), view, true)
    }

    private val binding:ReviewItemBinding by lazy {
        inflateBinding(context, this)
    }

    fun setState(uiState:UiState){
        binding.apply {
            accountTv.text = uiState.account
            dateTv.text = uiState.date.getSeoulFormattedString()
            ratingView.setRating(uiState.rate)
            optionTv.text = uiState.option
            // A null or empty option hides the whole option group, so the text set just above is
            // not shown in that case.
            optionGroup.visibility = if (!uiState.option.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

}
