package com.evvivan.ads.component.cards.productinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ads.databinding.ProductInfoWideLayoutBinding
import com.evvivan.ads.component.cards.price.ADSPriceComponent

/**
 * 상품 정보 와이드형
 *
 */
class ADSProductInfoWide @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated eagerly and attached to this view during construction.
     */
    private val binding = ProductInfoWideLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 보조 가격 세팅
     *
     * @param priceSub 보조 가격
     */
    private fun setPriceSubText(priceSub: String?) = binding.priceSubTv.run {
        // Only null hides the view; an empty string still leaves it visible.
        isVisible = priceSub != null
        text = priceSub
    }

    /**
     * Bind UI
     *
     * @param state
     *   - productType : 상품 타입
     *	 - brandName : 브랜드명
     *	 - productName : 상품명
     *	 - priceSub : 보조 가격
     *	 - isTodayDelivery : 오늘 도착 여부
     *	 - priceType    : 가격타입
     */
    fun bind(state: UiState): Unit = binding.run {
        brandTv.text = state.brandName
        productNameTv.text = state.productName
        // Visibility comes from isTodayDelivery; productType below only sets the enabled state.
        todayDeliveryIv.isVisible = state.isTodayDelivery
        priceLayout.bind(priceType = state.priceType)
        setPriceSubText(state.priceSub)

        // This when is the lambda's result, so it must be exhaustive: a new ProductType value
        // needs a branch here.
        when (state.productType) {

            ProductType.DEFAULT -> todayDeliveryIv.isEnabled = true

            ProductType.SOLD_OUT -> todayDeliveryIv.isEnabled = false
        }
    }

    /**
     * data class UiState
     *
     * @property productType : 상품 타입
     * @property brandName : 브랜드명
     * @property productName : 상품명
     * @property priceSub : 보조 가격
     * @property isTodayDelivery : 오늘 도착 여부
     * @property priceType    : 가격타입
     */
    data class UiState(
        val brandName: String,
        val productName: String,
        val priceSub: String?,
        val isTodayDelivery: Boolean,
        val productType: ProductType,
        val priceType: ADSPriceComponent.PriceState,
    )

    /**
     * 상품 타입
     *
     */
    enum class ProductType {
        DEFAULT,
        SOLD_OUT,
    }
}
