package com.evvivan.ads.component.chips

import android.content.Context
import android.util.AttributeSet
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.StyleResIds
import com.google.android.material.chip.Chip

/**
 * ADS 스펙 기반 Chip 컴포넌트.
 *
 * M3 Chip을 상속하되, 기본 ripple/stateListAnimator를 제거하고
 * 체크 상태에 따라 stroke 두께를 바꿉니다.
 */
class ADSChip @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chip(context, attributeSet, defStyleAttr) {
    /**
     * The checkable setup runs before the appearance defaults. The stroke width is set here from the
     * initial checked state and then follows it through setChecked.
     */
    init {
        configureCheckableBehavior()
        applyDefaultAppearance()
        updateStrokeWidth()
    }

    private fun applyDefaultAppearance() {
        // M3 기본 ripple 비활성화
        rippleColor = null
        // stateListAnimator도 제거하여 기본 M3 애니메이션 차단
        stateListAnimator = null
        // Without this, Material pads the chip out to its minimum touch target. Turning it off
        // keeps the height at chip_min_height.
        setEnsureMinTouchTargetSize(false)

        setChipStrokeColorResource(ColorResIds.chip_stroke_color)
        setChipBackgroundColorResource(ColorResIds.amz_white)
        setChipStartPaddingResource(DimenResIds.chip_horizontal_padding)
        setChipEndPaddingResource(DimenResIds.chip_horizontal_padding)
        setChipMinHeightResource(DimenResIds.chip_min_height)

        setTextColor(resources.getColorStateList(ColorResIds.chip_text_color, null))
        setTextAppearance(StyleResIds.Detail_xl)

        maxLines = 1
        textAlignment = 4 // TEXT_ALIGNMENT_CENTER
        // With zero text padding, horizontal space comes only from the chip start and end padding.
        textStartPadding = 0f
        textEndPadding = 0f
    }

    private fun updateStrokeWidth() {
        val strokeWidth =
            if (isChecked) {
                DimenResIds.chip_stroke_width_checked
            } else {
                DimenResIds.chip_stroke_width_unchecked
            }
        setChipStrokeWidthResource(strokeWidth)
    }

    private fun configureCheckableBehavior() {
        isClickable = true
        isCheckable = true
        // With no check icon, the checked state shows only through the stroke width and the color
        // state lists.
        setChipIconVisible(false)
        setCheckedIconVisible(false)
        setCloseIconVisible(false)
    }

    override fun setChecked(checked: Boolean) {
        // super runs first so that isChecked already holds the new value when the width is picked.
        super.setChecked(checked)
        updateStrokeWidth()
    }
}
