package app.ranking2

/**
 * 랭킹 위젯
 */
data class RankingsWidget(
    val id: Int,
    val layoutType: Int,
    val title: String,
    val subTitle: String,
    val items: List<RankingSection>,
    var scrollOffset: Int // 현재 스크롤 위치
)
