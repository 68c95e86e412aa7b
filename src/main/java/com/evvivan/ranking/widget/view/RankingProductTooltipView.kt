/*
 * A tooltip panel that the caller reveals with showTooltip. It hides itself when its close icon is
 * tapped, and then takes no layout space.
 */
package com.evvivan.ranking.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ranking.databinding.RankingProductTooltipBinding

class RankingProductTooltipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr : Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr){
    private val binding: RankingProductTooltipBinding by lazy { RankingProductTooltipBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Reading binding here inflates the layout during construction, so the close icon exists
     * before any click can arrive.
     */
    init {
        binding.closeIv.setOnClickListener {
            hideOnClick(this, it)
        }
    }

    fun showTooltip(){
        visibility = View.VISIBLE
    }

    companion object{
        private fun hideOnClick(view: RankingProductTooltipView, clickedView: View) {
            view.visibility = View.GONE
        }
    }

}
