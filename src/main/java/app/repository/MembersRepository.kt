package app.repository

import com.evvivan.http.res.ResMembersSummary
import retrofit2.Response

/**
 * The signed-in member's summary for My Page (name, grade, counts, points).
 */
interface MembersRepository {
    suspend fun getMembersSummary(): Response<ResMembersSummary>
}
