package com.evvivan.ads.component.chips

import android.content.Context
import android.util.AttributeSet
import app.resources.DimenResIds
import com.google.android.material.chip.ChipGroup

/**
 * ADS 스펙 기반 ChipGroup 컴포넌트.
 *
 * M3 ChipGroup을 상속하되, ADS 규격에 맞는 기본 spec을 적용합니다.
 * - 단일 선택 모드
 * - 선택 필수
 * - 한 줄 배치
 */
class ADSChipGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attributeSet, defStyleAttr) {
    init {
        configureSelection()
    }

    private fun configureSelection() {
        // Together with isSelectionRequired, once a chip is chosen exactly one stays checked.
        // Tapping the checked chip does not uncheck it.
        isSingleSelection = true
        // 칩이 하나 이상 선택되도록 강제
        isSelectionRequired = true
        // 칩을 한 줄로 배치
        isSingleLine = true
        // ADS Chip 간 간격
        setChipSpacingHorizontalResource(DimenResIds.chipgroup_spacing)
        setChipSpacingVerticalResource(DimenResIds.chipgroup_spacing)
    }
}
