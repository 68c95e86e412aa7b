/*
 * Builds the point screen's PointSummary from the member entity and one page of point logs.
 * NumberFormatter turns the credit and amounts into text, and each log is converted into a
 * PointLogUiState.
 */
package ui

import app.entity.PointLogsEntity
import app.entity.UserPointEntity
import app.format.NumberFormatter
import com.evvivan.view.activity.mypage.PointLogUiState
import state.PointSummary

/** Turns the point entities into what the point screen shows. */
object ReviewPreviewSource {

    /**
     * totalCount is read from the log entity instead of being counted from pointLogs.
     */
    fun convertToUiState(user: UserPointEntity, point: PointLogsEntity): PointSummary =
        PointSummary(
            userName = user.name,
            totalCount = point.totalCount,
            credit = NumberFormatter.decimalFormat(user.point.credit),
            usedCredit = NumberFormatter.decimalFormat(user.point.usedCredit),
            points = point.pointLogs.map { convertToPointLogUiState(it) }
        )

    /**
     * type and cause both come from the log's cause object; only amount is formatted.
     */
    fun convertToPointLogUiState(log: PointLogsEntity.PointLog): PointLogUiState =
        PointLogUiState(
            type = log.cause.type,
            amount = NumberFormatter.decimalFormat(log.amount),
            date = log.createDate,
            cause = log.cause.content
        )
}
