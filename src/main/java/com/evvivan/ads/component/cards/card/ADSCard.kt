/*
 * Card view that holds a product info child and an image; callers fill the child through
 * productInfo and set the picture with loadImage.
 */
package com.evvivan.ads.component.cards.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.databinding.ProductInfoCardBinding
import com.evvivan.ads.component.cards.productinfo.ADSProductInfo
import image.loadImage

class ADSCard @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * This is lazy and nothing reads it at construction, so the layout is inflated into this view
     * on the first productInfo or loadImage call.
     */
    private val binding by lazy {
        ProductInfoCardBinding.inflate(LayoutInflater.from(context), this)
    }

    val productInfo: ADSProductInfo get() = binding.productInfo

    fun loadImage(imageUrl: String) {
        binding.imageIv.loadImage(imageUrl)
    }
}
