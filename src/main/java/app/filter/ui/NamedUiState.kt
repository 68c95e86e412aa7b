package app.filter.ui

/**
 * 이름과 ID를 갖는 UI 상태의 공통 기본 타입
 */
open class NamedUiState(
    open val name: String,
    open val id: Int,
)
