package app.filter.ui

import com.evvivan.model.filter.FilterCategoryModel

/**
 * 강조 항목과 일반 항목을 갖고 있는 카테고리 탭 상태 모델
 */
data class CategoryTabUiState(
    val emphasis: List<FilterCategoryModel>,
    val normal: List<FilterCategoryModel>,
)
