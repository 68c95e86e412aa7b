/*
 * Wide card view that renders one UiState: bind hands the product info part to the
 * ADSProductInfoWide child and loads the image URL into the image view, so callers never touch the
 * child views directly.
 */
package com.evvivan.ads.component.cards.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.databinding.ProductInfoWideCardBinding
import com.evvivan.ads.component.cards.productinfo.ADSProductInfoWide
import image.loadImage

class ADSCardWide @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated eagerly and attached to this view, so bind can be called right after construction.
     */
    private val binding = ProductInfoWideCardBinding.inflate(LayoutInflater.from(context), this)

    fun bind(state: UiState) {
        binding.productInfo.bind(state.productInfo)
        binding.imageIv.loadImage(state.imageUrl)
    }

    data class UiState(
        val productInfo: ADSProductInfoWide.UiState, val imageUrl: String
    )
}
