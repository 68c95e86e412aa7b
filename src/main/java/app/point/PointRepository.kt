package app.point

import app.entity.PointLogsEntity
import app.entity.UserPointEntity

/** The member's points: one page of point logs, and the profile with the point totals. */
interface PointRepository {
    suspend fun fetchPoint(page: Int): PointLogsEntity

    suspend fun fetchUser(): UserPointEntity
}
