package com.evvivan.view.widget.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.evvivan.R
import app.databinding.CollapsiblePriceBinding
import app.databinding.CouponOwnedBinding
import app.databinding.TitleBinding
import app.format.LongFormatter
import viewutils.DimenUtil
import viewutils.hide
import viewutils.show

class ProductLowestPriceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    var appbarDragCallback: ((Boolean) -> Unit)? = null

    private val binding: CollapsiblePriceBinding =
        CollapsiblePriceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 기본 컨텐츠 뷰를 생성하고 반환하는 메서드.
     *
     * @return CouponOwnedBinding 타입의 바인딩 객체를 반환합니다. 반환된 객체를 통해 UI 요소에 접근하고 조작할 수 있습니다.
     */
    private fun getContentView(): CouponOwnedBinding =
        CouponOwnedBinding.inflate(LayoutInflater.from(context), this, false).apply {
            // Passing this as the parent without attaching gives the root
            // ConstraintLayout.LayoutParams. The cast inside updateLayoutParams needs that,
            // because a root inflated with no parent has no layout params.
            root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(0, resources.getDimension(R.dimen.common_spacing_m).toInt(), 0, 0)
            }
        }

    /**
     * 분리 선을 생성하고 반환하는 메서드.
     *
     * @return 구성된 분리 선 View 객체를 반환합니다.
     */
    private fun getSeparateView(): View = View(context).apply {
        setBackgroundColor(
            DimenUtil.getColorCompat(
                this@apply.context,
                R.color.color_edfbff
            )
        )
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.common_divider_horizontal).toInt()
        ).apply {
            val margin = resources.getDimension(R.dimen.common_spacing_xl).toInt()
            setMargins(0, margin, 0, margin)
        }
    }

    /**
     * 제목 전용 행을 생성하는 메서드.
     * 값을 숨기고 제목 영역에 content만 보여주는 행입니다.
     *
     * @param content 출력할 컨텐츠 문자열
     * @return 구성된 제목 전용 행 View 객체를 반환합니다.
     */
    private fun createTitleOnlyRow(content: String): View = getContentView().apply {
        titleTv.text = content
        // Allows the title to wrap onto several lines, since the value column is hidden in this
        // row.
        titleTv.isSingleLine = false
        valueTv.hide()
    }.root

    /**
     * 섹션 헤더를 생성하는 메서드.
     * @param title 섹션 제목
     * @param isFirst 섹션 헤더가 첫 번째 요소인지 여부
     * @return 구성된 섹션 헤더 View 객체를 반환합니다.
     */
    private fun createSectionHeader(title: String, isFirst: Boolean): View {
        val headerView = inflateSectionHeader(isFirst)
        headerView.titleTv.text = title
        return headerView.root
    }

    /**
     * 제목 및 값이 포함된 컨텐츠 행을 생성하는 메서드.
     *
     * @param content 표시할 컨텐츠 항목
     * @return 구성된 컨텐츠 행 View 객체를 반환합니다.
     */
    private fun createContentRow(content: UiState.Default.DefaultContentItem): View =
        getContentView().apply {
            when (content) {
                is UiState.Default.DefaultContentItem.Normal -> {
                    titleTv.text = content.content
                    valueTv.text = content.value
                }

                is UiState.Default.DefaultContentItem.Coupon -> {
                    titleTv.text = content.content
                    valueTv.text = content.value
                    bindCouponBadge(this, content.isOwned)
                }
            }
        }.root

    /**
     * UI 데이터를 사용하여 레이아웃을 렌더링하는 메서드.
     *
     * @param data 렌더링할 UI 데이터 상태
     */
    private fun renderData(data: UiState) {
        binding.apply {
            discountRateTv.text = context.getString(R.string.price_lowest_pirce_discount).format(data.discountRate)
            // The price is first formatted by LongFormatter.decimalFormat, then placed into the
            // currency format string.
            lowestPriceTv.text = context.getString(R.string.won).format(LongFormatter.decimalFormat(data.price.toLong()))
            // Each click sends false to the callback, toggles the container, then sends true,
            // always in that order.
            clickArea.setOnClickListener {
                appbarDragCallback?.invoke(false)
                toggleContainer()
                appbarDragCallback?.invoke(true)
            }
        }
        renderContents(defaultContents = data.defaultContents, additionalContents = data.additionalContents)
    }


    /**
     * 섹션 헤더를 인플레이트하고 구성하는 메서드.
     *
     * @param isSkipMargin 마진을 적용하지 않을지 여부
     * @return 구성된 섹션 헤더 바인딩 객체를 반환합니다.
     */
    private fun inflateSectionHeader(isSkipMargin: Boolean): TitleBinding =
        TitleBinding.inflate(LayoutInflater.from(context), this, false).apply {
            // True only for the first header in a section group, which then keeps its inflated
            // margins.
            if (!isSkipMargin) {
                root.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    setMargins(
                        0,
                        resources.getDimension(R.dimen.common_spacing_l).toInt(),
                        0,
                        0
                    )
                }
            }
        }

    /**
     * 기본 및 추가 항목을 포함한 전체 컨텐츠를 렌더링하는 메서드.
     *
     * @param defaultContents 기본 컨텐츠 섹션 목록
     * @param additionalContents 추가 컨텐츠 섹션 목록
     */
    private fun renderContents(
        defaultContents: List<UiState.Default>,
        additionalContents: List<UiState.Additional>
    ) {
        binding.containerLayout.apply {
            // Clears earlier rows first, so calling setData again replaces the content instead of
            // appending a second copy.
            removeAllViews()

            // 기본 컨텐츠 렌더링
            defaultContents.filter { it.contents.isNotEmpty() }.forEachIndexed { index, content ->
                addView(createSectionHeader(content.title, index == 0))
                content.contents.forEach { addView(createContentRow(it)) }
            }

            // This checks the unfiltered list, so the separator is added whenever any additional
            // section exists, even one whose contents are empty.
            if (additionalContents.isNotEmpty()) {
                addView(getSeparateView())
            }

            // 추가 컨텐츠 렌더링
            additionalContents.filter { it.contents.isNotEmpty() }.forEachIndexed { index, content ->
                addView(createSectionHeader(content.title, index == 0))
                content.contents.forEach { addView(createTitleOnlyRow(it)) }
            }
        }
    }

    /**
     * 쿠폰 배지를 바인딩하고 소유 여부에 따라 상태를 변경하는 메서드.
     *
     * @param binding 배지를 포함하는 바인딩 객체
     * @param isOwned 쿠폰 소유 여부
     */
    private fun bindCouponBadge(binding: CouponOwnedBinding, isOwned: Boolean) {
        // Only Coupon rows call show() on the badge. Normal rows leave it as it was inflated.
        binding.couponOwnedBadge.apply {
            show()
            // The enabled state follows ownership, and the label switches between the owned text
            // and the on-sale text.
            isEnabled = isOwned
            text = context.getString(
                if (isOwned) R.string.product_coupon_owned
                else R.string.price_lowest_label_on_sale
            )
        }
    }

    /**
     * 컨테이너의 표시 상태를 토글하는 메서드.
     * 컨테이너가 보이지 않는 상태라면 표시하고, 반대의 경우 숨김 처리를 합니다.
     * 또한, 접기 아이콘의 상태를 표시 상태에 맞춰 업데이트합니다.
     */
    private fun toggleContainer() {
        binding.containerLayout.apply {
            // The icon state is read after hide or show, so it matches the new visibility: enabled
            // when the container is shown.
            if (this.isVisible) hide() else show()
            binding.collapseIv.isEnabled = this.isVisible
        }
    }

    /**
     * 지정된 데이터를 기반으로 UI 상태를 렌더링합니다.
     *
     * @param data 렌더링할 상태 데이터
     */
    fun setData(data: UiState) {
        renderData(data)
    }

    data class UiState(
        val discountRate: Int,
        val price: Int,
        val defaultContents: List<Default>,
        val additionalContents: List<Additional>
    ) {
        data class Default(
            val title: String,
            val contents: List<DefaultContentItem>
        ) {
            sealed class DefaultContentItem {
                data class Normal(
                    val content: String,
                    val value: String
                ) : DefaultContentItem()

                data class Coupon(
                    val content: String,
                    val value: String,
                    val isOwned: Boolean
                ) : DefaultContentItem()
            }
        }

        data class Additional(
            val title: String,
            val contents: List<String>
        )
    }
}
