package state

import com.evvivan.view.activity.mypage.PointUiState

/** The member's name and points with the first page of point logs, for PointViewModel. */
data class PointSummary(
    val userName: String,
    val totalCount: Int,
    val credit: String,
    val usedCredit: String,
    val points: List<PointUiState>
)
