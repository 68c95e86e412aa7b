package app.entity

/**
 * Data class equality compares the title and the whole widget list.
 */
data class SubPageEntity(
    val title: String,          // 서브 타이틀
    val widgetList: List<HomeSection> // 위젯 리스트
)
